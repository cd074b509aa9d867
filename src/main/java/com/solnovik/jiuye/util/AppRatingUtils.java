/*
 * Opens this app's store page through a market URI.
 */
package com.solnovik.jiuye.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * 去应用市场评分
 */
public class AppRatingUtils {

    private AppRatingUtils() {
    }

    /**
     * 打开应用市场中本应用的详情页；没有应用市场时提示
     */
    public static void rateApp(Activity activity) {
        // The market scheme with the app's package id is handled by whichever store app is
        // installed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // NEW_TASK opens the store in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast("未安装应用市场");
        }
    }
}
