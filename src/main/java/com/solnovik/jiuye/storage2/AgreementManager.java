/*
 * Stores in the default PrefsManager file whether the user agreed to the agreements; the flag
 * reads false until markSecretRead stores true.
 */
package com.solnovik.jiuye.storage2;

/**
 * 协议相关
 */
public class AgreementManager {

    private static final String READ_SECRET_KEY = "isReadSecret";

    /**
     * 保存用户是否勾选同意《用户协议和隐私协议》
     */

    public static boolean isSecretRead() {
        return PrefsManager.getDefaultInstance().getBoolean(READ_SECRET_KEY);
    }

    public static void markSecretRead() {
        PrefsManager.getDefaultInstance().putBoolean(READ_SECRET_KEY, true);
    }
}
