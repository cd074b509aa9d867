package com.solnovik.jiuye.ui.course.presenter;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.course.CourseBean;
import com.solnovik.jiuye.bean.course.CourseMainUpdateBean;
import com.solnovik.jiuye.bean.course.MyUpdateCourseBean;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.ui.courses.contract.CourseContract;
import com.solnovik.jiuye.ui.courses.model.CourseRepository;

import h.a.e1.b;
import h.a.i0;
import h.a.u0.c_2;
import h.a.x0.g_2;

/**
 * <p>
 * 课程列表 Presenter
 */

public class CoursePresenter extends BasePresenter<CourseContract.CourseModel, CourseContract.CourseView> {
    /**
     * 获取课程列表
     *
     * @param courseId  课程id
     */
    public void loadCourses(String courseId, boolean showLoading) {
        model.fetchCourse(courseId)
                .c(b.c())
                .a(h.a.s0.d.a.a())
                .a(new i0<CourseBean>() {
                    @Override
                    public void a(c_2 d) {
                        addDisposable(d);
                        if (showLoading)
                            view.showLoading();
                    }

                    @Override
                    public void onNext(CourseBean value) {
                        view.showCourse(value);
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
     * 获取已更新的课程
     */
    public void loadMyUpdateCourses(String courseTypeId, boolean showLoading) {
        model.fetchMyUpdateCourse(courseTypeId)
                .c(b.b())
                .g(new g_2<c_2>() {
                    @Override
                    public void accept(c_2 d) {
                        addDisposable(d);
                    }
                })
                .a(h.a.s0.d.a.a())
                .b(new h.a.x0.a() {
                    @Override
                    public void run() {

                    }
                })
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b(new g_2<MyUpdateCourseBean>() {
                    @Override
                    public void accept(MyUpdateCourseBean result) {
                        view.showMyUpdateCourse(result);
                    }
                }, new g_2<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.showToast(e.getMessage());
                    }
                });
    }


    /**
     * 获取课程主页已更新的课程
     */
    public void loadCourseMainUpdate(String courseId, boolean showLoading) {
        model.fetchCourseMain(courseId)
                .c(b.b())
                .g(new g_2<c_2>() {
                    @Override
                    public void accept(c_2 d) {
                        addDisposable(d);
                        if (showLoading)
                            view.showLoading();
                    }
                })
                .a(h.a.s0.d.a.a())
                .b(new h.a.x0.a() {
                    @Override
                    public void run() {
                        view.hideLoading();
                    }
                })
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b(new g_2<CourseMainUpdateBean>() {
                    @Override
                    public void accept(CourseMainUpdateBean result) {
                        view.showCourseMainUpdate(result);
                    }
                }, new g_2<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    @Override
    protected CourseContract.CourseModel createModel() {
        return new CourseRepository();
    }
}
