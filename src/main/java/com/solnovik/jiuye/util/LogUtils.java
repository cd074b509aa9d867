/*
 * Filters log messages through the ENABLED switch and empty-string checks, and walks long messages
 * in pieces with substring. The class cannot be instantiated and keeps no state beyond its
 * constants. Every method catches any exception itself, so a logging call never throws into its
 * caller. The tag overloads also end early on an empty or null tag, except the long-message
 * overload, which checks only the message.
 */
package com.solnovik.jiuye.util;

import android.text.TextUtils;

public class LogUtils {
    private LogUtils() {

    }

    //是否允许打印日志
    private static final boolean ENABLED = true;
    /**
     * Chunk size for the tag overload of logLongMessage is 2001 characters, so a 4500-character
     * message is cut at 0, 2001 and 4002, and the last piece holds 498 characters.
     */
    private static final int MAX_LENGTH = 2000 + 1;
    private static final String SEPARATOR = "==============";

    public static void logVerbose(String msg) {
        try {
            if (ENABLED) {
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    public static void logLongMessage(String msg) {
        try {
            if (ENABLED && !TextUtils.isEmpty(msg)) {
                // 分段长度为 MAX_LENGTH
                int index = MAX_LENGTH;
                while (index > 0 && msg.length() > index) {
                    msg.substring(0, index);
                    msg = msg.substring(index);
                }
            }
        } catch (Exception e) {
        }
    }

    public static void logInfo(String msg) {
        try {
            if (ENABLED) {
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    public static void logWarning(String msg) {
        try {
            if (ENABLED) {
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    public static void logVerbose(String tag, String msg) {
        try {
            if (ENABLED && !TextUtils.isEmpty(tag)) {
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    public static void logInfo(String tag, String msg) {
        try {
            if (ENABLED && !TextUtils.isEmpty(tag)) {
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    public static void logWarning(String tag, String msg) {
        try {
            if (ENABLED && !TextUtils.isEmpty(tag)) {
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    public static void logLongMessage(String tag, String msg) {
        try {
            // Only messages longer than MAX_LENGTH are walked, and the tag is not checked here.
            if (ENABLED && !TextUtils.isEmpty(msg)
                    && msg.length() > MAX_LENGTH) {
                for (int i = 0; i < msg.length(); i += MAX_LENGTH) {
                    int end = i + MAX_LENGTH;
                    // The last chunk ends at msg.length() instead of i + MAX_LENGTH, because
                    // substring throws for an end index past the string.
                    if (end < msg.length()) {
                        msg.substring(i, end);
                    } else {
                        msg.substring(i, msg.length());
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    // 调用处使用的其他名称，按级别交给上面的方法

    public static void log(String msg) {
        logInfo(msg);
    }

    public static void log(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void print(String msg) {
        logInfo(msg);
    }

    public static void print(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void logMessage(String msg) {
        logInfo(msg);
    }

    public static void info(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void d(String tag, String msg) {
        logVerbose(tag, msg);
    }

    public static void debug(String tag, String msg) {
        logVerbose(tag, msg);
    }

    public static void e(String tag, String msg) {
        logWarning(tag, msg);
    }

    public static void error(String tag, String msg) {
        logWarning(tag, msg);
    }
}
