/*
 * Tests strings for blankness, and tests whether a string is exactly eleven digits starting with
 * 1.
 */
package com.solnovik.jiuye.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 字符串与手机号校验
 */
public class PhoneUtils {

    /**
     * 1 开头的 11 位数字
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1\\d{10}$");

    private PhoneUtils() {
    }

    /**
     * null、空串或只含空白时为 true
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isPhoneNumber(String text) {
        // The text is not trimmed and the pattern is anchored, so surrounding spaces make the
        // match fail.
        return !TextUtils.isEmpty(text) && PHONE_PATTERN.matcher(text).matches();
    }
}
