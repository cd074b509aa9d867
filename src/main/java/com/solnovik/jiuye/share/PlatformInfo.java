/*
 * Holds one platform's app credentials and redirect URL. They are set field by field on
 * PlatformInfoBuilder and copied into the instance by build. Platforms use different fields:
 * ShareManager.init reads app id and secret for the two WeChat entries, and app key, secret and
 * redirect URL for Sina. Fields never set stay null.
 */
package com.solnovik.jiuye.share;

public class PlatformInfo {

    private String appKey;
    private String appId;
    private String appSecret;
    private String redirectUrl;

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public static class PlatformInfoBuilder {
        private String appKey;
        private String appId;
        private String appSecret;
        public String redirectUrl;

        public PlatformInfoBuilder setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
            return this;
        }

        public PlatformInfoBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public PlatformInfoBuilder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public PlatformInfoBuilder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public PlatformInfo build() {
            return new PlatformInfo(this);
        }
    }

    private PlatformInfo() {
    }

    /**
     * Copies all four builder fields once, so setter calls made on the builder afterwards do not
     * change a PlatformInfo already built.
     */
    public PlatformInfo(PlatformInfoBuilder builder) {
        appKey = builder.appKey;
        appId = builder.appId;
        appSecret = builder.appSecret;
        redirectUrl = builder.redirectUrl;
    }
}
