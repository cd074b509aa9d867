/*
 * Adds the stored login token to each outgoing request as a token header. The token is read from
 * PrefsManager on every call, so a new login or a logout takes effect at once.
 */
package com.solnovik.jiuye.network.interceptor;

import android.text.TextUtils;

import com.solnovik.jiuye.storage2.PrefsManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求头：登录后带上 token
 */
public class CommonInterceptor implements Interceptor {

    public static final String HEADER_TOKEN = "token";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String token = PrefsManager.getDefaultInstance().getString("token", "");
        // With no stored token the request goes out unchanged, so calls made before login carry no
        // token header.
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .header(HEADER_TOKEN, token)
                .build());
    }
}
