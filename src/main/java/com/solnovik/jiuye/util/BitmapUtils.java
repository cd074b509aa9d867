/*
 * Size conversions and video thumbnails; the dp helpers delegate to DensityUtils.
 */
package com.solnovik.jiuye.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import java.util.HashMap;

/**
 * 图片与尺寸工具类
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    public static int dp2px(int dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    /**
     * Same as dp2px(int).
     */
    public static int dpToPx(int dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 取网络或本地视频的第一帧作为封面，缩放到 width x height；取不到时返回 null。
     * 需在子线程调用。
     */
    public static Bitmap getVideoThumbnail(String videoUrl, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Any path starting with "http" uses the overload with a headers map, here empty;
            // everything else is read as a local path.
            if (videoUrl.startsWith("http")) {
                retriever.setDataSource(videoUrl, new HashMap<String, String>());
            } else {
                retriever.setDataSource(videoUrl);
            }
            // With no time argument, the retriever chooses the frame. Any failure leaves bitmap
            // null.
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Release has its own try, so a failure here cannot hide the result.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap != null) {
            // Scales and center-crops to exactly width x height, then recycles the full frame. For
            // example, a 1920x1080 frame becomes a 200x200 crop.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    public static Bitmap loadBitmap(String videoUrl, int width, int height) {
        // Same as getVideoThumbnail.
        return getVideoThumbnail(videoUrl, width, height);
    }

    public static Bitmap decodeSampled(String videoUrl, int width, int height) {
        return getVideoThumbnail(videoUrl, width, height);
    }
}
