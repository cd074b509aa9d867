/*
 * Implements the daily topic model. Each call wraps its JSON string in a UTF-8 JSON body and sends
 * it through an ApiService obtained from the RetrofitClient singleton. The matching observable is
 * returned unsubscribed, so the presenter controls when the request runs.
 */
package com.solnovik.jiuye.ui.daythink.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.daythink.JinLianList;
import com.solnovik.jiuye.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.daythink.contract.JinLianContract;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JinLianModelImpl implements JinLianContract.JinLianModel {

    /**
     * Nothing to release, because the model keeps no fields.
     */
    @Override
    public void release() {

    }

    /**
     * Every JSON endpoint here shares this media type, so the body encoding is set in one place.
     */
    private static RequestBody toBody(String json) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
    }

    @Override
    public Observable<JinLianList> getJinLianList(String json) {
        // A fresh ApiService is created from the singleton client on each call rather than cached
        // in a field.
        return RetrofitClient.getInstance().create(ApiService.class).findTrainList(toBody(json));
    }

    @Override
    public Observable<JinLianUpdateDetailBean> getDetail(String json) {
        return RetrofitClient.getInstance().create(ApiService.class).findTrain1(toBody(json));
    }

    @Override
    public Observable<JinLianUpdateDetailBean> likeComment(String action, String json) {
        return RetrofitClient.getInstance().create(ApiService.class).praiseLog(action, toBody(json));
    }

    @Override
    public Observable<BaseResult> deleteComment(String action, String json) {
        return RetrofitClient.getInstance().create(ApiService.class).operateDynamic1(action, toBody(json));
    }

    @Override
    public Observable<BaseResult> publishComment(RequestBody body) {
        // The multipart body is passed through untouched, because it already carries its own
        // content type and parts.
        return RetrofitClient.getInstance().create(ApiService.class).insertPictureComment1(body);
    }
}
