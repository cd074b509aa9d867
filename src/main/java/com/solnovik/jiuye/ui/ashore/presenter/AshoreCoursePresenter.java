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
        model.loadCourseDetail(id)
                .c(Schedulers.b())
                .g(d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .a(AndroidSchedulers.mainThread())
                .b(() -> view.hideLoading())
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b(ashoreCourseDetailBean -> {
                    view.showCourseDetail(ashoreCourseDetailBean);
                }, e -> {
                    view.showToast(e.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    public void loadCourse(String id) {
        model.loadCourses(id)
                .c(Schedulers.b())
                .g(d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .a(AndroidSchedulers.mainThread())
                .b(() -> view.hideLoading())
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b(ashoreCourseBean -> {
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
