/*
 * Computes the scale that makes an image file's width fill the screen.
 */
package com.solnovik.jiuye.util;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * 长图显示工具类
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * 让图片宽度铺满屏幕的缩放比例（屏幕宽 / 图片宽），读不出图片尺寸时为 1
     */
    public static float getImageScale(Context context, String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image bounds are decoded and no pixels are loaded, so decodeFile returns no
        // bitmap here.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // outWidth is not positive when the file is missing or cannot be decoded, and then the
        // scale is 1.
        if (options.outWidth <= 0) {
            return 1.0f;
        }
        // For example, a 1080 px screen and a 540 px wide image give 2.0.
        return context.getResources().getDisplayMetrics().widthPixels * 1.0f / options.outWidth;
    }

    public static float getInitialScale(Context context, String imagePath) {
        // Same as getImageScale.
        return getImageScale(context, imagePath);
    }
}
