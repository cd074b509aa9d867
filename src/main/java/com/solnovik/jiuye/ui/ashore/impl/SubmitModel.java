/*
 * Sends a RequestBody the caller has built to the addPictureComment endpoint and returns the
 * BaseResult as an Observable that subscribes on IO and emits on the main thread.
 */
package com.solnovik.jiuye.ui.ashore.impl;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.ashore.contract.SubmitContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class SubmitModel implements SubmitContract.Model {
    @Override
    public Observable<BaseResult> submit(RequestBody requestBody) {
        // The body is passed through unchanged, so its media type and content come only from the
        // caller. This differs from the other models, which wrap JSON strings themselves.
        return RetrofitClient.getInstance().create(ApiService.class).addPictureComment(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void release() {

    }
}
