/*
 * Sends room requests to the server: checking whether a room exists, looking one up and joining
 * it. Each method wraps the JSON string in a UTF-8 application/json body and passes the appId
 * separately to an ApiService created from the RetrofitClient singleton. It returns an Observable
 * whose map step hands each item on unchanged. No schedulers are set, so threading is up to the
 * caller.
 */
package com.solnovik.jiuye.ui.friend.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.friend.RoomBean;
import com.solnovik.jiuye.bean.friend.RoomExist;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.friend.contract.RoomContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RoomModelImpl implements RoomContract.RoomModel {

    @Override
    public Observable<RoomExist> checkRoomExist(String appId, String jsonBody) {
        // The existence check uses the checkRoomExist endpoint; this code does not read the
        // RoomExist result but passes it on.
        return RetrofitClient.getInstance().create(ApiService.class)
                .checkRoomExist(appId, RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody))
                .map(new Function<RoomExist, RoomExist>() {
                    @Override
                    public RoomExist apply(RoomExist jobRecommendBeans) throws Exception {
                        return jobRecommendBeans;
                    }
                });
    }

    @Override
    public Observable<RoomBean> getRoom(String appId, String jsonBody) {
        // The room lookup posts to postUserDetail and its response is typed as RoomBean.
        return RetrofitClient.getInstance().create(ApiService.class)
                .postUserDetail(appId, RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody))
                .map(new Function<RoomBean, RoomBean>() {
                    @Override
                    public RoomBean apply(RoomBean roomBean) throws Exception {
                        return roomBean;
                    }
                });
    }

    @Override
    public Observable<BaseResult> joinRoom(String appId,String jsonBody) {
        // Joining a room posts to userRoomAction and yields a BaseResult.
        return RetrofitClient.getInstance().create(ApiService.class)
                .userRoomAction(appId, RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult roomBean) throws Exception {
                        return roomBean;
                    }
                });
    }

    /**
     * This model holds no resources, so release does nothing.
     */
    @Override
    public void release() {

    }
}
