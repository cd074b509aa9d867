/*
 * Singleton that reads the signed-in user's fields from the default PrefsManager on each call, so
 * values written at login show up at once and nothing is cached here.
 */
package com.solnovik.jiuye.account;

import com.solnovik.jiuye.storage2.PrefsManager;

/**
 * 当前登录用户的信息，登录时写入默认偏好文件：
 * username（登录手机号）、user_id、user_nick、user_image_url
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched on each call rather than kept in a field, so it always uses the current default
     * instance.
     */
    private PrefsManager prefs() {
        return PrefsManager.getDefaultInstance();
    }

    /**
     * 登录手机号
     */
    public String getLoginName() {
        return prefs().getString("username");
    }

    public String getUserName() {
        return getLoginName();
    }

    /**
     * user_id 登录时以 int 写入，这里按文本返回，未登录时为空串
     */
    public String getUserId() {
        // Reads the raw map value because the id is stored as an int: a stored 42 becomes "42",
        // and a missing key becomes "".
        Object userId = prefs().getAll().get("user_id");
        return userId == null ? "" : String.valueOf(userId);
    }

    public String getNickname() {
        return prefs().getString("user_nick");
    }

    public String getNickName() {
        return getNickname();
    }

    public String getAvatar() {
        return prefs().getString("user_image_url");
    }
}
