/*
 * Turns each answer request into a call on the ApiService interface and returns that service's
 * Observable without subscribing to it. JSON strings are wrapped as UTF-8 application/json bodies,
 * and image parts are passed on as they are. A new service is created from the shared
 * RetrofitClient instance on every call.
 */
package com.solnovik.jiuye.ui.answer.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.answer.JobAnswerDetailBean;
import com.solnovik.jiuye.bean.answer.JobAnswerListBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.answer.contract.JobAnswerContract;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class JobAnswerModel implements JobAnswerContract.Model {

    @Override
    public void release() {

    }

    @Override
    public Observable<JobAnswerListBean> queryAnswerList(String json) {
        // The JSON string is sent as it is and nothing is checked here, so an empty string becomes
        // an empty request body.
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        // A Retrofit Observable sends its request only when a subscriber attaches, and
        // JobAnswerPresenter is the one that subscribes.
        RequestBody requestBody = RequestBody.create(json, mediaType);
        return RetrofitClient.getInstance().create(ApiService.class).queryAnswerList(requestBody);

    }

    @Override
    public Observable<BaseResult> addAnswer(String json) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(json, mediaType);
        return RetrofitClient.getInstance().create(ApiService.class).addAnswer(requestBody);
    }

    @Override
    public Observable<BaseResult> uploadImages(List<MultipartBody.Part> files) {
        // Unlike the other methods, the multipart parts go straight to the service and no JSON
        // body is built here.
        return RetrofitClient.getInstance().create(ApiService.class).uploadImages(files);
    }

    @Override
    public Observable<BaseResult> deleteAnswer(String json) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(json, mediaType);
        return RetrofitClient.getInstance().create(ApiService.class).deleteAnswer(requestBody);
    }

    @Override
    public Observable<JobAnswerDetailBean> queryAnswerDetail(String json) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(json, mediaType);
        return RetrofitClient.getInstance().create(ApiService.class).queryAnswerDetail(requestBody);

    }

    @Override
    public Observable<BaseResult> praiseAnswer(String json) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(json, mediaType);
        return RetrofitClient.getInstance().create(ApiService.class).praiseAnswer(requestBody);
    }
}
