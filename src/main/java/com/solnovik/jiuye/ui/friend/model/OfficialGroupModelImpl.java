package com.solnovik.jiuye.ui.friend.model;

import com.solnovik.jiuye.bean.friend.OfficialGroupBean;
import com.solnovik.jiuye.bean.login.RemarkBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.friend.contract.OfficialGroupContract;

import h.a.b0;
import h.a.x0.o_2;

import l.a0;
import l.g0;

public class OfficialGroupModelImpl implements OfficialGroupContract.OfficialGroupModel {

    @Override
    public b0<OfficialGroupBean> getOfficialGroup(String jsonBody) {
        return RetrofitClient.b().a(ApiService.class)
                .findOfficialGroup(g0.create(a0.b("application/json; charset=utf-8") , jsonBody))
                .v(new o_2<OfficialGroupBean, OfficialGroupBean>() {
                    @Override
                    public OfficialGroupBean apply(OfficialGroupBean officialGroupBean) throws Exception {
                        return officialGroupBean;
                    }
                });
    }

    @Override
    public b0<RemarkBean> getRemark(String jsonBody) {
        return RetrofitClient.b().a(ApiService.class)
                .findFriendDescribe(g0.create(a0.b("application/json; charset=utf-8") , jsonBody))
                .v(new o_2<RemarkBean, RemarkBean>() {
                    @Override
                    public RemarkBean apply(RemarkBean remarkBean) throws Exception {
                        return remarkBean;
                    }
                });
    }

    @Override
    public void release() {

    }
}
