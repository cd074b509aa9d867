/*
 * Implements the lesson model by sending each params string as a JSON body to the matching
 * ApiService endpoint, as an Observable.
 */
package com.solnovik.jiuye.ui.preparework.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.preparework.PrepareBean;
import com.solnovik.jiuye.bean.preparework.PrepareDetailBean;
import com.solnovik.jiuye.bean.preparework.PrepareItemBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.preparework.contract.PrepareContract;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PrepareRepository implements PrepareContract.PrepareApi {

    /**
     * The caller must pass text that is already JSON; it is sent as-is with a UTF-8 JSON content
     * type.
     */
    private static RequestBody json(String params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
    }

    private static ApiService api() {
        // Creates the service proxy from the shared RetrofitClient on each call.
        return RetrofitClient.getInstance().create(ApiService.class);
    }

    @Override
    public Observable<PrepareBean> getPrepare(String params) {
        return api().findMethodTopicList(json(params));
    }

    @Override
    public Observable<BaseResult> postPrepareRecord(String params) {
        return api().insertMethodTopicLog(json(params));
    }

    @Override
    public Observable<PrepareDetailBean> getPrepareDetail(String params) {
        return api().findMethodTopic(json(params));
    }

    @Override
    public Observable<PrepareItemBean> getPrepareItem(String action, String params) {
        // The action string is passed through to the endpoint unchanged, next to the JSON body.
        return api().updateCommentCount(action, json(params));
    }

    @Override
    public void release() {

    }
}
