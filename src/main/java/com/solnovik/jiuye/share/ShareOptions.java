/*
 * Holds the settings ShareManager.init passes to the SDK: whether getting user info needs
 * authorization, whether the share edit screen opens, and the Sina auth type. They are set on
 * ShareOptionsBuilder, and anything not set stays false, false and 0.
 */
package com.solnovik.jiuye.share;

public class ShareOptions {

    private boolean needAuthOnUserInfo = false;
    private boolean openShareEdit = false;
    private int sinaAuthType;

    /**
     * Named values for setSinaAuthType. The builder does not check its argument, so any int,
     * including the default 0, reaches the SDK.
     */
    public static final int AUTH_TYPE_ONE = 1;
    public static final int AUTH_TYPE_TWO = 2;

    public static class ShareOptionsBuilder {
        private boolean needAuthOnUserInfo = false;
        private boolean openShareEdit = false;
        private int sinaAuthType;

        public ShareOptionsBuilder setNeedAuthOnUserInfo(boolean needAuthOnUserInfo) {
            this.needAuthOnUserInfo = needAuthOnUserInfo;
            return this;
        }

        public ShareOptionsBuilder setOpenShareEdit(boolean openShareEdit) {
            this.openShareEdit = openShareEdit;
            return this;
        }

        public ShareOptionsBuilder setSinaAuthType(int sinaAuthType) {
            this.sinaAuthType = sinaAuthType;
            return this;
        }

        public ShareOptions build() {
            return new ShareOptions(this);
        }
    }

    public int getSinaAuthType() {
        return sinaAuthType;
    }

    public boolean isNeedAuthOnUserInfo() {
        return needAuthOnUserInfo;
    }

    public boolean isOpenShareEdit() {
        return openShareEdit;
    }

    /**
     * Copies the builder's fields once, so changes made to the builder later do not reach this
     * instance.
     */
    public ShareOptions(ShareOptionsBuilder builder) {
        needAuthOnUserInfo = builder.needAuthOnUserInfo;
        openShareEdit = builder.openShareEdit;
        sinaAuthType = builder.sinaAuthType;
    }
}
