package com.solnovik.jiuye.ui.download.presenter;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.ui.download.contract.MyDownloadContract;
import com.solnovik.jiuye.ui.download.model.MyDownloadModelImpl;

import h.a.e1.b;

public class MyDownloadPresenter extends BasePresenter<MyDownloadContract.MyDownloadModel, MyDownloadContract.MyDownloadView> {

    @SuppressLint("CheckResult")
    public void loadDownloads(String jsonBody) {
        model.fetchDownloads(jsonBody)
                .c(b.b())
                .g(disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                })
                .a(h.a.s0.d.a.a())
                .b(() -> view.hideLoading())
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b(downloads -> {
                    view.showDownloads(downloads);
                } , throwable -> {
                    view.showToast(throwable.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    public void deleteDownload(String jsonBody) {
        model.deleteDownload(jsonBody)
                .c(b.b())
                .g(disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                })
                .a(h.a.s0.d.a.a())
                .b(() -> view.hideLoading())
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b(baseResp -> {
                    view.showDeleteResult(baseResp);
                } , throwable -> {
                    view.showToast(throwable.getMessage());
                });
    }

    @Override
    protected MyDownloadContract.MyDownloadModel createModel() {
        return new MyDownloadModelImpl();
    }
}
