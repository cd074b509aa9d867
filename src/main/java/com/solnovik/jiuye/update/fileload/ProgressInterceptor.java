package com.solnovik.jiuye.update.fileload;

import java.io.IOException;

import l.h0;
import l.z;

public class ProgressInterceptor implements z {

    private DownloadListener listener;

    public ProgressInterceptor(DownloadListener listener){
        this.listener=listener;
    }
    @Override
    public h0 intercept(z.a chain) throws IOException {
        h0 originalResponse = chain.proceed(chain.request());
        return originalResponse
                .V()
                .a(new ProgressResponseBody(originalResponse.J(), listener))
                .a();
    }

}
