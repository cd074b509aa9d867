/*
 * Holds per-platform credentials put together with ShareConfigBuilder and read by
 * ShareManager.init. getConfig returns null for a platform that was never put, and init treats
 * that platform as not set up.
 */
package com.solnovik.jiuye.share;

import java.util.EnumMap;
import java.util.Map;

public class ShareConfig {

    private Map<SharePlatform, PlatformInfo> configs;

    public PlatformInfo getConfig(SharePlatform sharePlatform) {
        return configs.get(sharePlatform);
    }

    public static class ShareConfigBuilder {
        /**
         * EnumMap holds at most one entry per platform, so putting the same platform twice keeps
         * the later PlatformInfo.
         */
        private Map<SharePlatform, PlatformInfo> configs = new EnumMap<>(SharePlatform.class);

        public ShareConfigBuilder put(SharePlatform platform, PlatformInfo platformInfo) {
            configs.put(platform, platformInfo);
            return this;
        }

        public ShareConfig build() {
            return new ShareConfig(this);
        }
    }

    private ShareConfig() {

    }

    public ShareConfig(ShareConfigBuilder builder) {
        configs = builder.configs;
    }
}
