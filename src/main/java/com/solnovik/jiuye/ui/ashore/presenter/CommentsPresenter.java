/*
 * Loads comments and posts new ones through the model, giving each result or error message to the
 * view on the main thread. Both calls subscribe on the io scheduler, register their subscription
 * with addDisposable, bind to the view's lifecycle and retry failures via RetryWithDelay. Only
 * submitComment shows a loading indicator, but both hide it when the stream ends.
 */
package com.solnovik.jiuye.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.ui.ashore.contract.CommentContract;
import com.solnovik.jiuye.ui.ashore.impl.CommentModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CommentsPresenter extends BasePresenter<CommentContract.Model, CommentContract.View2> {

    @SuppressLint("CheckResult")
    public void loadComments(String associatedId) {
        model.loadComments(associatedId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(result -> {
                    view.showComments(result);
                }, e -> {
                    view.showToast(e.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    public void submitComment(String content) {
        // The result goes to showCommentResult; errors reach showToast only after RetryWithDelay
        // stops retrying.
        model.postComment(content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(result -> view.showCommentResult(result), e -> view.showToast(e.getMessage()));
    }

    @Override
    protected CommentContract.Model createModel() {
        return new CommentModel();
    }
}
