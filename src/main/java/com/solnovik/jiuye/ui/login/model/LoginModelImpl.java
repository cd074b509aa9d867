package com.solnovik.jiuye.ui.login.model;

import com.solnovik.jiuye.bean.login.LoginBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.login.contract.LoginContract;

import h.a.b0;
import h.a.x0.o_2;

import l.a0;
import l.g0;

public class LoginModelImpl implements LoginContract.LoginModel {

    @Override
    public b0<LoginBean> login(String sign, String message) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .login(sign, g0.create(a0.b("application/json; charset=utf-8"), message))
                .v(new o_2<LoginBean, LoginBean>() {
                    @Override
                    public LoginBean apply(LoginBean bean) throws Exception {
                        return bean;
                    }
                }).a(RetrofitClient.ioTransformer);
    }

    @Override
    public void release() {

    }
}
