/*
 * Sends download list queries and deletions to the server through the shared Retrofit ApiService.
 * Each method wraps the caller's JSON string in a UTF-8 application/json request body. It returns
 * an Observable that does its network work on the io scheduler and delivers results on the Android
 * main thread.
 */
package com.solnovik.jiuye.ui.download.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.mydownload.MyDownloadBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.download.contract.MyDownloadContract;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyDownloadModelImpl implements MyDownloadContract.MyDownloadModel {
    @Override
    public Observable<BaseResult> deleteDownload(String jsonBody) {
        // Builds a new ApiService proxy from the RetrofitClient singleton on every call; this
        // class keeps no fields.
        return RetrofitClient.getInstance().create(ApiService.class)
                .deleteDownloadList(RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MyDownloadBean> fetchDownloads(String jsonBody) {
        return RetrofitClient.getInstance().create(ApiService.class)
                .findDownloadList(RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * This model holds no resources, so there is nothing to release.
     */
    @Override
    public void release() {

    }
}
