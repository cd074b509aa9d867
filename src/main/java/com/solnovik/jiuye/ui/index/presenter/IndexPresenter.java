/*
 * Loads two kinds of data for the index screen through the interview model and hands the results
 * to a View2. loadCourses runs the course request on the io scheduler, shows and hides loading
 * around each attempt, binds it to the view's lifecycle and retries with a delay. loadIndex runs
 * the index query on a new thread and only hides loading when the query ends. Both register their
 * Disposable through addDisposable and deliver results on the Android main thread.
 */
package com.solnovik.jiuye.ui.index.presenter;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.course.InterviewCourseBean;
import com.solnovik.jiuye.bean.index.IndexBean;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.network.retrofit.RequestUtils;
import com.solnovik.jiuye.ui.interview.contract.InterviewContract;
import com.solnovik.jiuye.ui.interview.model.InterviewModelImpl;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class IndexPresenter extends BasePresenter<InterviewContract.Model, InterviewContract.View2> {

    /**
     * retryWhen sits below doOnSubscribe and doFinally, so each retry resubscribes that part of
     * the chain. A failed attempt first hides loading; the next attempt then adds another
     * disposable and shows loading again. Only an error that RetryWithDelay passes on reaches the
     * error consumer, which shows its message.
     */
    @SuppressLint("CheckResult")
    public void loadCourses() {
        model.loadInterviewCourses()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())//失败重连
                .subscribe((Consumer<InterviewCourseBean>) courseBean -> view.showInterviewCourses(courseBean)
                        , (Consumer<Throwable>) throwable -> {
                            view.showMessage(throwable.getMessage());
                        });
    }

    /**
     * Unlike loadCourses, this has no retry and never calls showLoading. Loading is hidden in both
     * onError and onComplete, so either way the stream ends, any loading indicator is cleared. The
     * lifecycle binding is composed before subscribeOn and wraps the raw query.
     */
    public void loadIndex(String id) {
        model.queryIndex(id)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())//观察者在主线程中运行
                .subscribe(new Observer<IndexBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IndexBean indexBean) {
                        view.showIndex(indexBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }



    /**
     * Returns an InterviewModelImpl, the InterviewContract.Model implementation this presenter is
     * typed for.
     */
    @Override
    protected InterviewContract.Model createModel() {
        return new InterviewModelImpl();
    }
}
