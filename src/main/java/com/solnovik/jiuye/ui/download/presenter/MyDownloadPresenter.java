/*
 * Drives the download screen. Each public method asks the model for an Observable, shows a loading
 * indicator while the request runs, and passes the result or the error message to the view. Each
 * subscription is registered through addDisposable from BasePresenter. The stream is also composed
 * with the view's lifecycle provider and retried through RetryWithDelay.
 */
package com.solnovik.jiuye.ui.download.presenter;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.ui.download.contract.MyDownloadContract;
import com.solnovik.jiuye.ui.download.model.MyDownloadModelImpl;

import io.reactivex.schedulers.Schedulers;

public class MyDownloadPresenter extends BasePresenter<MyDownloadContract.MyDownloadModel, MyDownloadContract.MyDownloadView> {

    /**
     * The Disposable returned by subscribe is not kept, because doOnSubscribe already hands it to
     * addDisposable; this is why the CheckResult lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    public void loadDownloads(String jsonBody) {
        model.fetchDownloads(jsonBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs when the chain is subscribed, so the disposable is registered and the
                    // loading indicator shown before the request goes out.
                    addDisposable(disposable);
                    view.showLoading();
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(downloads -> {
                    // Hands the parsed MyDownloadBean to the view as it came from the model.
                    view.showDownloads(downloads);
                } , throwable -> {
                    // An error that gets past the retry policy reaches the user only as a toast of
                    // the exception message.
                    view.showToast(throwable.getMessage());
                });
    }

    /**
     * Uses the same chain as loadDownloads, but the view receives the server's BaseResult for the
     * deletion.
     */
    @SuppressLint("CheckResult")
    public void deleteDownload(String jsonBody) {
        model.deleteDownload(jsonBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(baseResp -> {
                    view.showDeleteResult(baseResp);
                } , throwable -> {
                    view.showToast(throwable.getMessage());
                });
    }

    /**
     * Supplies a new MyDownloadModelImpl as the model implementation for this presenter.
     */
    @Override
    protected MyDownloadContract.MyDownloadModel createModel() {
        return new MyDownloadModelImpl();
    }
}
