/*
 * Drives the live-course screen: it fetches live courses for a course type, fetches the user's
 * live-course info and signs the user up for a live course. All three methods share one RxJava
 * shape. The repository call runs on the io scheduler, the Disposable goes to addDisposable with
 * the loading indicator shown on subscribe, and results arrive on the main thread. The stream is
 * bound to the view's lifecycle, failed attempts are resubscribed through RetryWithDelay, and a
 * final error shows as a toast. Unlike CoursePresenter, the loading indicator is always shown
 * here.
 */
package com.solnovik.jiuye.ui.course.presenter;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.course.LiveCourseBean;
import com.solnovik.jiuye.bean.course.LiveCourseUserBean;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.ui.courses.contract.LiveCourseContract;
import com.solnovik.jiuye.ui.courses.model.LiveCourseRepository;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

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
        // The CheckResult lint warning is suppressed because the Disposable returned by subscribe
        // is ignored; it is kept through addDisposable in doOnSubscribe instead.
        model.fetchLiveCourse(courseTypeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // This is the only method in this class that checks view for null before
                    // hiding the indicator when doFinally fires.
                    if (view != null) {
                        view.hideLoading();
                    }
                })
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe((Consumer<LiveCourseBean>) (LiveCourseBean result) -> {
                            view.showLiveCourse(result);
                        }, (Consumer<Throwable>) e -> {
                            view.showToast(e.getMessage());
                        }
                );
    }

    /**
     * 获取直播课用户信息
     */
    @SuppressLint("CheckResult")
    public void loadLiveCourseUsers() {
        // Takes no parameters; the chain matches loadLiveCourses except that doFinally calls
        // hideLoading without a null check.
        model.fetchLiveCourseUser()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.hideLoading();
                })
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe((Consumer<LiveCourseUserBean>) (LiveCourseUserBean result) -> {
                            view.showLiveCourseUser(result);
                        }, (Consumer<Throwable>) e -> {
                            view.showToast(e.getMessage());
                        }
                );
    }

    /**
     * 报名直播课
     */
    @SuppressLint("CheckResult")
    public void joinLiveCourse(String liveCourseId) {
        // A failed attempt makes retryWhen resubscribe to the Observable returned by
        // postLiveCourse for the same liveCourseId.
        model.postLiveCourse(liveCourseId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.hideLoading();
                })
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe((Consumer<BaseResult>) (BaseResult result) -> {
                            // The raw BaseResult is passed on, and reading its fields is left to
                            // the view.
                            view.showResult(result);
                        }, (Consumer<Throwable>) e -> {
                            view.showToast(e.getMessage());
                        }
                );
    }

    /**
     * Supplies the LiveCourseRepository behind the model field.
     */
    @Override
    protected LiveCourseContract.LiveCourseModel createModel() {
        return new LiveCourseRepository();
    }
}
