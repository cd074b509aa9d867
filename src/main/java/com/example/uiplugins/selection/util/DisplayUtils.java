/*
 * Static helpers that read the context's DisplayMetrics to convert dp to pixels and report the
 * screen size in pixels.
 */
package com.example.uiplugins.selection.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Density conversion and screen size in pixels.
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before truncating, which rounds positive values: 3dp at density 1.5 is 4.5,
        // plus 0.5 gives 5px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Size from the current display metrics, so it follows rotation and may exclude system bars.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
