package com.solnovik.jiuye.ui.friend.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.friend.RoomBean;
import com.solnovik.jiuye.bean.friend.RoomExist;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.friend.contract.RoomContract;

import h.a.b0;
import h.a.x0.o_2;

import l.a0;
import l.g0;

public class RoomModelImpl implements RoomContract.RoomModel {

    @Override
    public b0<RoomExist> checkRoomExist(String appId, String jsonBody) {
        return RetrofitClient.b().a(ApiService.class)
                .checkRoomExist(appId, g0.create(a0.b("application/json; charset=utf-8") , jsonBody))
                .v(new o_2<RoomExist, RoomExist>() {
                    @Override
                    public RoomExist apply(RoomExist jobRecommendBeans) throws Exception {
                        return jobRecommendBeans;
                    }
                });
    }

    @Override
    public b0<RoomBean> getRoom(String appId, String jsonBody) {
        return RetrofitClient.b().a(ApiService.class)
                .postUserDetail(appId, g0.create(a0.b("application/json; charset=utf-8") , jsonBody))
                .v(new o_2<RoomBean, RoomBean>() {
                    @Override
                    public RoomBean apply(RoomBean roomBean) throws Exception {
                        return roomBean;
                    }
                });
    }

    @Override
    public b0<BaseResult> joinRoom(String appId,String jsonBody) {
        return RetrofitClient.b().a(ApiService.class)
                .userRoomAction(appId, g0.create(a0.b("application/json; charset=utf-8") , jsonBody))
                .v(new o_2<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult roomBean) throws Exception {
                        return roomBean;
                    }
                });
    }

    @Override
    public void release() {

    }
}
