/*
 * Callback for shares made through ShareManager.share; it reports start, error, cancel and
 * completion with the app's SharePlatform.
 */
package com.solnovik.jiuye.share;

public abstract class ShareListener {
    public abstract void onStart(SharePlatform sharePlatform);

    public abstract void onError(SharePlatform sharePlatform, Throwable throwable);

    public abstract void onCancel(SharePlatform sharePlatform);

    public abstract void onResult(SharePlatform sharePlatform);
}
