package com.solnovik.jiuye.client.download;

import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.interceptor.DownloadInterceptor;

import h.a.i0;
import h.a.x0.g_2;

import java.util.concurrent.TimeUnit;

import l.c0;

import retrofit2.Retrofit;

/**
 * ==========================================
 * Describe : 文件下载管理类，主要用来自定义Retrofit客户端配置
 * ===========================================
 */
public class DownloadManager {

    private static Retrofit retrofit;

    private static DownloadManager instance;

    private DownloadManager(String baseUrl) {
        initRetrofit(baseUrl);
    }

    public static DownloadManager getInstance(String baseUrl) {
        if (instance == null) {
            instance = new DownloadManager(baseUrl);
        }
        return instance;
    }
    /**
     * 开始下载
     *
     * @param relativeUrl 下载地址
     * @param callback    回调
     */
    public void download(String relativeUrl, final DownloadCallback callback) {
        retrofit.create(ApiService.class).downloadFileStream(relativeUrl)
                .c(h.a.e1.b.b())
                .f(new g_2<l.i0>() {
                    @Override
                    public void accept(l.i0 responseBody) throws Exception {
                        // 接受返回值写入本地
                        callback.saveFile(responseBody);
                    }
                })
                .e(new g_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 下载失败
                        callback.onError(throwable);
                    }
                })
                .a(h.a.s0.d.a.a())
                .a(new i0<l.i0>() {
                    @Override
                    public void a(h.a.u0.c_2 d) {

                    }

                    @Override
                    public void onNext(l.i0 responseBody) {
                        // 下载成功
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 下载失败
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化Retrofit,okhttp
     */
    private void initRetrofit(String baseUrl) {
        //初始化OkHttpClient
        c0 client = new c0.a()
                .a(new DownloadInterceptor())
                .b(20L, TimeUnit.SECONDS)
                .a();
        //初始化Retrofit
        retrofit = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(f.e.a.a.a.g_2.create())
                .baseUrl(baseUrl)
                .build();

    }

}
