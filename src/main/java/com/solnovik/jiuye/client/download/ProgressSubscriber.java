package com.solnovik.jiuye.client.download;

/**
 * ==========================================
 * Describe：进度回调
 * ===========================================
 */
public class ProgressSubscriber<T> extends h.a.a1.e_2<T> {
    private DownloadCallback callback;

    ProgressSubscriber(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void b() {
        super.b();
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onNext(T t) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
