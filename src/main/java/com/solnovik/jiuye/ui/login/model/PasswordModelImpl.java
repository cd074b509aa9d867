package com.solnovik.jiuye.ui.login.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.login.CheckUser;
import com.solnovik.jiuye.bean.login.SetPwdBean;
import com.solnovik.jiuye.bean.login.VerificationCode;
import com.solnovik.jiuye.bean.login.VerifyResult;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.login.contract.PasswordContract;

import h.a.b0;
import h.a.x0.o_2;

import l.a0;
import l.g0;

public class PasswordModelImpl implements PasswordContract.PasswordModel {

    @Override
    public b0<VerificationCode> getVerificationCode(String sign, String message) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .requestVerificationCode(sign, g0.create(a0.b("application/json; charset=utf-8"), message))
                .v(new o_2<VerificationCode, VerificationCode>() {
                    @Override
                    public VerificationCode apply(VerificationCode bean) throws Exception {
                        return bean;
                    }
                }).a(RetrofitClient.ioTransformer);
    }

    @Override
    public b0<VerifyResult> verifyCode(String sign, String message) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .verifyCode(sign, g0.create(a0.b("application/json; charset=utf-8"), message))
                .v(new o_2<VerifyResult, VerifyResult>() {
                    @Override
                    public VerifyResult apply(VerifyResult bean) throws Exception {
                        return bean;
                    }
                }).a(RetrofitClient.ioTransformer);
    }

    @Override
    public b0<BaseResult> requestReset(String sign, String message) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .postAssUpdate(sign, g0.create(a0.b("application/json; charset=utf-8"), message))
                .v(new o_2<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult bean) throws Exception {
                        return bean;
                    }
                }).a(RetrofitClient.ioTransformer);
    }

    @Override
    public b0<CheckUser> checkUser(String sign, String message) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .checkUser(sign, g0.create(a0.b("application/json; charset=utf-8"), message))
                .v(new o_2<CheckUser, CheckUser>() {

                    @Override
                    public CheckUser apply(CheckUser bean) throws Exception {
                        return bean;
                    }
                }).a(RetrofitClient.ioTransformer);
    }

    @Override
    public b0<SetPwdBean> setPassword(String sign, String message) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .setPassword(sign, g0.create(a0.b("application/json; charset=utf-8"), message))
                .v(new o_2<SetPwdBean, SetPwdBean>() {
                    @Override
                    public SetPwdBean apply(SetPwdBean bean) throws Exception {
                        return bean;
                    }
                }).a(RetrofitClient.ioTransformer);
    }

    @Override
    public void release() {

    }
}
