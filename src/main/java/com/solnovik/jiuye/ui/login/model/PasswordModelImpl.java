/*
 * Implements the five password requests on the shared Retrofit ApiService. Each method creates the
 * service from RetrofitClient's instance and sends sign as its own argument and message as a UTF-8
 * JSON request body. The response passes through a map that returns each bean unchanged, and then
 * RetrofitClient.IO_MAIN_SCHEDULERS is applied. The request runs only when the returned Observable
 * is subscribed.
 */
package com.solnovik.jiuye.ui.login.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.login.CheckUser;
import com.solnovik.jiuye.bean.login.SetPwdBean;
import com.solnovik.jiuye.bean.login.VerificationCode;
import com.solnovik.jiuye.bean.login.VerifyResult;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.login.contract.PasswordContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PasswordModelImpl implements PasswordContract.PasswordModel {

    /**
     * Asks the requestVerificationCode endpoint for a code; the body carries whatever JSON the
     * caller built.
     */
    @Override
    public Observable<VerificationCode> getVerificationCode(String sign, String message) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .requestVerificationCode(sign, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), message))
                .map(new Function<VerificationCode, VerificationCode>() {
                    @Override
                    public VerificationCode apply(VerificationCode bean) throws Exception {
                        return bean;
                    }
                }).compose(RetrofitClient.IO_MAIN_SCHEDULERS);
    }

    /**
     * Sends the message to the verifyCode endpoint and yields a VerifyResult.
     */
    @Override
    public Observable<VerifyResult> verifyCode(String sign, String message) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .verifyCode(sign, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), message))
                .map(new Function<VerifyResult, VerifyResult>() {
                    @Override
                    public VerifyResult apply(VerifyResult bean) throws Exception {
                        return bean;
                    }
                }).compose(RetrofitClient.IO_MAIN_SCHEDULERS);
    }

    /**
     * requestReset is served by the postAssUpdate endpoint, and its reply is a plain BaseResult.
     */
    @Override
    public Observable<BaseResult> requestReset(String sign, String message) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .postAssUpdate(sign, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), message))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult bean) throws Exception {
                        return bean;
                    }
                }).compose(RetrofitClient.IO_MAIN_SCHEDULERS);
    }

    /**
     * Sends the message to the checkUser endpoint and yields a CheckUser.
     */
    @Override
    public Observable<CheckUser> checkUser(String sign, String message) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .checkUser(sign, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), message))
                .map(new Function<CheckUser, CheckUser>() {

                    @Override
                    public CheckUser apply(CheckUser bean) throws Exception {
                        return bean;
                    }
                }).compose(RetrofitClient.IO_MAIN_SCHEDULERS);
    }

    /**
     * Sends the message to the setPassword endpoint and yields a SetPwdBean.
     */
    @Override
    public Observable<SetPwdBean> setPassword(String sign, String message) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .setPassword(sign, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), message))
                .map(new Function<SetPwdBean, SetPwdBean>() {
                    @Override
                    public SetPwdBean apply(SetPwdBean bean) throws Exception {
                        return bean;
                    }
                }).compose(RetrofitClient.IO_MAIN_SCHEDULERS);
    }

    /**
     * Holds no resources, so release has nothing to free.
     */
    @Override
    public void release() {

    }
}
