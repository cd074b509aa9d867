package com.solnovik.jiuye.ui.friend.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.friend.IsMember;
import com.solnovik.jiuye.bean.friend.MyUserBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.friend.contract.MemberContract;

import h.a.b0;
import h.a.x0.o_2;

import l.a0;
import l.g0;

/**
 * desc ： 校友会详情数据层
 */
public class MemberModelImpl implements MemberContract.MemberModel {
    @Override
    public b0<MyUserBean> getMyUser(String appId, String jsonBody) {
        return RetrofitClient.b().a(ApiService.class)
                .findMyUser(appId, g0.create(a0.b("application/json; charset=utf-8") , jsonBody))
                .v(new o_2<MyUserBean, MyUserBean>() {
                    @Override
                    public MyUserBean apply(MyUserBean vipGroupBean) throws Exception {
                        return vipGroupBean;
                    }
                });
    }

    @Override
    public b0<IsMember> checkMember(String jsonBody) {
        return RetrofitClient.b().a(ApiService.class)
                .isVipMember(g0.create(a0.b("application/json; charset=utf-8") , jsonBody))
                .v(new o_2<IsMember, IsMember>() {
                    @Override
                    public IsMember apply(IsMember isMember) throws Exception {
                        return isMember;
                    }
                });
    }

    @Override
    public b0<BaseResult> joinGroup(String appId, String jsonBody) {
        return RetrofitClient.b().a(ApiService.class)
                .postAssUpdate(appId,g0.create(a0.b("application/json; charset=utf-8") , jsonBody));
    }

    @Override
    public b0<BaseResult> updateMember(String appId, g0 requestBody) {
        return RetrofitClient.b().a(ApiService.class)
                .postAssCommand(appId,requestBody)
                .v(new o_2<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public b0<BaseResult> quitGroup(String appId, String jsonBody) {
        return RetrofitClient.b().a(ApiService.class)
                .postAssOperation(appId,g0.create(a0.b("application/json; charset=utf-8") , jsonBody))
                .v(new o_2<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public void release() {

    }
}
