/*
 * Swaps each response body for a ProgressResponseBody, so reading the download reports percent
 * progress to the given listener.
 */
package com.solnovik.jiuye.update.fileload;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Interceptor;

public class ProgressInterceptor implements Interceptor {

    private DownloadListener listener;

    public ProgressInterceptor(DownloadListener listener){
        this.listener=listener;
    }
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Proceeds with the request unchanged, then rebuilds the response around the wrapped body,
        // keeping its status and headers.
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse
                .newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), listener))
                .build();
    }

}
