/*
 * Runs after the network call and adds a Cache-Control header only when the server sent none, so
 * an OkHttp cache can store the response.
 */
package com.solnovik.jiuye.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存拦截器：服务器未给出缓存策略时，响应按请求的 Cache-Control 缓存，否则缓存 60 秒
 */
public class CacheInterceptor implements Interceptor {

    private static final int MAX_AGE_SECONDS = 60;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // A policy sent by the server always wins, and its response passes through unchanged.
        if (response.header("Cache-Control") != null) {
            return response;
        }
        String cacheControl = request.cacheControl().toString();
        if (cacheControl.isEmpty()) {
            cacheControl = "public, max-age=" + MAX_AGE_SECONDS;
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl)
                .build();
    }
}
