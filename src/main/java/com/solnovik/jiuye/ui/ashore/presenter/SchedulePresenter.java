/*
 * Loads a class schedule and pre-upgrade data for the view. Both methods request on the io
 * scheduler, register the subscription and show loading on subscribe, switch to the main thread,
 * hide loading when the stream ends, bind to the view's lifecycle and retry through
 * RetryWithDelay. Results go to the matching show method, and errors go to a toast.
 */
package com.solnovik.jiuye.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.ui.ashore.contract.ScheduleContract;
import com.solnovik.jiuye.ui.ashore.impl.ScheduleModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulePresenter extends BasePresenter<ScheduleContract.Model, ScheduleContract.View2> {
    @SuppressLint("CheckResult")
    public void loadSchedule(String classId) {
        // classId is passed to the model unchanged.
        model.loadSchedule(classId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(scheduleBean -> {
                    view.showSchedule(scheduleBean);
                }, e -> {
                    view.showToast(e.getMessage());
                });
    }

    @Override
    protected ScheduleContract.Model createModel() {
        return new ScheduleModel();
    }

    /**
     * showDialog plays no part in the request; the lambda captures it and hands it back unchanged,
     * together with the result, to showBeforeUpgrade.
     */
    @SuppressLint("CheckResult")
    public void loadBeforeUpgrade(boolean showDialog) {
        // The model call takes no argument, unlike loadSchedule.
        model.loadBeforeUpgrade()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(beforeUpgradeBean -> {
                    view.showBeforeUpgrade(beforeUpgradeBean, showDialog);
                }, e -> {
                    view.showToast(e.getMessage());
                });
    }
}
