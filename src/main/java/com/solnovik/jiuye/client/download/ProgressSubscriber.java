/*
 * Rx observer that forwards each lifecycle event to a DownloadCallback and ignores events when the
 * callback is null.
 */
package com.solnovik.jiuye.client.download;

/**
 * ==========================================
 * Describe：进度回调
 * ===========================================
 */
public class ProgressSubscriber<T> extends io.reactivex.observers.DisposableObserver<T> {
    private DownloadCallback callback;

    ProgressSubscriber(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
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
