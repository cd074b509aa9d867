/*
 * Keeps mall search keywords as a most-recent-first JSON array in the private history_info
 * SharedPreferences file. addMallHistory loads the list, moves or inserts the keyword at the
 * front, trims the list to ten entries and writes it back. getMallHistory parses the stored JSON,
 * and clearMallHistory writes null. Every access gets the preferences through
 * AppApplication.getAppContext(), so that context must exist first.
 */
package com.solnovik.jiuye.storage2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnovik.jiuye.AppApplication;

import java.util.ArrayList;
import java.util.List;

public class SearchHistory {
    private static final String PREFS_NAME = "history_info";

    private static final String MALL_HISTORY_KEY = "mall_history";

    public static void clearMallHistory() {
        // Storing null removes the key, so later reads get the empty default and getMallHistory
        // returns null.
        writeString(MALL_HISTORY_KEY, null);
    }

    public static void addMallHistory(String keyWord) {
        addHistoryItem(MALL_HISTORY_KEY, keyWord);
    }

    public static List<String> getMallHistory() {
        return loadHistory(MALL_HISTORY_KEY);
    }

    private static int readInt(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    private static String readString(String key) {
        return getPrefs().getString(key, "");
    }

    /**
     * A null or empty list removes the key instead of storing an empty array. If serialization
     * throws, the error is only printed and the old value stays.
     */
    private static void writeList(String key, List<String> value) {
        try {
            if (value == null || value.isEmpty()) {
                writeString(key, null);
            } else {
                String strValue = new Gson().toJson(value);
                writeString(key, strValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null, not an empty list, when nothing is stored, because Gson yields null for the
     * empty default string. It also returns null when parsing throws.
     */
    private static List<String> loadHistory(String key) {
        List<String> result = null;
        try {
            String json = readString(key);
            TypeToken<List<String>> idTypes = new TypeToken<List<String>>() {
            };
            Gson gson = new Gson();
            result = gson.fromJson(json, idTypes.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private static String readStringOrDefault(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    /**
     * Null or empty keywords are ignored. Example with ten stored items: a new keyword drops the
     * last element and then goes in at index 0, so ten remain. Re-adding a stored keyword removes
     * it first, leaving nine, so nothing is trimmed and the keyword just moves to the front.
     */
    private static void addHistoryItem(String key, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        List<String> history = loadHistory(key);
        // Nothing stored yet, or the JSON could not be read: start a new list holding only this
        // keyword.
        if (history == null) {
            history = new ArrayList<>();
            history.add(keyword);
            writeList(key, history);
            return;
        }

        if (history.contains(keyword)) {
            history.remove(keyword);
        }

        if (history.size() >= 10) {
            history.remove(history.size() - 1);
        }

        history.add(0, keyword);
        writeList(key, history);
    }

    private static void writeString(String key, String value) {
        SharedPreferences.Editor editor = getEditor();
        // apply() writes in the background and reports no failure.
        editor.putString(key, value).apply();
    }

    private static void writeInt(String key, int value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(key, value).apply();
    }

    private static SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    private static SharedPreferences getPrefs() {
        Context appContext = AppApplication.getAppContext();
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
