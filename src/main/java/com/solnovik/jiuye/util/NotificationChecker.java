/*
 * Reports whether the user allows this app's notifications, using the application context so no
 * Activity is needed.
 */
package com.solnovik.jiuye.util;

import androidx.core.app.NotificationManagerCompat;

import com.solnovik.jiuye.AppApplication;

/**
 * 通知权限检查
 */
public class NotificationChecker {

    private NotificationChecker() {
    }

    /**
     * 本应用的通知是否开启
     */
    public static boolean isEnabled() {
        return NotificationManagerCompat.from(AppApplication.getAppContext()).areNotificationsEnabled();
    }
}
