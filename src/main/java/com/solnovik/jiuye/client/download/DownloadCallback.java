/*
 * Base for download listeners. The constructor resolves the cache directory and subscribes to
 * progress events on the default bus, delivering them to onProgress on the main thread. saveFile
 * streams a response body into a file named fileName in that directory and always unsubscribes
 * when done. Subclasses supply onProgress, onSuccess and onError; onStart and onComplete are
 * optional hooks.
 */
package com.solnovik.jiuye.client.download;

import com.solnovik.jiuye.network.rxbus.EventBus;
import com.solnovik.jiuye.network.rxbus.RxSubscriptions;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.FileUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * ==========================================
 * Describe：下载的回调
 * ===========================================
 */
public abstract class DownloadCallback<T> {
    //缓存地址
    private String cacheDir;
    //文件名称
    private String fileName;
    //RxBus订阅
    private Disposable disposable;

    /**
     * Subscribing in the constructor means progress events reach onProgress from creation on,
     * before any download starts.
     */
    protected DownloadCallback(String fileName) {
        this.cacheDir = FileUtils.getCacheDir();
        this.fileName = fileName;
        subscribeState();
    }

    //下载开始
    public void onStart() {

    }

    //下载完成
    void onComplete() {

    }

    //下载进度（在主线程回调）
    public abstract void onProgress(long current, long total);

    //下载成功
    public abstract void onSuccess();

    //下载失败
    public abstract void onError(Throwable e);

    //订阅下载进度
    private void subscribeState() {
        // Receives every DownLoadStateBean posted on the default bus, whatever its tag, and
        // switches to the main thread before calling onProgress.
        disposable = EventBus.getDefault().toObservable(DownLoadStateBean.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    onProgress(bean.getCurrent(), bean.getTotal());
                });
        // Registered with RxSubscriptions so unsubscribeState can drop it through the same
        // disposable.
        RxSubscriptions.add(disposable);
    }

    //取消订阅
    void unsubscribeState() {
        RxSubscriptions.remove(disposable);
    }

    //保存文件
    void saveFile(ResponseBody body) {
        InputStream is = null;
        // Copies in 2048-byte chunks on the calling thread and replaces any existing file of the
        // same name. An IOException is rethrown unchecked so an enclosing Rx chain routes it to
        // onError.
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            File dir = new File(cacheDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            fos = new FileOutputStream(file);
            //一直写入缓冲区
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // 下载结束，取消订阅
            unsubscribeState();
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                LogUtils.log("ProgressCallBack", "saveFile" + e.getMessage());
            }
        }
    }
}
