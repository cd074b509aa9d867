/*
 * Write-only request body with two string fields; one left unset stays null.
 */
package com.solnovik.jiuye.bean.postparam;

/**
 * 修改昵称/签名的请求体
 */
public class UserInfoParam {

    private String nickname;
    private String signature;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
