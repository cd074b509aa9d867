package com.solnovik.jiuye.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.ui.ashore.contract.PairPracticeContract;
import com.solnovik.jiuye.ui.ashore.impl.PairPracticeModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PairPracticePresenter extends BasePresenter<PairPracticeContract.Model, PairPracticeContract.View2> {
    @Override
    protected PairPracticeContract.Model createModel() {
        return new PairPracticeModel();
    }


    @SuppressLint("CheckResult")
    public void loadRecord(String idStr) {
        model.loadRecord(idStr)
                .c(Schedulers.b())
                .g(d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .a(AndroidSchedulers.mainThread())
                .b(() -> view.hideLoading())
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b(result -> {
                    view.showRecord(result);
                }, e -> {
                    view.showToast(e.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    public void loadSuitePractice(String id) {
        model.loadSuitePairPractice(id)
                .c(Schedulers.b())
                .g(d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .a(AndroidSchedulers.mainThread())
                .b(() -> view.hideLoading())
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b(result -> {
                    view.showSuitePairPractice(result);
                }, e -> {
                    view.showToast(e.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    public void loadPairPractice(String id) {
        model.loadPairPractice(id)
                .c(Schedulers.b())
                .g(d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .a(AndroidSchedulers.mainThread())
                .b(() -> view.hideLoading())
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b(result -> {
                    view.showPairPractice(result);
                }, e -> {
                    view.showToast(e.getMessage());
                });
    }
}
