/*
 * One shared bus: post pushes any object into a single PublishSubject and toObservable filters by
 * class. A subscriber sees only events posted after it subscribed.
 */
package com.solnovik.jiuye.network.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 基于 RxJava 的事件总线：post 发出的对象交给此后订阅了该类型的观察者
 */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    /**
     * Serialized so that post can be called from several threads at once.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private EventBus() {
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 只收 eventType 类型的事件
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
