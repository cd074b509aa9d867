/*
 * Presenter base pairing a model with a view. attachView creates a fresh model, stores the view
 * and, if the view is a LifecycleOwner, registers this presenter and any lifecycle-observing model
 * on its lifecycle; detachView clears collected subscriptions through disposeAll, releases the
 * model and drops all references.
 */
package com.solnovik.jiuye.base.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.solnovik.jiuye.util.LogUtils;

public abstract class BasePresenter<M extends Model, V extends BaseView>
        implements Presenter<V>, LifecycleObserver {

    protected M model;
    protected V view;
    protected final String logTag = this.getClass().getSimpleName();

    protected io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Creates the container on first use, so a call after disposeAll or detachView starts a new
     * one.
     */
    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        disposables.add(disposable);
    }

    protected abstract M createModel();

    public <T> com.trello.rxlifecycle2.LifecycleProvider<T> getLifecycleView() {
        if (view != null && view instanceof com.trello.rxlifecycle2.LifecycleProvider) {
            return (com.trello.rxlifecycle2.LifecycleProvider<T>) view;
        }
        return null;
    }

    protected void disposeAll() {
        if (disposables != null) {
            LogUtils.logLongMessage("BasePresenter", "结束订阅1");
            disposables.clear();
            disposables = null;
        }
    }

    /**
     * On ON_DESTROY only this presenter stops observing; a model registered in attachView stays
     * registered, and detachView is not called here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void attachView(V view) {
        model = createModel();
        this.view = view;
        if (this.view != null
                && this.view instanceof LifecycleOwner) {
            ((LifecycleOwner) this.view).getLifecycle().addObserver(this);

            if (model != null && model instanceof LifecycleObserver) {
                ((LifecycleOwner) this.view).getLifecycle().addObserver((LifecycleObserver) model);
            }
        }
    }

    @Override
    public void detachView() {
        disposeAll();
        if (model != null) {
            model.release();
        }
        model = null;
        view = null;
        disposables = null;
    }
}
