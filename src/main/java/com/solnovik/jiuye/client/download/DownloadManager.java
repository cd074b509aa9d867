/*
 * Builds a Retrofit client with a download interceptor and a 20-second connect timeout, and uses
 * it to fetch files. download requests a stream on the io scheduler, writes it to disk through the
 * callback's saveFile, and then reports success or failure to the callback on the main thread.
 */
package com.solnovik.jiuye.client.download;

import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.interceptor.DownloadInterceptor;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * ==========================================
 * Describe : 文件下载管理类，主要用来自定义Retrofit客户端配置
 * ===========================================
 */
public class DownloadManager {

    /**
     * Static and assigned by the constructor, so every download shares one client.
     */
    private static Retrofit retrofit;

    private static DownloadManager instance;

    private DownloadManager(String baseUrl) {
        initRetrofit(baseUrl);
    }

    /**
     * Not synchronized; after the first call the stored instance is returned and a different
     * baseUrl is not applied.
     */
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
        // saveFile runs in doOnNext before observeOn, so the disk write stays on the io thread. An
        // exception from it skips onNext and goes to onError.
        retrofit.create(ApiService.class).downloadFileStream(relativeUrl)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnNext(new Consumer<okhttp3.ResponseBody>() {
                    @Override
                    public void accept(okhttp3.ResponseBody responseBody) throws Exception {
                        // 接受返回值写入本地
                        callback.saveFile(responseBody);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<okhttp3.ResponseBody>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    // Reached only after saveFile has returned, on the main thread.
                    @Override
                    public void onNext(okhttp3.ResponseBody responseBody) {
                        // 下载成功
                        callback.onSuccess();
                    }

                    // Unsubscribes here too, because a failed request never reaches saveFile,
                    // where the finally block would do it.
                    @Override
                    public void onError(Throwable e) {
                        // 下载失败
                        callback.unsubscribeState();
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
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new DownloadInterceptor())
                .connectTimeout(20L, TimeUnit.SECONDS)
                .build();
        //初始化Retrofit
        retrofit = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();

    }

}
