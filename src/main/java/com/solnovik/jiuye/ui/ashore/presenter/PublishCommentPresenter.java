/*
 * Sends a comment as a prepared okhttp RequestBody and reports the outcome to the view. The
 * request runs on the io scheduler, with a loading indicator from subscription until the stream
 * ends. It is tied to the view's lifecycle, retried through RetryWithDelay, and ends in
 * showSubmitResult or in a toast with the error message.
 */
package com.solnovik.jiuye.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.ui.ashore.contract.SubmitContract;
import com.solnovik.jiuye.ui.ashore.impl.SubmitModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class PublishCommentPresenter extends BasePresenter<SubmitContract.Model, SubmitContract.View2> {
    @SuppressLint("CheckResult")
    public void publishComment(RequestBody body) {
        model.submit(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(baseResult -> view.showSubmitResult(baseResult), e -> view.showToast(e.getMessage()));
    }

    @Override
    protected SubmitContract.Model createModel() {
        return new SubmitModel();
    }
}
