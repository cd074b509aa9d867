/*
 * Reads this app's versionCode from the PackageManager.
 */
package com.solnovik.jiuye.update.fileload.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 读取本应用的版本信息
 */
public class VersionUtil {

    private VersionUtil() {
    }

    /**
     * 本应用的 versionCode，读取失败时为 0
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            // Reads the deprecated int versionCode field, hence the suppression.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns 0 if the app's own package cannot be found.
            return 0;
        }
    }
}
