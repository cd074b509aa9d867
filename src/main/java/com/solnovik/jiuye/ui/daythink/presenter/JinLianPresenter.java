/*
 * Presents the daily topic screens: detail, past topic list, liking, deleting and publishing
 * comments. Each method composes a model observable with RequestUtils.bindLifecycle for the
 * presenter's lifecycle view and registers the subscription through addDisposable. It then
 * forwards the result to a callback in the view contract. Loading is shown in onSubscribe only
 * when the caller asks for it, and hidden on both completion and error. Errors are reported
 * through showToast using the throwable's message.
 */
package com.solnovik.jiuye.ui.daythink.presenter;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.base.mvp.ResultObserver;
import com.solnovik.jiuye.bean.daythink.JinLianList;
import com.solnovik.jiuye.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.jiuye.network.retrofit.RequestUtils;
import com.solnovik.jiuye.ui.daythink.contract.JinLianContract;
import com.solnovik.jiuye.ui.daythink.model.JinLianModelImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.MultipartBody;

/**
 * 日日思 Presenter
 */
public class JinLianPresenter extends BasePresenter<JinLianContract.JinLianModel, JinLianContract.JinLianContractView> {

    @Override
    protected JinLianContract.JinLianModel createModel() {
        // A new model is created for each presenter.
        return new JinLianModelImpl();
    }

    /**
     * 某天（release_date）的话题详情；没有话题或请求失败时交给 showToast
     */
    public void getDetail(String json, boolean showLoading) {
        // getDetail is the only method that uses ResultObserver. Loading and success or failure
        // handling are left to that class, with the view and flag passed in.
        model.getDetail(json).compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribe(new ResultObserver<JinLianUpdateDetailBean>(view, showLoading) {
                    @Override
                    protected void onStart() {
                        // The observer registers itself before calling super.onStart, so the
                        // subscription is tracked from the moment the request starts.
                        addDisposable(this);
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(JinLianUpdateDetailBean detail) {
                        view.showDetail(detail);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Any failure code, including a day with no topic, reaches the user only
                        // as the message text.
                        view.showToast(msg);
                    }
                });
    }

    /**
     * 往期话题
     */
    public void getJinLianList(String json, final boolean showLoading) {
        model.getJinLianList(json).compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribe(new Observer<JinLianList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // The loading indicator is optional, but hideLoading runs on completion
                        // and on error whatever the flag was.
                        if (showLoading) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(JinLianList value) {
                        view.showList(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path hides loading itself, because onComplete is not called
                        // after onError.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 评论点赞（isLiked 为 false）或取消点赞（isLiked 为 true）
     */
    public void likeComment(String action, String json, final boolean isLiked, final int position) {
        // The subscription is registered, but no loading indicator is shown for a like or unlike,
        // so repeated taps get no visual block.
        model.likeComment(action, json).compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResult value) {
                        // The raw result goes to the view together with isLiked and position. The
                        // view decides from the result whether to flip that row's like state.
                        view.showLikeResult(value, isLiked, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed like only shows a toast, and showLikeResult is not called.
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 删除评论
     */
    public void deleteComment(String action, String json, final boolean showLoading, final int position) {
        model.deleteComment(action, json).compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (showLoading) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResult value) {
                        // The row position is passed back with the result so that only that row
                        // needs removing.
                        view.onCommentDeleted(value, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 发表评论或回复（multipart，可带图片）
     */
    public void publishComment(MultipartBody body, final boolean showLoading) {
        // body is a MultipartBody, so text fields and optional image parts travel in one request.
        model.publishComment(body).compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (showLoading) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResult value) {
                        // The view gets the result before loading is hidden in onComplete.
                        view.onCommentPublished(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
