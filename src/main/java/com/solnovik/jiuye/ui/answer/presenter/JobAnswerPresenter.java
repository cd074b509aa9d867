/*
 * Runs each answer request from JobAnswerModel and hands its result to the View2 view. Every
 * method follows the same path: the Observable is bound to the view's lifecycle, and its
 * Disposable is registered with addDisposable as soon as it subscribes. onNext forwards the result
 * to a matching view method. Both onError and onComplete hide the loading indicator, and onError
 * first shows the error message as a toast. Loading is shown on subscribe for uploads, new answers
 * and detail loads, for list loads only when refreshing, and never for likes or deletes.
 */
package com.solnovik.jiuye.ui.answer.presenter;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.answer.JobAnswerDetailBean;
import com.solnovik.jiuye.bean.answer.JobAnswerListBean;
import com.solnovik.jiuye.network.retrofit.RequestUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.ui.answer.contract.JobAnswerContract;
import com.solnovik.jiuye.ui.answer.model.JobAnswerModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MultipartBody;

public class JobAnswerPresenter extends BasePresenter<JobAnswerContract.Model, JobAnswerContract.View2> {
    @Override
    protected JobAnswerContract.Model createModel() {
        return new JobAnswerModel();
    }


    public void loadAnswerList(String json, final boolean isRefresh) {
        // bindLifecycle is applied before subscribing, which ties the request to the lifecycle
        // view returned by getLifecycleView.
        model.queryAnswerList(json).compose(RequestUtils.bindLifecycle(getLifecycleView())).subscribe(new Observer<JobAnswerListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                //网络请求开启loading框
                if (isRefresh) {
                    view.showLoading();
                }
            }

            @Override
            public void onNext(JobAnswerListBean value) {
                view.showAnswerList(value);
            }

            @Override
            public void onError(Throwable e) {
                // The error message is logged under a fixed tag as well as shown. getMessage may
                // be null for some exceptions, and that value is passed on as it is.
                LogUtils.log("xxxxxxxxxxxpresenter", e.getMessage());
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
     * isLike and index are not sent to the server; the observer holds them and hands them back
     * with the result, so a like on row 3 returns index 3 to showPraiseResult.
     */
    public void praiseAnswer(String json,final boolean isLike, final int index) {
        model.praiseAnswer(json).compose(RequestUtils.bindLifecycle(getLifecycleView())).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResult value) {
                view.showPraiseResult(value,isLike,index);
            }

            @Override
            public void onError(Throwable e) {
                view.showToast(e.getMessage());
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                // hideLoading runs here even though this call never showed the loading indicator.
                view.hideLoading();
            }
        });
    }

    public void deleteAnswer(String json, final boolean flag, final int index) {
        model.deleteAnswer(json).compose(RequestUtils.bindLifecycle(getLifecycleView())).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResult value) {
                // As with likes, flag and index only come back to showDeleteResult alongside the
                // server result.
                view.showDeleteResult(value,flag,index);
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


    public void uploadImages(List<MultipartBody.Part> files) {
        model.uploadImages(files).compose(RequestUtils.bindLifecycle(getLifecycleView())).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                    addDisposable(d);
                //网络请求开启loading框
                view.showLoading();
            }

            @Override
            public void onNext(BaseResult value) {
                // The upload result goes to showResult with no position, unlike the result of
                // addAnswer.
                view.showResult(value);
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
     * index is not part of the request; it is returned with the result through
     * showResultWithPosition.
     */
    public void addAnswer(String json, final int index) {
        model.addAnswer(json).compose(RequestUtils.bindLifecycle(getLifecycleView())).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                //网络请求开启loading框
                view.showLoading();
            }

            @Override
            public void onNext(BaseResult value) {
                view.showResultWithPosition(value,index);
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


    public void loadAnswerDetail(String json) {
        model.queryAnswerDetail(json).compose(RequestUtils.bindLifecycle(getLifecycleView())).subscribe(new Observer<JobAnswerDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                //网络请求开启loading框
                view.showLoading();
            }

            @Override
            public void onNext(JobAnswerDetailBean value) {
                // Detail results go to showAnswerDetail, and since there is no refresh flag, every
                // detail load shows the loading indicator.
                view.showAnswerDetail(value);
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
