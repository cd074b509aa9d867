/*
 * Fetches practice data for the view: a record, a suite of pair practices, and a single pair
 * practice. All three methods share the same chain: request on the io scheduler, addDisposable and
 * showLoading on subscribe, delivery on the main thread, hideLoading when the stream ends, binding
 * to the view's lifecycle, and retries through RetryWithDelay. Each one ends in its matching show
 * method, or in a toast with the error message.
 */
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
        // idStr reaches the model unchanged, and the result goes to showRecord.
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
                    // getMessage can return null for exceptions without a message, and that value
                    // is passed to showToast as it is.
                    view.showToast(e.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    public void loadSuitePractice(String id) {
        // The model method is loadSuitePairPractice, and its result goes to showSuitePairPractice.
        model.loadSuitePairPractice(id)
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
                    view.showSuitePairPractice(result);
                }, e -> {
                    view.showToast(e.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    public void loadPairPractice(String id) {
        // The single-practice request; its result goes to showPairPractice.
        model.loadPairPractice(id)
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
                    view.showPairPractice(result);
                }, e -> {
                    view.showToast(e.getMessage());
                });
    }
}
