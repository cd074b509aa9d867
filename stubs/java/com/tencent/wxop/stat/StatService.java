// Stand-in for Tencent MTA statistics (com.tencent.wxop.stat): a vendor analytics service; page sessions are counted locally and nothing leaves the machine.
package com.tencent.wxop.stat;

import android.content.Context;

public class StatService {

    private static int resumed;

    public static void onResume(Context context) {
        resumed++;
    }

    public static void onPause(Context context) {
        if (resumed > 0) resumed--;
    }
}
