// Stand-in for Umeng analytics (com.umeng.analytics): a vendor analytics service; page sessions are counted locally and nothing leaves the machine.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private static int resumed;

    public static void onResume(Context context) {
        resumed++;
    }

    public static void onPause(Context context) {
        if (resumed > 0) resumed--;
    }
}
