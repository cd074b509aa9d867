package com.solnovik.jiuye.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.ui.ashore.contract.SubmitContract;
import com.solnovik.jiuye.ui.ashore.impl.SubmitModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import l.g0;

public class PublishCommentPresenter extends BasePresenter<SubmitContract.Model, SubmitContract.View2> {
    @SuppressLint("CheckResult")
    public void publishComment(g0 body) {
        model.submit(body)
                .c(Schedulers.b())
                .g(d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .a(AndroidSchedulers.mainThread())
                .b(() -> view.hideLoading())
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b(baseResult -> view.showSubmitResult(baseResult), e -> view.showToast(e.getMessage()));
    }

    @Override
    protected SubmitContract.Model createModel() {
        return new SubmitModel();
    }
}
