/*
 * Sends the screen's three network requests through the shared Retrofit client. Each method wraps
 * the JSON string it is given in a request body typed "application/json; charset=utf-8" and calls
 * one ApiService endpoint. The work is subscribed on the io scheduler, and results are observed on
 * the Android main thread. release has nothing to free.
 */
package com.solnovik.jiuye.ui.explain;

import com.solnovik.jiuye.bean.answersheet.AnswerSheetBean;
import com.solnovik.jiuye.bean.explain.CollectInterviewBean;
import com.solnovik.jiuye.bean.explain.ExplainInterviewBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExplainInterviewModelImpl implements ExplainInterviewContract.ExplainInterviewModel {
    @Override
    public void release() {

    }

    @Override
    public Observable<CollectInterviewBean> requestCollect(String params) {
        // A new ApiService proxy is created from the client on every call.
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .collectDigestTopic(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AnswerSheetBean> requestAnswerSheet(String params) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .findDigestTopicList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ExplainInterviewBean> requestExplanation(String params) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .findDigestTopic(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
