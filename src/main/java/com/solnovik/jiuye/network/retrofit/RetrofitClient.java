/*
 * Builds an OkHttp client and Retrofit instance and hands out API service proxies from it, plus
 * RxJava transformers for threading and for unwrapping responses. getInstance lazily creates a
 * shared client with the default base URL, while newInstance and each constructor call rebuild the
 * static retrofit field, so a later construction changes what create returns on every
 * RetrofitClient object. Service methods can return Observables through the RxJava 2 call adapter.
 */
package com.solnovik.jiuye.network.retrofit;

import android.text.TextUtils;

import com.solnovik.jiuye.AppApplication;
import com.solnovik.jiuye.network.ApiResponse;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.ErrorHandler;
import com.solnovik.jiuye.network.interceptor.CacheInterceptor;
import com.solnovik.jiuye.network.interceptor.CommonInterceptor;
import com.solnovik.jiuye.util.LogUtils;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络框架客户端封装类，负责发起请求
 */

public class RetrofitClient {

    /**
     * 基础链接
     */
    private static String BASE_URL = System.getProperty("jiuye.baseUrl", "http://203.0.113.10:9000");

    /**
     * 网络请求超时时间
     */
    private static final int TIMEOUT_SECONDS = 30;

    /**
     * 缓存大小
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Static and reassigned on each constructor run, so all instances share the most recently
     * built Retrofit.
     */
    private static Retrofit retrofit;
    /**
     * 单例
     */
    private volatile static RetrofitClient instance = null;

    /**
     * 单例设计模式，加锁防止线程安全
     */
    public static RetrofitClient getInstance() {
        // Double-checked locking: the volatile field publishes a fully built instance, and the
        // second null check inside the lock stops two threads from both constructing one.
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
        create(ApiService.class);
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
        // A null or empty baseUrl falls back to BASE_URL, which comes from the jiuye.baseUrl
        // system property when that is set.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = BASE_URL;
        }
        LogUtils.log("RetrofitClient", "baseUrl == " + baseUrl);
        //缓存文件
        File cacheFile = new File(AppApplication.getAppContext().getExternalCacheDir(), "app_cache");
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        // If the cache cannot be created it stays null and OkHttp runs without an HTTP cache
        // instead of construction failing.
        okhttp3.Cache cache = null;
        try {
            cache = new okhttp3.Cache(cacheFile, CACHE_SIZE);
        } catch (Exception e) {
            LogUtils.log("RetrofitClient", "Could not create http cache" + e);
        }

        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        //设置 Debug Log 模式
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        //设置缓存拦截器

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // CommonInterceptor runs once per call as an application interceptor, while the logging
        // and CacheInterceptor run as network interceptors on each network request, retries and
        // redirects included; with level NONE nothing is logged.
        OkHttpClient okHttpClient = builder
                .retryOnConnectionFailure(true)
                .cache(cache)
                .addNetworkInterceptor(loggingInterceptor)
                .addInterceptor(new CommonInterceptor())
                .addNetworkInterceptor(new CacheInterceptor())
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();

        // Retrofit asks converter factories in registration order, so responses go through
        // GsonResponseConverterFactory first, and since its request converter returns null,
        // request bodies fall through to GsonConverterFactory.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonResponseConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }


    public <T> T create(Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    /**
     * 在io线程订阅，在主线程观察
     */
    public static ObservableTransformer IO_MAIN_SCHEDULERS = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {
            // Subscription and disposal happen on the io scheduler, and emissions are delivered on
            // the Android main thread.
            return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
    };

    // 把响应转换为数据，并处理错误
    private static class ErrorTransformer<T> implements ObservableTransformer {

        @Override
        public ObservableSource apply(Observable upstream) {
            // onErrorResumeNext sits after map, so both upstream errors and the exception
            // ResultFunction throws for a failed response go through ErrorHandler.
            return upstream.map(new ResultFunction<T>()).onErrorResumeNext(new ErrorFunction<T>());
        }
    }

    public static class ResultFunction<T> implements Function<ApiResponse<T>, T> {
        @Override
        public T apply(ApiResponse<T> response) throws Exception {
            // A failed response becomes a RuntimeException whose message is the code followed
            // directly by the message, e.g. code 401 and message denied give 401denied; a null
            // message adds nothing.
            if (!response.isSuccess()) {
                throw new RuntimeException(response.getCode() + (response.getMessage() == null
                        ? "" : response.getMessage()));
            }
            return response.getData();
        }
    }

    public static class ErrorFunction<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable throwable) throws Exception {
            // Emits whatever ErrorHandler.handleError maps the throwable to as a terminal error.
            return Observable.error(ErrorHandler.handleError(throwable));
        }
    }

}
