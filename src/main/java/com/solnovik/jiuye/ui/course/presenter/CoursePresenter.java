/*
 * Loads three kinds of course data from a CourseRepository and hands each result to the bound
 * CourseView on the Android main thread. Each public method builds its own RxJava chain. The model
 * call runs on a background scheduler and the subscription's Disposable goes to addDisposable. The
 * optional loading indicator is shown on subscribe and hidden when the stream ends.
 * loadMyUpdateCourses and loadCourseMainUpdate also bind the stream to the view's lifecycle
 * through compose and resubscribe with RetryWithDelay on error, while loadCourses does neither;
 * errors reach the view as a toast of the exception message.
 */
package com.solnovik.jiuye.ui.course.presenter;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.course.CourseBean;
import com.solnovik.jiuye.bean.course.CourseMainUpdateBean;
import com.solnovik.jiuye.bean.course.MyUpdateCourseBean;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.ui.courses.contract.CourseContract;
import com.solnovik.jiuye.ui.courses.model.CourseRepository;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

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
        // The fetch runs on a fresh thread from Schedulers.newThread rather than the shared io
        // pool, and callbacks are delivered on the main thread so the view can be touched
        // directly.
        model.fetchCourse(courseId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is registered whether or not showLoading is set, so the
                        // base presenter can cancel this request either way.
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
                        // The indicator must also be hidden here, not only in onComplete, because
                        // an Observable ends with exactly one of the two callbacks.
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
        // Because doOnSubscribe sits after subscribeOn but before observeOn, showLoading and
        // addDisposable run on the thread that called this method, not on the io thread.
        model.fetchMyUpdateCourse(courseTypeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        addDisposable(d);
                        if (showLoading)
                            view.showLoading();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        view.hideLoading();
                    }
                })
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<MyUpdateCourseBean>() {
                    @Override
                    public void accept(MyUpdateCourseBean result) {
                        view.showMyUpdateCourse(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // Reached only when the retry handler stops retrying and signals an error
                        // downstream.
                        view.showToast(e.getMessage());
                    }
                });
    }


    /**
     * 获取课程主页已更新的课程
     */
    public void loadCourseMainUpdate(String courseId, boolean showLoading) {
        // Same chain shape as loadMyUpdateCourses, fetching the course main page's update data by
        // courseId.
        model.fetchCourseMain(courseId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        addDisposable(d);
                        if (showLoading)
                            view.showLoading();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        view.hideLoading();
                    }
                })
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<CourseMainUpdateBean>() {
                    @Override
                    public void accept(CourseMainUpdateBean result) {
                        view.showCourseMainUpdate(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Supplies the CourseRepository that the load methods reach through the model field.
     */
    @Override
    protected CourseContract.CourseModel createModel() {
        return new CourseRepository();
    }
}
