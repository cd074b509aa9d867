/*
 * Converts dp and sp to pixels and reads the status bar height.
 */
package com.solnovik.jiuye.util;

import android.content.Context;
import android.content.res.Resources;

import com.solnovik.jiuye.AppApplication;

/**
 * 尺寸换算工具类
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        // Uses the application context, so it can be called without a Context.
        return dp2px(AppApplication.getAppContext(), dp);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5, which is 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        // scaledDensity includes the user's font scale, unlike density.
        return (int) (sp * AppApplication.getAppContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 状态栏高度，取系统资源 status_bar_height，没有时为 0
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's own dimen. An id of 0 means it does not exist, and the height is
        // then 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
