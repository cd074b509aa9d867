/*
 * Process-wide entry point to the sharing SDK. init must run first, with the Application context:
 * it registers credentials for each configured platform, gets the UMShareAPI instance and applies
 * ShareOptions to it. getPlatformInfo, onActivityResult and release all use that instance. share
 * picks a ShareDispatcher subclass for the platform and lets it build and send the ShareAction.
 * The hosting activity forwards its results through onActivityResult.
 */
package com.solnovik.jiuye.share;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class ShareManager {

    private UMShareAPI shareApi;

    public static ShareManager getInstance() {
        return ShareManagerHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialization runs that creation only once, even across threads.
     */
    private static class ShareManagerHolder {
        private static ShareManager INSTANCE = new ShareManager();
    }

    public void init(Context context, boolean isDebug, ShareConfig shareConfig, ShareOptions shareOptions) {
        // Only an Application is accepted, so the SDK instance is not tied to the lifetime of an
        // activity or service.
        if (!(context instanceof Application)) {
            throw new IllegalArgumentException("context is not application");
        }

        // A platform with no entry in shareConfig is skipped and gets no registration.
        if (shareConfig.getConfig(SharePlatform.WeChatFriend) != null) {
            PlatformConfig.setWeixin(shareConfig.getConfig(SharePlatform.WeChatFriend).getAppId(),
                    shareConfig.getConfig(SharePlatform.WeChatFriend).getAppSecret());
        }

        // Both WeChat entries go to the same setWeixin call, so when both are configured the
        // WeChatCircle id and secret are the ones set last.
        if (shareConfig.getConfig(SharePlatform.WeChatCircle) != null) {
            PlatformConfig.setWeixin(shareConfig.getConfig(SharePlatform.WeChatCircle).getAppId(),
                    shareConfig.getConfig(SharePlatform.WeChatCircle).getAppSecret());
        }

        // Sina is registered with app key, secret and redirect URL; its app id is not read.
        if (shareConfig.getConfig(SharePlatform.Sina) != null) {
            PlatformConfig.setSinaWeibo(shareConfig.getConfig(SharePlatform.Sina).getAppKey(),
                    shareConfig.getConfig(SharePlatform.Sina).getAppSecret(),
                    shareConfig.getConfig(SharePlatform.Sina).getRedirectUrl());
        }
        // shareApi is assigned only here, so init must come before getPlatformInfo,
        // onActivityResult and release.
        shareApi = UMShareAPI.get(context);
        shareApi.setShareConfig(buildShareConfig(shareOptions));
    }

    private ShareManager() {
    }

    public void share(Activity activity, SharePlatform platform, ShareContent2 shareContent2, ShareListener shareListener) {
        // createHandler has cases for WeChatFriend, WeChatCircle and QQ.
        ShareDispatcher dispatcher = createHandler(platform);
        dispatcher.share2(activity, shareContent2, shareListener);
    }

    public void getPlatformInfo(Activity activity, final SharePlatform platform, final ShareCallback callback) {
        // Turns the SDK auth events into ShareCallback calls. It reports the platform captured
        // here and ignores the media the SDK passes back.
        shareApi.getPlatformInfo(activity, platform.getPlatform(), new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                callback.onStart(platform);
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int i, Map<String, String> map) {
                callback.onComplete(platform, i, map);
            }

            @Override
            public void onError(SHARE_MEDIA media, int i, Throwable throwable) {
                callback.onError(platform, i, throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int i) {
                callback.onCancel(platform, i);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The hosting activity must call this from its own onActivityResult, so the SDK receives
        // results of screens it started.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    public void release() {
        shareApi.release();
    }

    private ShareDispatcher createHandler(SharePlatform platform) {
        switch (platform) {
            case WeChatFriend:
                return new WeChatFriendShare();
            case WeChatCircle:
                return new WeChatCircleShare();
            case QQ:
                return new QqShareDispatcher();
        }
        return null;
    }

    private UMShareConfig buildShareConfig(ShareOptions shareOptions) {
        // Copies the three ShareOptions values into a new UMShareConfig; with a default
        // ShareOptions, both flags are false and the Sina auth type is 0.
        return new UMShareConfig()
                .isNeedAuthOnGetUserInfo(shareOptions.isNeedAuthOnUserInfo())
                .isOpenShareEditActivity(shareOptions.isOpenShareEdit())
                .setSinaAuthType(shareOptions.getSinaAuthType());
    }

}
