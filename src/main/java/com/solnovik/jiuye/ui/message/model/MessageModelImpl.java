package com.solnovik.jiuye.ui.message.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.message.MessageCount;
import com.solnovik.jiuye.bean.message.MessagePersonListBean;
import com.solnovik.jiuye.bean.message.MessageSystemListBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.message.contract.MessageContract;

import h.a.b0;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageModelImpl implements MessageContract.MessageModel {
    @Override
    public b0<MessageCount> fetchMessageCount(String jsonData) {
        return RetrofitClient.getInstance().create(ApiService.class).getMessageCount(RequestBody.create(jsonData, MediaType.Companion.d("application/json;charset=utf-8")));
    }

    @Override
    public b0<MessageSystemListBean> fetchSystemMessages(String jsonData) {
        return RetrofitClient.getInstance().create(ApiService.class).getSystemMessageList(RequestBody.create(jsonData, MediaType.Companion.d("application/json;charset=utf-8")));

    }

    @Override
    public b0<MessagePersonListBean> fetchPersonMessages(String jsonData) {
        return RetrofitClient.getInstance().create(ApiService.class).getPersonMessageList(RequestBody.create(jsonData, MediaType.Companion.d("application/json;charset=utf-8")));


    }

    @Override
    public b0<BaseResult> updateMessageStatus(String jsonData) {
        return RetrofitClient.getInstance().create(ApiService.class).updateMessageStatus(RequestBody.create(jsonData, MediaType.Companion.d("application/json;charset=utf-8")));
    }

    @Override
    public b0<BaseResult> deleteMessage(String jsonData) {
        return RetrofitClient.getInstance().create(ApiService.class).deleteMessage(RequestBody.create(jsonData, MediaType.Companion.d("application/json;charset=utf-8")));

    }


    @Override
    public void release() {

    }
}
