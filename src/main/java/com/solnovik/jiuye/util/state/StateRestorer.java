/*
 * Pushes a weak reference to the activity onto AppManager's stack unless an activity of the same
 * class is already registered. Later instances of an already-listed class are skipped.
 */
package com.solnovik.jiuye.util.state;

import android.app.Activity;

import com.solnovik.jiuye.activity.AppManager;

import java.lang.ref.WeakReference;

/**
 * 页面被系统回收后恢复时，把它重新登记到 AppManager 的页面栈
 */
public class StateRestorer {

    private StateRestorer() {
    }

    public static void restore(Activity activity) {
        if (!AppManager.getInstance().containsActivity(activity.getClass())) {
            AppManager.getInstance().push(new WeakReference<>(activity));
        }
    }
}
