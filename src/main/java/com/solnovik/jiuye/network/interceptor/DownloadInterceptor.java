/*
 * Replaces each response body with a ProgressResponseBody built from the original body and the
 * request URL, so reads of that body can be tracked per URL.
 */
package com.solnovik.jiuye.network.interceptor;

import com.solnovik.jiuye.client.download.ProgressResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 下载拦截器：把响应体包装成可统计进度的 ProgressResponseBody
 */
public class DownloadInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), chain.request().url().toString()))
                .build();
    }
}
