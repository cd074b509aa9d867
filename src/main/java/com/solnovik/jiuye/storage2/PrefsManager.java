/*
 * Wraps one private SharedPreferences file per name, and getInstance hands out one cached wrapper
 * per name. getDefaultInstance uses "com.solnovik.jiuye" as the name. Each typed put has a commit
 * flag: true writes at once with commit(), and false, used by the shorter overloads, queues the
 * write with apply(). Typed getters fall back to fixed defaults for missing keys. Objects and
 * lists are stored as Gson JSON strings, objects under their class name.
 */
package com.solnovik.jiuye.storage2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnovik.jiuye.AppApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 按名称缓存的 SharedPreferences 封装
 */
public final class PrefsManager {
    /**
     * Set in the constructor; every read and write of this wrapper goes to this one file.
     */
    private SharedPreferences prefs;

    /**
     * Cache keyed by file name. Entries are never removed, so later lookups of a name return the
     * same wrapper.
     */
    private static SimpleArrayMap<String, PrefsManager> instances = new SimpleArrayMap<>();

    /**
     * Public, so uncached wrappers can also be made. They read and write the same named file as
     * the cached wrapper.
     */
    public PrefsManager(String name) {
        prefs = AppApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PrefsManager getDefaultInstance() {
        return getInstance("com.solnovik.jiuye");
    }

    /**
     * Same as getDefaultInstance.
     */
    public static PrefsManager getInstance() {
        return getDefaultInstance();
    }

    public static PrefsManager getInstance(String namespace) {
        PrefsManager instance = instances.get(namespace);
        if (instance == null) {
            instance = new PrefsManager(namespace);
            instances.put(namespace, instance);
        }
        return instance;
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public boolean contains(@NonNull String key) {
        return prefs.contains(key);
    }

    /**
     * Removes every key in this file. With commit true the call blocks until the file is written;
     * with false it returns at once.
     */
    public void clear(boolean commit) {
        if (commit) {
            prefs.edit().clear().commit();
        } else {
            prefs.edit().clear().apply();
        }
    }

    public void clear() {
        clear(false);
    }

    /**
     * Stores the object's JSON under its runtime class name, so a file holds one object per class
     * and a new put replaces the old one. getObject must be given that same class to find it.
     */
    public void putObject(Object object) {
        putString(classKey(object.getClass()), new Gson().toJson(object));
    }

    /**
     * Returns null both when nothing is stored under the class name and when the JSON cannot be
     * parsed into clazz, so callers cannot tell the two cases apart.
     */
    public <T> T getObject(Class<T> clazz) {
        String json = getString(classKey(clazz), null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null or empty list is skipped and any earlier value under the key stays. Otherwise the
     * JSON is written at once with commit.
     */
    public <T> void putList(String key, List<T> list) {
        if (list == null || list.size() <= 0) {
            return;
        }

        String json = new Gson().toJson(list);
        putString(key, json, true);
    }

    /**
     * The ArrayList made first is replaced by Gson's result, so null or empty input gives null
     * instead of an empty list.
     */
    public static <T> List<T> parseList(String strValue) {
        List<T> value = new ArrayList<>();
        TypeToken<List<T>> idTypes = new TypeToken<List<T>>() {
        };
        Gson gson = new Gson();
        value = gson.fromJson(strValue, idTypes.getType());
        return value;
    }

    /**
     * Uses the fully qualified class name, so renaming or moving a class leaves objects stored
     * under the old name out of reach.
     */
    public static String classKey(Class<?> clazz) {
        return clazz.getName();
    }

    public void putString(@NonNull String key, String value) {
        putString(key, value, false);
    }

    /**
     * Stores the value under its own type: String, Integer, Boolean, Long or Float; any other
     * value is stored as its toString().
     */
    public void put(@NonNull String key, Object value) {
        if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Float) {
            putFloat(key, (Float) value);
        } else {
            putString(key, value == null ? null : value.toString());
        }
    }

    /**
     * 为 null 或只含空白字符时返回 true
     */
    private static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param commit if true, use commit instead of apply
     */
    public void putString(@NonNull String key, String value, boolean commit) {
        if (commit) {
            // commit() returns a success flag, which is not used here.
            prefs.edit().putString(key, value).commit();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public String getString(@NonNull String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * A missing key reads as the empty string, the same as a stored empty string.
     */
    public String getString(@NonNull String key) {
        return getString(key, "");
    }

    public void putStringSet(@NonNull String key, Set<String> value) {
        putStringSet(key, value, false);
    }

    /**
     * @param commit if true, use commit instead of apply
     */
    public void putStringSet(@NonNull String key, Set<String> value, boolean commit) {
        if (commit) {
            prefs.edit().putStringSet(key, value).commit();
        } else {
            prefs.edit().putStringSet(key, value).apply();
        }
    }

    public Set<String> getStringSet(@NonNull String key, Set<String> defaultValue) {
        return prefs.getStringSet(key, defaultValue);
    }

    /**
     * A missing key gives an empty immutable set rather than null.
     */
    public Set<String> getStringSet(@NonNull String key) {
        return getStringSet(key, Collections.<String>emptySet());
    }

    public void putInt(@NonNull String key, int value) {
        putInt(key, value, false);
    }

    /**
     * @param commit if true, use commit instead of apply
     */
    public void putInt(@NonNull String key, int value, boolean commit) {
        if (commit) {
            prefs.edit().putInt(key, value).commit();
        } else {
            prefs.edit().putInt(key, value).apply();
        }
    }

    public int getInt(@NonNull String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    /**
     * A missing key reads as -1, which cannot be told apart from a stored -1.
     */
    public int getInt(@NonNull String key) {
        return getInt(key, -1);
    }

    public void putLong(@NonNull String key, long value) {
        putLong(key, value, false);
    }

    /**
     * @param commit if true, use commit instead of apply
     */
    public void putLong(@NonNull String key, long value, boolean commit) {
        if (commit) {
            prefs.edit().putLong(key, value).commit();
        } else {
            prefs.edit().putLong(key, value).apply();
        }
    }

    public long getLong(@NonNull String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    /**
     * Same -1 default as getInt, here as a long.
     */
    public long getLong(@NonNull String key) {
        return getLong(key, -1L);
    }

    public void putFloat(@NonNull String key, float value) {
        putFloat(key, value, false);
    }

    /**
     * @param commit if true, use commit instead of apply
     */
    public void putFloat(@NonNull String key, float value, boolean commit) {
        if (commit) {
            prefs.edit().putFloat(key, value).commit();
        } else {
            prefs.edit().putFloat(key, value).apply();
        }
    }

    public float getFloat(@NonNull String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    /**
     * Missing keys give -1.0F.
     */
    public float getFloat(@NonNull String key) {
        return getFloat(key, -1.0F);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        putBoolean(key, value, false);
    }

    /**
     * @param commit if true, use commit instead of apply
     */
    public void putBoolean(@NonNull String key, boolean value, boolean commit) {
        if (commit) {
            prefs.edit().putBoolean(key, value).commit();
        } else {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Missing keys read as false, so an unset flag looks the same as one stored as false.
     */
    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public void remove(@NonNull String key) {
        remove(key, false);
    }

    /**
     * @param commit if true, use commit instead of apply
     */
    public void remove(@NonNull String key, boolean commit) {
        // Removing a key that is not present changes nothing. With commit true, the removal is on
        // disk before the method returns.
        if (commit) {
            prefs.edit().remove(key).commit();
        } else {
            prefs.edit().remove(key).apply();
        }
    }

}
