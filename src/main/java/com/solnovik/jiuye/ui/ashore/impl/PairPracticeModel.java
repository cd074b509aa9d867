/*
 * Makes three Retrofit requests for PairPracticeContract, each from a caller-supplied JSON string.
 * Each string is wrapped as a UTF-8 application/json body and sent to its own ApiService endpoint.
 * The returned Observable runs on the IO scheduler and emits on the Android main thread. No state
 * lives between calls, and a new ApiService instance is requested from the RetrofitClient
 * singleton every time.
 */
package com.solnovik.jiuye.ui.ashore.impl;

import com.solnovik.jiuye.bean.ashore.PairPracticeBean;
import com.solnovik.jiuye.bean.ashore.RecordBean;
import com.solnovik.jiuye.bean.ashore.SuitePairPracticeBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.ashore.contract.PairPracticeContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PairPracticeModel implements PairPracticeContract.Model {
    @Override
    public Observable<RecordBean> loadRecord(String json) {
        // The JSON string is sent as the body without changes, so the caller builds every field
        // the endpoint needs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Posts to insertInterviewNodeRecord, the same endpoint TemplateModel.loadRecord uses, so
        // both produce a RecordBean from the same request.
        return RetrofitClient.getInstance().create(ApiService.class).insertInterviewNodeRecord(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PairPracticeBean> loadPairPractice(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // findPairPractice answers with a PairPracticeBean, which reaches the subscriber on the
        // main thread.
        return RetrofitClient.getInstance().create(ApiService.class).findPairPractice(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SuitePairPracticeBean> loadSuitePairPractice(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // findSuitePairPractice answers with a SuitePairPracticeBean, also delivered on the main
        // thread.
        return RetrofitClient.getInstance().create(ApiService.class).findSuitePairPractice(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * No resources are held, so release does nothing.
     */
    @Override
    public void release() {

    }
}
