/*
 * Sends each message request to the server through Retrofit. Each fetch, update and delete method
 * wraps the caller's JSON string in an OkHttp request body typed application/json with UTF-8,
 * creates ApiService from the instance returned by RetrofitClient.getInstance(), and returns the
 * endpoint's Observable for the presenter to subscribe to. No state is kept between calls.
 */
package com.solnovik.jiuye.ui.message.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.message.MessageCount;
import com.solnovik.jiuye.bean.message.MessagePersonListBean;
import com.solnovik.jiuye.bean.message.MessageSystemListBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.message.contract.MessageContract;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageModelImpl implements MessageContract.MessageModel {
    @Override
    public Observable<MessageCount> fetchMessageCount(String jsonData) {
        // The service is created anew on each call, and the string becomes the raw request body as
        // given, without being parsed or checked.
        return RetrofitClient.getInstance().create(ApiService.class).getMessageCount(RequestBody.create(jsonData, MediaType.Companion.parse("application/json;charset=utf-8")));
    }

    @Override
    public Observable<MessageSystemListBean> fetchSystemMessages(String jsonData) {
        return RetrofitClient.getInstance().create(ApiService.class).getSystemMessageList(RequestBody.create(jsonData, MediaType.Companion.parse("application/json;charset=utf-8")));

    }

    @Override
    public Observable<MessagePersonListBean> fetchPersonMessages(String jsonData) {
        return RetrofitClient.getInstance().create(ApiService.class).getPersonMessageList(RequestBody.create(jsonData, MediaType.Companion.parse("application/json;charset=utf-8")));


    }

    @Override
    public Observable<BaseResult> updateMessageStatus(String jsonData) {
        return RetrofitClient.getInstance().create(ApiService.class).updateMessageStatus(RequestBody.create(jsonData, MediaType.Companion.parse("application/json;charset=utf-8")));
    }

    @Override
    public Observable<BaseResult> deleteMessage(String jsonData) {
        return RetrofitClient.getInstance().create(ApiService.class).deleteMessage(RequestBody.create(jsonData, MediaType.Companion.parse("application/json;charset=utf-8")));

    }


    @Override
    public void release() {

    }
}
