/*
 * Sends the login request through the shared Retrofit ApiService, with the message as a JSON body,
 * and returns the response stream after the common scheduler transformer.
 */
package com.solnovik.jiuye.ui.login.model;

import com.solnovik.jiuye.bean.login.LoginBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.login.contract.LoginContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginModelImpl implements LoginContract.LoginModel {

    @Override
    public Observable<LoginBean> login(String sign, String message) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .login(sign, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), message))
                .map(new Function<LoginBean, LoginBean>() {
                    @Override
                    public LoginBean apply(LoginBean bean) throws Exception {
                        return bean;
                    }
                }).compose(RetrofitClient.IO_MAIN_SCHEDULERS);
    }

    /**
     * Holds no resources, so there is nothing to release.
     */
    @Override
    public void release() {

    }
}
