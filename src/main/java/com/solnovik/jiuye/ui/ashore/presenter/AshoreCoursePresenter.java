/*
 * Loads course data through the model and returns the results to the view on the main thread. Both
 * methods run the request on the io scheduler, register the subscription with addDisposable and
 * show a loading indicator on subscribe, hide it when the stream ends, bind to the view's
 * lifecycle, and retry failures through RetryWithDelay before toasting the error message.
 * loadCourseDetail feeds showCourseDetail, and loadCourse feeds showCourse.
 */
package com.solnovik.jiuye.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.ui.ashore.contract.AshoreCourseContract;
import com.solnovik.jiuye.ui.ashore.impl.AshoreCourseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AshoreCoursePresenter extends BasePresenter<AshoreCourseContract.Model, AshoreCourseContract.View2> {

    @SuppressLint("CheckResult")
    public void loadCourseDetail(String id) {
        // The argument goes to the model unchanged; AshoreDetailFragment passes a JSON string
        // here.
        model.loadCourseDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(ashoreCourseDetailBean -> {
                    view.showCourseDetail(ashoreCourseDetailBean);
                }, e -> {
                    view.showToast(e.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    public void loadCourse(String id) {
        model.loadCourses(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(ashoreCourseBean -> {
                    view.showCourse(ashoreCourseBean);
                }, e -> {
                    view.showToast(e.getMessage());
                });
    }

    @Override
    protected AshoreCourseContract.Model createModel() {
        return new AshoreCourseModel();
    }


}
