/*
 * Shares text, images or web links to the SHARE_MEDIA.WEIXIN target of the Umeng share SDK. It
 * works the same way as WeChatCircleShare: each share method sets the platform on the given
 * ShareAction, attaches the converted content and a listener wrapper, and only then calls share().
 * Images from every source are converted in toUmImage, which toUmWeb also uses for a link's
 * picture.
 */
package com.solnovik.jiuye.share;

import android.content.Context;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 投递给 微信朋友 平台的具体操作接口实现
 */
public class WeChatFriendShare extends ShareDispatcher {

    @Override
    protected void shareText(Context context, ShareAction action, TextShare text, ShareListener callback) {
        // Each call gets its own WeChatFriendListener, so results go only to the callback given
        // with this share.
        action
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withText(text.getContent())
                .setCallback(new WeChatFriendListener(callback))
                .share();
    }

    @Override
    protected void shareImage(Context context, ShareAction action, ImageShare image, ShareListener callback) {
        action
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(toUmImage(context, image.getImage()))
                .setCallback(new WeChatFriendListener(callback))
                .share();
    }

    @Override
    protected void shareLink(Context context, ShareAction action, ShareContent link, ShareListener callback) {
        action
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(toUmWeb(context, link))
                .setCallback(new WeChatFriendListener(callback))
                .share();
    }

    /**
     * The link URL is passed to the UMWeb constructor, the summary to setDescription, the title to
     * setTitle and the converted image to setThumb. A missing image reaches setThumb as null.
     */
    private UMWeb toUmWeb(Context context, ShareContent content) {
        UMWeb web = new UMWeb(content.getLinkUrl());
        web.setDescription(content.getSummary());
        web.setTitle(content.getTitle());
        web.setThumb(toUmImage(context, content.getImage()));

        return web;
    }

    /**
     * A null shareImage gives null. Otherwise only the first true flag counts, in the order local,
     * bitmap, net, res. When none is true, null is returned.
     */
    private UMImage toUmImage(Context context, ShareImage shareImage) {
        if (shareImage == null) {
            return null;
        }

        UMImage umImage = null;
        if (shareImage.isLocal()) {
            umImage = new UMImage(context, shareImage.getFile());
        } else if (shareImage.isBitmap()) {
            umImage = new UMImage(context, shareImage.getBitmap());
        } else if (shareImage.isNet()) {
            umImage = new UMImage(context, shareImage.getUrl());
        } else if (shareImage.isRes()) {
            umImage = new UMImage(context, shareImage.getResId());
        }

        return umImage;
    }

    /**
     * Passes each Umeng share event on to the wrapped ShareListener, always tagged
     * SharePlatform.WeChatFriend whatever SHARE_MEDIA value arrives. The callback is not
     * null-checked.
     */
    private static class WeChatFriendListener implements UMShareListener {

        private ShareListener callback;

        WeChatFriendListener(ShareListener callback) {
            this.callback = callback;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            callback.onStart(SharePlatform.WeChatFriend);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            callback.onResult(SharePlatform.WeChatFriend);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            callback.onError(SharePlatform.WeChatFriend, throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            callback.onCancel(SharePlatform.WeChatFriend);
        }
    }
}
