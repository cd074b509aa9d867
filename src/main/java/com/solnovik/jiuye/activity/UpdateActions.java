/*
 * Holds constant action strings marking nickname and signature profile updates.
 */
package com.solnovik.jiuye.activity;

public class UpdateActions {
    /**
     * 用户资料更新的动作标识
     */
    public static final String NICK_NAME_ACTION = "updateNickName";
    public static final String SIGNATURE_ACTION = "updateSignature";
}
