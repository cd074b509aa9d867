/*
 * Shows toasts with the application context from AppApplication, so callers pass only text.
 * showShortToast and showLongToast differ only in display length, and every other method forwards
 * to showShortToast.
 */
package com.solnovik.jiuye.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.solnovik.jiuye.AppApplication;

/**
 * toast工具类
 */
public class ToastUtils {

    /**
     * Null or empty text returns early, so no blank toast is shown.
     */
    public static void showShortToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }


        // The application context keeps the toast independent of any calling Activity.
        Toast.makeText(AppApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(AppApplication.getAppContext(), text, Toast.LENGTH_LONG).show();
    }

    // 调用处使用的其他名称，均为短时提示

    public static void show(String text) {
        showShortToast(text);
    }

    public static void showToast(String text) {
        showShortToast(text);
    }

    public static void showMessage(String text) {
        showShortToast(text);
    }

    public static void showText(String text) {
        showShortToast(text);
    }

    public static void showError(String text) {
        showShortToast(text);
    }

    public static void showErrorToast(String text) {
        showShortToast(text);
    }

}
