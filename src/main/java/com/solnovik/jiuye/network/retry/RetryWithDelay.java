/*
 * Meant for retryWhen: each upstream error either waits retryDelayMillis and then resubscribes,
 * or, once the retries are used up, is re-emitted as the error that ends the stream.
 */
package com.solnovik.jiuye.network.retry;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 请求失败后延时重试，超过次数后把错误交给下游
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {

    private final int maxRetries;
    private final long retryDelayMillis;
    /**
     * Shared by every error this instance sees and never reset, so each instance grants maxRetries
     * retries in total.
     */
    private int retryCount;

    public RetryWithDelay() {
        this(3, 1000);
    }

    public RetryWithDelay(int maxRetries, long retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> attempts) {
        return attempts.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                // With the defaults of 3 and 1000, errors one to three each wait one second before
                // resubscribing, and the fourth goes downstream.
                if (++retryCount <= maxRetries) {
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
