/*
 * Sends text, images or web links to the SHARE_MEDIA.WEIXIN_CIRCLE target of the Umeng share SDK
 * by filling in the ShareAction that ShareDispatcher passes in. Each share method sets the
 * platform, attaches the content, wraps the caller's ShareListener and then calls share(), so the
 * content and callback are set before share() runs. Images from any source go through toUmImage,
 * and link shares reuse it for their picture.
 */
package com.solnovik.jiuye.share;

import android.content.Context;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.h_2;
import com.umeng.socialize.media.k_2;

/**
 * 投递给 微信圈 平台的具体操作接口实现
 */
public class WeChatCircleShare extends ShareDispatcher {

    @Override
    protected void shareText(Context context, ShareAction action, TextShare text, ShareListener callback) {
        // A new listener wrapper is made for each call, so each share reports only to the callback
        // passed with it.
        action
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(text.getText())
                .setCallback(new WeChatCircleListener(callback)).share();
    }

    @Override
    protected void shareImage(Context context, ShareAction action, ImageShare image, ShareListener callback) {
        action
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(toUmImage(context, image.getImage()))
                .setCallback(new WeChatCircleListener(callback))
                .share();
    }

    @Override
    protected void shareLink(Context context, ShareAction action, ShareContent link, ShareListener callback) {
        action
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(toUmWeb(context, link))
                .setCallback(new WeChatCircleListener(callback))
                .share();
    }

    /**
     * Builds the k_2 passed to withMedia: the title goes to its constructor, the summary to b, and
     * the link URL and converted image to the two a overloads. A null result from toUmImage is
     * passed on unchanged.
     */
    private k_2 toUmWeb(Context context, ShareContent content) {
        k_2 web = new k_2(content.getTitle());
        web.b(content.getSummary());
        web.a(content.getLinkUrl());
        web.a(toUmImage(context, content.getImage()));

        return web;
    }

    /**
     * Returns null for a null image. Otherwise it uses the first source flag that is set, checked
     * in the order local file, bitmap, network URL, resource id. If no flag is set, the result is
     * also null.
     */
    private h_2 toUmImage(Context context, ShareImage image) {
        if (image == null) {
            return null;
        }

        h_2 umImage = null;
        if (image.isLocal()) {
            umImage = new h_2(context, image.getFile());
        } else if (image.isBitmap()) {
            umImage = new h_2(context, image.getBitmap());
        } else if (image.isNet()) {
            umImage = new h_2(context, image.getUrl());
        } else if (image.isRes()) {
            umImage = new h_2(context, image.getResId());
        }

        return umImage;
    }

    /**
     * Turns UMShareListener callbacks into calls on the app's ShareListener. It always reports
     * SharePlatform.WeChatCircle and ignores the SHARE_MEDIA argument. The wrapped callback is
     * used without a null check, so one must be passed.
     */
    private static class WeChatCircleListener implements UMShareListener {

        private ShareListener callback;

        WeChatCircleListener(ShareListener callback) {
            this.callback = callback;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            callback.onStart(SharePlatform.WeChatCircle);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            callback.onResult(SharePlatform.WeChatCircle);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            callback.onError(SharePlatform.WeChatCircle, throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            callback.onCancel(SharePlatform.WeChatCircle);
        }
    }
}
