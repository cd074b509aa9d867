package com.solnovik.jiuye.ui.index.presenter;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.course.InterviewCourseBean;
import com.solnovik.jiuye.bean.index.IndexBean;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.network.retrofit.RequestUtils;
import com.solnovik.jiuye.ui.interview.contract.InterviewContract;
import com.solnovik.jiuye.ui.interview.model.InterviewModelImpl;

import h.a.e1.b;
import h.a.i0;
import h.a.u0.c_2;
import h.a.x0.g_2;

public class IndexPresenter extends BasePresenter<InterviewContract.Model, InterviewContract.View2> {

    @SuppressLint("CheckResult")
    public void loadCourses() {
        model.loadInterviewCourses()
                .c(b.b())
                .g((g_2<c_2>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                })
                .a(h.a.s0.d.a.a())
                .b(() -> view.hideLoading())
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())//失败重连
                .b((g_2<InterviewCourseBean>) courseBean -> view.showInterviewCourses(courseBean)
                        , (g_2<Throwable>) throwable -> {
                            view.showError(throwable.getMessage());
                        });
    }

    public void loadIndex(String id) {
        model.queryIndex(id)
                .a(RequestUtils.bindLifecycle(getLifecycleView()))
                .c(b.c())
                .a(h.a.s0.d.a.a())//观察者在主线程中运行
                .a(new i0<IndexBean>() {
                    @Override
                    public void a(c_2 d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IndexBean indexBean) {
                        view.showIndex(indexBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }



    @Override
    protected InterviewContract.Model createModel() {
        return new InterviewModelImpl();
    }
}
