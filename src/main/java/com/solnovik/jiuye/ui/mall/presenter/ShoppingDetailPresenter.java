/*
 * Drives the mall screens. Each public method asks the model built in createModel for one request
 * and ties the stream to the view's lifecycle through RequestUtils. The subscription runs on a new
 * thread, and onNext, onError and onComplete are delivered on the Android main thread. All four
 * observers follow one pattern: register the Disposable and show loading at subscribe, pass the
 * item to one view method, and hide loading on error or completion.
 */
package com.solnovik.jiuye.ui.mall.presenter;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.mall.CourseDetailBean;
import com.solnovik.jiuye.bean.mall.ShoppingDetailBean;
import com.solnovik.jiuye.bean.mall.ShoppingSortBean;
import com.solnovik.jiuye.network.retrofit.RequestUtils;
import com.solnovik.jiuye.ui.mall.contract.MallContract;
import com.solnovik.jiuye.ui.mall.model.MallModelImpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShoppingDetailPresenter extends BasePresenter<MallContract.MallModel, MallContract.MallView> {
    @Override
    protected MallContract.MallModel createModel() {
        return new MallModelImpl();
    }

    public void loadSortList(String path, String json, boolean isLoadMore) {
        // Each call subscribes anew, with its own thread from Schedulers.newThread().
        model.querySortList(path, json)
                //添加当前的生命周期到下一个Observable
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingSortBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShoppingSortBean list) {
                        // isLoadMore is captured from the call and returned as given for every
                        // emitted page.
                        view.showSortList(list, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //在请求返回结果之后隐藏加载框
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    public void getCourseDetail(String id){
        // id is sent as the whole JSON body, so callers must pass the request JSON, not a bare id.
        model.queryCourseDetail(id).compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(CourseDetailBean list) {
                        view.showCourseDetail(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //在请求返回结果之后隐藏加载框
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    public void getShoppingDetail(String baseIds) {
        // baseIds is likewise the complete JSON body text.
        model.queryShoppingDetail(baseIds)
                //添加当前的生命周期到下一个Observable
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShoppingDetailBean list) {
                        view.showShoppingDetail(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //在请求返回结果之后隐藏加载框
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    public void submitShoppingAction(String path, String json) {
        // path and json go to the model's submitAction, and the reply is handed to showResult.
        model.submitAction(path, json)
                //添加当前的生命周期到下一个Observable
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult list) {
                        // Loading is hidden before showResult runs and again in onComplete, so the
                        // view sees hideLoading twice on success.
                        view.hideLoading();
                        view.showResult(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //在请求返回结果之后隐藏加载框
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
