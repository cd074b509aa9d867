/*
 * Opens the system screen for this app's notification settings on Android 8.0 and later, where
 * that per-app action exists, and the app details screen on earlier releases.
 */
package com.solnovik.jiuye.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 打开系统的通知设置页
 */
public class NotificationSettings {

    private NotificationSettings() {
    }

    /**
     * 8.0 及以上打开本应用的通知设置，更早的系统打开应用详情页
     */
    public static void open(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets the call start the screen from a non-Activity context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
