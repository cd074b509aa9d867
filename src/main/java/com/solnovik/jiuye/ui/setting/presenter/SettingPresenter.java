/*
 * Runs a settings update request off the main thread and reports its progress to the view. Loading
 * is shown on subscribe, the server result goes to showResult, and loading is hidden on error or
 * completion.
 */
package com.solnovik.jiuye.ui.setting.presenter;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.network.retrofit.RequestUtils;
import com.solnovik.jiuye.ui.setting.contract.SettingContract;
import com.solnovik.jiuye.ui.setting.model.SettingRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingPresenter extends BasePresenter<SettingContract.ModelContract,SettingContract.ViewContract> {

    public void submitUpdate(String type,String updateData) {
        // A null updateData throws NullPointerException here, before any request starts; the
        // request runs on a new thread and its callbacks arrive on the main thread.
        model.postUpdate(type, updateData.toString())
                .compose(RequestUtils.bindToLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult s) {
                        view.showResult(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the exception message is toasted and showResult is never
                        // called.
                        view.showToast(t.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    protected SettingContract.ModelContract createModel() {
        return new SettingRepository();
    }
}
