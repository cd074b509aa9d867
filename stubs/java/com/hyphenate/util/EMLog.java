// Stand-in for the Hyphenate chat SDK (com.hyphenate): the SDK's logger, writing to logcat.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
