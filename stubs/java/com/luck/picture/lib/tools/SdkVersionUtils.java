// Stand-in for PictureSelector 2.5.x (com.luck.picture.lib): the Android version checks.
package com.luck.picture.lib.tools;

import android.os.Build;

public class SdkVersionUtils {

    /** Android 10 (Q) or later, where files are reached through content URIs. */
    public static boolean checkedAndroid_Q() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
