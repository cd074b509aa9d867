/*
 * Listener for platform user-info requests. It mirrors the SDK's auth events but reports the app's
 * SharePlatform instead of the SDK media type. ShareManager.getPlatformInfo forwards the int code
 * and the result map unchanged.
 */
package com.solnovik.jiuye.share;

import java.util.Map;

public abstract class ShareCallback {

    public abstract void onStart(SharePlatform sharePlatform);

    public abstract void onCancel(SharePlatform sharePlatform, int i);

    public abstract void onError(SharePlatform sharePlatform, int i, Throwable throwable);

    public abstract void onComplete(SharePlatform sharePlatform, int i, Map<String, String> map);

    /**
     * No-op callback for callers that must pass a ShareCallback but ignore every event.
     */
    public static class EmptyShareCallback extends ShareCallback {

        @Override
        public void onStart(SharePlatform sharePlatform) {

        }

        @Override
        public void onCancel(SharePlatform sharePlatform, int i) {

        }

        @Override
        public void onError(SharePlatform sharePlatform, int i, Throwable throwable) {

        }

        @Override
        public void onComplete(SharePlatform sharePlatform, int i, Map<String, String> map) {

        }
    }
}
