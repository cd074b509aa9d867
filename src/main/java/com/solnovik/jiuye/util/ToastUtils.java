package com.solnovik.jiuye.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.solnovik.jiuye.AppApplication;

/**
 * toast工具类
 */
public class ToastUtils {

    public static void showShortToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }


        Toast.makeText(AppApplication.getAppContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(AppApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

}
