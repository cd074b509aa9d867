/*
 * Supplies one ObservableTransformer that subscribes on the io scheduler and delivers results on
 * the Android main thread. When a lifecycle provider is given, it also ends the stream with that
 * lifecycle. The other three public methods return exactly the same transformer under different
 * names.
 */
package com.solnovik.jiuye.network.retrofit;

import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求的公共处理：io 线程请求、主线程回调，并随界面生命周期结束
 */
public class RequestUtils {

    public static <T> ObservableTransformer<T, T> bindLifecycle(final LifecycleProvider<?> lifecycle) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // A null provider is allowed; the stream still switches threads but is tied to no
                // screen and runs until it ends.
                if (lifecycle == null) {
                    return observable;
                }
                // Composed after observeOn, so the lifecycle's end signal ends the whole chain,
                // including the io work.
                return observable.compose(lifecycle.<T>bindToLifecycle());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(LifecycleProvider<?> lifecycle) {
        return bindLifecycle(lifecycle);
    }

    public static <T> ObservableTransformer<T, T> handleResult(LifecycleProvider<?> lifecycle) {
        return bindLifecycle(lifecycle);
    }

    public static <T> ObservableTransformer<T, T> transformer(LifecycleProvider<?> lifecycle) {
        return bindLifecycle(lifecycle);
    }
}
