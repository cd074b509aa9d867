/*
 * Shows, hides and detects the soft keyboard through the InputMethodManager of a view's context.
 * showSoftInput focuses the view before asking for the keyboard, because the input method attaches
 * to the focused view. The Activity overload of hideSoftInput falls back to the decor view when
 * nothing has focus, since only a window token is needed. Visibility is inferred from window
 * geometry rather than asked of the input method. The methods after the comment only forward to
 * these with unchanged arguments.
 */
package com.solnovik.jiuye.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具类
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * 弹出软键盘，输入框先获得焦点
     */
    public static void showSoftInput(View view) {
        // Both focus flags are set so requestFocus can succeed on a view that is not focusable by
        // default.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 从当前获得焦点的视图收起软键盘
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still carries the window token, which is all
            // hideSoftInputFromWindow needs.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 软键盘是否弹出：内容区可见高度比窗口高度少出 1/4 以上即视为弹出
     */
    public static boolean isSoftInputVisible(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // rect.bottom is the lowest visible pixel of the window. With a 2000 px root and a
        // keyboard covering 700 px, 700 exceeds 2000 / 4 = 500, so the keyboard counts as shown.
        // Unlike hideSoftInput, activity must not be null here.
        int heightDiff = decorView.getRootView().getHeight() - rect.bottom;
        return heightDiff > decorView.getRootView().getHeight() / 4;
    }

    // 调用处使用的其他名称

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hide(View view) {
        hideSoftInput(view);
    }

    public static void hideSoftInputFrom(View view) {
        hideSoftInput(view);
    }

    public static boolean isKeyboardShowing(Activity activity) {
        return isSoftInputVisible(activity);
    }

    public static boolean isSoftInputShowing(Activity activity) {
        return isSoftInputVisible(activity);
    }

    public static boolean isSoftInputShown(Activity activity) {
        return isSoftInputVisible(activity);
    }

    public static boolean isShowing(Activity activity) {
        return isSoftInputVisible(activity);
    }
}
