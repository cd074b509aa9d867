/*
 * Holds EventBus subscriptions in one static CompositeDisposable. remove takes a subscription out
 * and disposes it, and both methods ignore null.
 */
package com.solnovik.jiuye.network.rxbus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 集中管理 EventBus 的订阅，remove 时取消该订阅
 */
public class RxSubscriptions {

    private static final CompositeDisposable SUBSCRIPTIONS = new CompositeDisposable();

    private RxSubscriptions() {
    }

    public static void add(Disposable disposable) {
        if (disposable != null) {
            SUBSCRIPTIONS.add(disposable);
        }
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) {
            SUBSCRIPTIONS.remove(disposable);
        }
    }
}
