/*
 * Requests the categories from ChoosePatternModel and forwards the result or the error message to
 * the view, showing a loading indicator while the request runs.
 */
package com.solnovik.jiuye.ui.explain.pattern;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.explain.PatternCategoryBean;
import com.solnovik.jiuye.network.retry.RetryWithDelay;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ChoosePatternPresenter extends BasePresenter<ChoosePatternContract.Presenter, ChoosePatternContract.View2> {

    @SuppressLint("CheckResult")
    public void fetchCategories() {
        // The chain is bound to the view's lifecycle transformer and retried through
        // RetryWithDelay; doFinally hides the loading indicator however the stream ends, including
        // disposal.
        model.getPatternCategories()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    // Registering the disposable lets the presenter dispose the request; loading
                    // is shown as soon as subscription happens.
                    addDisposable(disposable);
                    view.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe((Consumer<PatternCategoryBean>) patternCategoryBean -> view.showCategories(patternCategoryBean),
                        (Consumer<Throwable>) throwable -> view.showToast(throwable.getMessage()));
    }

    @Override
    protected ChoosePatternContract.Presenter createModel() {
        return new ChoosePatternModel();
    }
}
