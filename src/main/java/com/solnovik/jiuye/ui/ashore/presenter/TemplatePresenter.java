/*
 * Loads templates and records for the view through TemplateModel. Both methods share one chain:
 * request on the io thread, addDisposable and showLoading on subscribe, delivery on the main
 * thread, hideLoading when the stream ends, lifecycle binding and RetryWithDelay retries. Each
 * ends in showTemplate or showRecord, or in a toast with the error message.
 */
package com.solnovik.jiuye.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.ui.ashore.contract.TemplateContract;
import com.solnovik.jiuye.ui.ashore.impl.TemplateModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TemplatePresenter extends BasePresenter<TemplateContract.Model, TemplateContract.View2> {
    @SuppressLint("CheckResult")
    public void loadTemplates(String id) {
        // The id goes unchanged to the model's loadTemplate.
        model.loadTemplate(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(result -> {
                    view.showTemplate(result);
                }, e -> {
                    view.showToast(e.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    public void loadRecord(String idStr) {
        // idStr goes to the model's loadRecord, and the result goes to showRecord.
        model.loadRecord(idStr)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(result -> {
                    view.showRecord(result);
                }, e -> {
                    view.showToast(e.getMessage());
                });
    }

    @Override
    protected TemplateContract.Model createModel() {
        return new TemplateModel();
    }
}
