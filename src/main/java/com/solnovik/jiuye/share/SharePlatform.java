/*
 * Maps each platform the app offers to a user-facing label and to the SHARE_MEDIA value the
 * sharing SDK expects. WeChatFriend and WeChatCircle differ only in that SDK target.
 */
package com.solnovik.jiuye.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

public enum  SharePlatform {

    WeChatFriend("微信好友", SHARE_MEDIA.WEIXIN),
    WeChatCircle("微信朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE),
    Sina("新浪微博", SHARE_MEDIA.SINA),
    QQ("QQ", SHARE_MEDIA.QQ);

    private SHARE_MEDIA platform;
    private String label;

    SharePlatform(String label, SHARE_MEDIA platform) {
        this.label = label;
        this.platform = platform;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getLabel() {
        return label;
    }
}
