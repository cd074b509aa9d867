// Stand-in for Umeng share SDK 6.x (com.umeng.socialize): share options, kept as set.
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;
    private boolean openShareEditActivity;
    private int sinaAuthType;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }

    public UMShareConfig isOpenShareEditActivity(boolean open) {
        openShareEditActivity = open;
        return this;
    }

    public UMShareConfig setSinaAuthType(int type) {
        sinaAuthType = type;
        return this;
    }
}
