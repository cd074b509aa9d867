package com.solnovik.jiuye.ui.course.presenter;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.course.LiveCourseBean;
import com.solnovik.jiuye.bean.course.LiveCourseUserBean;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.ui.courses.contract.LiveCourseContract;
import com.solnovik.jiuye.ui.courses.model.LiveCourseRepository;

import h.a.e1.b;
import h.a.u0.c_2;
import h.a.x0.g_2;

/**
 * <p>
 * 直播课页面 Presenter
 * </p>
 */

public class LiveCoursesPresenter extends BasePresenter<LiveCourseContract.LiveCourseModel, LiveCourseContract.LiveCourseView> {

    /**
     * 获取直播课列表
     */
    @SuppressLint("CheckResult")
    public void loadLiveCourses(String courseTypeId) {
        model.fetchLiveCourse(courseTypeId)
                .c(b.b())
                .g((g_2<c_2>) d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .a(h.a.s0.d.a.a())
                .b(() -> {
                    if (view != null) {
                        view.hideLoading();
                    }
                })
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b((g_2<LiveCourseBean>) (LiveCourseBean result) -> {
                            view.showLiveCourse(result);
                        }, (g_2<Throwable>) e -> {
                            view.showToast(e.getMessage());
                        }
                );
    }

    /**
     * 获取直播课用户信息
     */
    @SuppressLint("CheckResult")
    public void loadLiveCourseUsers() {
        model.fetchLiveCourseUser()
                .c(b.b())
                .g((g_2<c_2>) d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .a(h.a.s0.d.a.a())
                .b(() -> {
                    view.hideLoading();
                })
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b((g_2<LiveCourseUserBean>) (LiveCourseUserBean result) -> {
                            view.showLiveCourseUser(result);
                        }, (g_2<Throwable>) e -> {
                            view.showToast(e.getMessage());
                        }
                );
    }

    /**
     * 报名直播课
     */
    @SuppressLint("CheckResult")
    public void joinLiveCourse(String liveCourseId) {
        model.postLiveCourse(liveCourseId)
                .c(b.b())
                .g((g_2<c_2>) d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .a(h.a.s0.d.a.a())
                .b(() -> {
                    view.hideLoading();
                })
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b((g_2<BaseResult>) (BaseResult result) -> {
                            view.showResult(result);
                        }, (g_2<Throwable>) e -> {
                            view.showToast(e.getMessage());
                        }
                );
    }

    @Override
    protected LiveCourseContract.LiveCourseModel createModel() {
        return new LiveCourseRepository();
    }
}
