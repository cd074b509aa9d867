/*
 * Carries an event name fixed at construction and an optional Bundle of data, which stays null
 * until setBundle is called.
 */
package com.solnovik.jiuye.network.rxbus;

import android.os.Bundle;

/**
 * 通过 EventBus 发送的页面事件：事件类型和可选的数据
 */
public class AppEvent {

    private final String type;
    private Bundle bundle;

    public AppEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
