/*
 * Sends text, images and links to QQ. Each hook sets the QQ target on the ShareAction from
 * ShareDispatcher.share2, attaches the payload and a QqShareListener, then calls share. buildImage
 * turns a ShareImage into a UMImage according to its source type, and buildLinkMedia puts the link
 * fields into a UMWeb.
 */
package com.solnovik.jiuye.share;

import android.content.Context;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class QqShareDispatcher extends ShareDispatcher {
    @Override
    protected void shareImage(Context context, ShareAction shareAction, ImageShare imageShare, ShareListener shareListener) {
        // If the ShareImage is null or of an unknown source, withMedia receives a null UMImage.
        shareAction.setPlatform(SHARE_MEDIA.QQ)
                .withMedia(buildImage(context, imageShare.getImage()))
                .setCallback(new QqShareListener(shareListener)).share();
    }

    @Override
    protected void shareText(Context activity, ShareAction shareAction, TextShare textShare, ShareListener listener) {
        // Only the inherited content text is sent; a null text is passed on as it is.
        shareAction.setPlatform(SHARE_MEDIA.QQ)
                .withText(textShare.getContent())
                .setCallback(new QqShareListener(listener)).share();
    }

    @Override
    protected void shareLink(Context context, ShareAction act, ShareContent shareLink, ShareListener shareListener) {
        act.setPlatform(SHARE_MEDIA.QQ)
                .withMedia(buildLinkMedia(context, shareLink))
                .setCallback(new QqShareListener(shareListener)).share();
    }

    /**
     * The link URL goes to the UMWeb constructor, the summary to setDescription, the title to
     * setTitle and the built UMImage to setThumb. A missing thumbnail passes null to the last of these.
     */
    private UMWeb buildLinkMedia(Context context, ShareContent shareLink) {
        UMWeb web = new UMWeb(shareLink.getLinkUrl());
        web.setDescription(shareLink.getSummary());
        web.setTitle(shareLink.getTitle());
        web.setThumb(buildImage(context, shareLink.getImage()));
        return web;
    }

    /**
     * Turns SDK share events into ShareListener calls. It always reports SharePlatform.QQ,
     * whatever media the SDK passes back.
     */
    private static class QqShareListener implements UMShareListener {

        private ShareListener shareListener;

        QqShareListener(ShareListener shareListener) {
            this.shareListener = shareListener;
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
            shareListener.onStart(SharePlatform.QQ);
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            shareListener.onResult(SharePlatform.QQ);
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            shareListener.onError(SharePlatform.QQ, throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            shareListener.onCancel(SharePlatform.QQ);
        }
    }

    private UMImage buildImage(Context context, ShareImage image) {
        UMImage umImage = null;
        // A null image returns null before any source check.
        if (image == null) {
            return null;
        }
        // Each is call recomputes getSourceType, which gives exactly one type, so at most one
        // branch matches and the order of the branches does not change the result. An Unknow image
        // matches none and returns null.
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
}
