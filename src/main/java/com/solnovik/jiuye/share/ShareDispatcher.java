/*
 * Base for per-platform sharing. share2 picks one of three abstract hooks by the content's runtime
 * type and hands it a new ShareAction bound to the activity. Because share2 is final, subclasses
 * only fill in the hooks and cannot change how content is dispatched.
 */
package com.solnovik.jiuye.share;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.ShareAction;

public abstract class ShareDispatcher {

    protected abstract void shareImage(Context context, ShareAction shareAction, ImageShare imageShare, ShareListener shareListener);

    protected abstract void shareText(Context activity, ShareAction shareAction, TextShare textShare, ShareListener listener);

    protected abstract void shareLink(Context activity, ShareAction act, ShareContent shareLink, ShareListener shareListener);

    public final void share2(Activity activity, ShareContent2 content2, ShareListener shareListener) {
        // The checks run TextShare, then ImageShare, then ShareContent. Content of any other
        // ShareContent2 subclass, or null, matches none of them, and no hook or listener is
        // called.
        if (content2 instanceof TextShare) {
            shareText(activity, createShareAction(activity), (TextShare) content2, shareListener);
        } else if (content2 instanceof ImageShare) {
            shareImage(activity, createShareAction(activity), (ImageShare) content2, shareListener);
        } else if (content2 instanceof ShareContent) {
            shareLink(activity, createShareAction(activity), (ShareContent) content2, shareListener);
        }
    }

    /**
     * A new ShareAction for every call, so the target, media and callback from one share never
     * carry into the next.
     */
    private ShareAction createShareAction(Activity activity) {
        return new ShareAction(activity);
    }
}
