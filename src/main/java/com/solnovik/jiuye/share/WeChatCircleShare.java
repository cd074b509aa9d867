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
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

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
                .withText(text.getContent())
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
     * Builds the UMWeb passed to withMedia: the link URL goes to its constructor, the summary to
     * setDescription, the title to setTitle and the converted image to setThumb. A null result from toUmImage is
     * passed on unchanged.
     */
    private UMWeb toUmWeb(Context context, ShareContent content) {
        UMWeb web = new UMWeb(content.getLinkUrl());
        web.setDescription(content.getSummary());
        web.setTitle(content.getTitle());
        web.setThumb(toUmImage(context, content.getImage()));

        return web;
    }

    /**
     * Returns null for a null image. Otherwise it uses the first source flag that is set, checked
     * in the order local file, bitmap, network URL, resource id. If no flag is set, the result is
     * also null.
     */
    private UMImage toUmImage(Context context, ShareImage image) {
        if (image == null) {
            return null;
        }

        UMImage umImage = null;
        if (image.isLocal()) {
            umImage = new UMImage(context, image.getFile());
        } else if (image.isBitmap()) {
            umImage = new UMImage(context, image.getBitmap());
        } else if (image.isNet()) {
            umImage = new UMImage(context, image.getUrl());
        } else if (image.isRes()) {
            umImage = new UMImage(context, image.getResId());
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
