/*
 * Builds a new PictureParameterStyle for the picture selector library, with white status and title
 * bars, black title and cancel text, and the status-bar font colour flag set.
 */
package com.solnovik.jiuye.util;

import android.graphics.Color;

import com.luck.picture.lib.style.PictureParameterStyle;

/**
 * 相册选择页的样式：与应用其他页面一致的白色标题栏、深色状态栏文字
 */
public class PictureStyleFactory {

    private PictureStyleFactory() {
    }

    public static PictureParameterStyle create() {
        PictureParameterStyle style = new PictureParameterStyle();
        style.isChangeStatusBarFontColor = true;
        style.pictureStatusBarColor = Color.WHITE;
        style.pictureTitleBarBackgroundColor = Color.WHITE;
        style.pictureTitleTextColor = Color.BLACK;
        style.pictureCancelTextColor = Color.BLACK;
        return style;
    }
}
