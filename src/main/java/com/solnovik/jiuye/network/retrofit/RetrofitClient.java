package com.solnovik.jiuye.network.retrofit;

import android.text.TextUtils;

import com.solnovik.jiuye.AppApplication;
import com.solnovik.jiuye.network.ApiResponse;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.ErrorHandler;
import com.solnovik.jiuye.network.interceptor.CacheInterceptor;
import com.solnovik.jiuye.network.interceptor.CommonInterceptor;
import com.solnovik.jiuye.util.LogUtils;

import f.e.a.a.a.g_2;

import h.a.b0;
import h.a.g0;
import h.a.h0;
import h.a.x0.o_2;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import l.c0;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络框架客户端封装类，负责发起请求
 */

public class RetrofitClient {

    /**
     * 基础链接
     */
    private static String BASE_URL = "http://203.0.113.10:9000" ;

    /**
     * 网络请求超时时间
     */
    private static final int TIMEOUT_SECONDS = 30;

    /**
     * 缓存大小
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;

    private static Retrofit retrofit;
    /**
     * 单例
     */
    private volatile static RetrofitClient instance = null;

    /**
     * 单例设计模式，加锁防止线程安全
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * 新建一个RetrofitClient实例，使用默认全局的baseUrl地址
     *
     */
    public static RetrofitClient newInstance() {
        return new RetrofitClient(BASE_URL, null);
    }

    /**
     * 设置初始化默认的服务类接口为【ApiService】
     *
     */
    public RetrofitClient initDefaultService() {
        createService(ApiService.class);
        return this;
    }

    /**
     * 私有化无参数构造方法
     */
    private RetrofitClient() {
        this(BASE_URL, null);
    }

    /**
     * 私有化构造方法
     *
     * @param baseUrl baseUrl
     * @param headers headers
     */
    private RetrofitClient(String baseUrl, Map<String, String> headers) {
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = BASE_URL;
        }
        LogUtils.log("RetrofitClient", "baseUrl == " + baseUrl);
        //缓存文件
        File cacheFile = new File(AppApplication.getAppContext().getExternalCacheDir(), "app_cache");
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        try {
            new l.d_2(cacheFile, CACHE_SIZE);
        } catch (Exception e) {
            LogUtils.log("RetrofitClient", "Could not create http cache" + e);
        }

        l.n0.a loggingInterceptor = new l.n0.a();
        //设置 Debug Log 模式
        loggingInterceptor.b(l.n0.a.a_2.NONE);
        //设置缓存拦截器

        c0.a builder = new c0.a();
        c0 okHttpClient = builder
                .c(true)
                .b(loggingInterceptor)
                .a(new CommonInterceptor())
                .b(new CacheInterceptor())
                .b(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .e(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .d(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .a();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonResponseConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(g_2.create())
                .baseUrl(baseUrl)
                .build();
    }


    public <T> T createService(Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    /**
     * 在io线程订阅，在主线程观察
     */
    public static h0 IO_MAIN_SCHEDULERS = new h0() {
        @Override
        public g0 a(b0 upstream) {
            return upstream.c(h.a.e1.b.b()).f(h.a.e1.b.b()).a(h.a.s0.d.a.a());
        }
    };

    // 把响应转换为数据，并处理错误
    private static class ErrorTransformer<T> implements h0 {

        @Override
        public g0 a(b0 upstream) {
            return upstream.v(new ResultFunction<T>()).w(new ErrorFunction<T>());
        }
    }

    public static class ResultFunction<T> implements o_2<ApiResponse<T>, T> {
        @Override
        public T apply(ApiResponse<T> response) throws Exception {
            if (!response.isSuccess()) {
                throw new RuntimeException(response.getCode() + (response.getMessage() == null
                        ? "" : response.getMessage()));
            }
            return response.getData();
        }
    }

    public static class ErrorFunction<T> implements o_2<Throwable, b0<T>> {
        @Override
        public b0<T> apply(Throwable throwable) throws Exception {
            return b0.a(ErrorHandler.handleError(throwable));
        }
    }

}
