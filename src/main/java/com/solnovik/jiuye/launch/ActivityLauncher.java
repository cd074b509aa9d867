/*
 * Wraps activity navigation. Each typed start overload puts one value into a Bundle under a fixed
 * key constant, then all of them go through start(Context, Class, Bundle). The get methods read
 * that value back from the received Intent by the same key. Because every value of a given kind
 * shares one key, a screen gets at most one value of each kind this way; a larger payload goes
 * through the Bundle overload. The startForResult variants take an Activity, because
 * startActivityForResult is an Activity method.
 */
package com.solnovik.jiuye.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Activity 跳转
 */

public class ActivityLauncher {

    /**
     * Each constant is the write key in one start overload and the read key in the matching
     * getter, so sender and receiver must use the same pair.
     */
    public static final String STRING_EXTRA = "push_for_string";

    public static final String INT_EXTRA = "push_for_int";

    public static final String BOOLEAN_EXTRA = "push_for_boolean";

    public static final String LONG_EXTRA = "push_for_long";

    public static final String PARCELABLE_EXTRA = "push_for_parcelable";

    public static final String PARCELABLE_ARRAY_EXTRA = "push_for_parcelable_array";

    public static final String SERIALIZABLE_EXTRA = "push_for_Serializable";

    /**
     * 无参数无返回值跳到下一界面
     *
     * @param from 当前
     * @param to   下一界面
     */
    public static void start(Context from, Class<?> to) {
        // The cast picks the Bundle overload, because a bare null would fit the String, Boolean,
        // Serializable, Parcelable, ArrayList and Bundle overloads alike. A null Bundle adds no
        // extras.
        start(from, to, (Bundle) null);
    }

    public static long getLong(Intent intent) {
        // Returns 0 when the extra is absent, so a sent 0 and a missing value look the same.
        return intent.getLongExtra(LONG_EXTRA, 0L);
    }

    public static <T extends Parcelable> T getParcelable(Intent intent) {
        // T is not checked here; it must match the type that was stored, or the cast fails where
        // the result is assigned.
        return intent.getParcelableExtra(PARCELABLE_EXTRA);
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableArrayList(Intent intent) {
        return intent.getParcelableArrayListExtra(PARCELABLE_ARRAY_EXTRA);
    }

    public static Serializable getSerializable(Intent intent) {
        return intent.getSerializableExtra(SERIALIZABLE_EXTRA);
    }

    public static String getString(Intent intent) {
        // Returns null when nothing was sent under STRING_EXTRA.
        return intent.getStringExtra(STRING_EXTRA);
    }

    public static void start(Context from, Class<?> to, int data) {
        Bundle bundle = new Bundle();
        bundle.putInt(INT_EXTRA, data);
        start(from, to, bundle);
    }

    public static void start(Context from, Class<?> to, String data) {
        Bundle bundle = new Bundle();
        bundle.putString(STRING_EXTRA, data);
        start(from, to, bundle);
    }

    public static void start(Context from, Class<?> to, Boolean data) {
        Bundle bundle = new Bundle();
        // data must be non-null: putBoolean takes a primitive, and unboxing a null Boolean throws
        // NullPointerException.
        bundle.putBoolean(BOOLEAN_EXTRA, data);
        start(from, to, bundle);
    }

    public static void start(Context from, Class<?> to, long data) {
        Bundle bundle = new Bundle();
        bundle.putLong(LONG_EXTRA, data);
        start(from, to, bundle);
    }

    public static void start(Context from, Class<?> to, Serializable data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SERIALIZABLE_EXTRA, data);
        start(from, to, bundle);
    }

    public static void start(Context from, Class<?> to, Parcelable data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARCELABLE_EXTRA, data);
        start(from, to, bundle);
    }

    /**
     * ArrayList is Serializable, so this overload wins only because it is more specific for lists
     * of Parcelable elements. An ArrayList<String> instead goes to the Serializable overload and
     * must be read back with getSerializable.
     */
    public static void start(Context from, Class<?> to, ArrayList<? extends Parcelable> data) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(PARCELABLE_ARRAY_EXTRA, data);
        start(from, to, bundle);
    }

    public static void start(Context from, Class<?> to, Bundle data) {
        Intent intent = new Intent(from, to);
        // Lets a non-activity Context, such as the Application, start an activity. Every launch
        // through this method carries the flag, whatever the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (data != null) {
            // Copies the Bundle's entries into the intent, so the keys from the typed overloads
            // and from ReportLauncher arrive unchanged.
            intent.putExtras(data);
        }
        from.startActivity(intent);
    }

    /**
     * 无参数带返回值跳到下一界面
     *
     * @param from        当前
     * @param to          下一界面
     * @param requestCode 请求码
     */
    public static void startForResult(Activity from, Class<?> to, int requestCode) {
        // No extras are added; the result comes back to from's onActivityResult under requestCode.
        startForResult(from, to, requestCode, null);
    }

    /**
     * 带参数带返回值跳到下一界面
     *
     * @param from        当前
     * @param to          下一界面
     * @param requestCode 请求码
     */
    public static void startForResult(Activity from, Class<?> to, int requestCode, Bundle data) {
        // Unlike start, this adds no FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(from, to);
        if (data != null) {
            intent.putExtras(data);
        }
        from.startActivityForResult(intent, requestCode);
    }

    public static void finish(Activity activity) {
        activity.finish();
    }

    public static int getInt(Intent intent, int defaultValue) {
        // The caller picks the fallback, because a sent int may itself be 0 and so cannot mark a
        // missing value.
        return intent.getIntExtra(INT_EXTRA, defaultValue);
    }

    public static boolean getBoolean(Intent intent) {
        // Returns false both when the extra is missing and when false was sent; use the
        // two-argument form to tell these apart.
        return intent.getBooleanExtra(BOOLEAN_EXTRA, false);
    }

    public static boolean getBoolean(Intent intent, boolean defaultValue) {
        return intent.getBooleanExtra(BOOLEAN_EXTRA, defaultValue);
    }
}
