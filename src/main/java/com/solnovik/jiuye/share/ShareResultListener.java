/*
 * UMShareListener that shows each share outcome as a short toast on the activity it was created
 * for. It holds the activity through a WeakReference, so a pending SDK callback does not keep a
 * finished screen in memory.
 */
package com.solnovik.jiuye.share;

import android.widget.Toast;

import com.solnovik.jiuye.base.BaseActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

public class ShareResultListener<T extends BaseActivity> implements UMShareListener {

    private WeakReference<T> activityRef;

    public ShareResultListener(T activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
        T activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // The favorite target is matched by its enum name string and gets its own message. This
        // check comes first, so that target never gets the ordinary success toast.
        if (media.name().equals("WEIXIN_FAVORITE")) {
            Toast.makeText(activity, media + " 收藏成功啦", Toast.LENGTH_SHORT).show();
        } else if (media != SHARE_MEDIA.MORE && media != SHARE_MEDIA.SMS && media != SHARE_MEDIA.EMAIL && media != SHARE_MEDIA.FLICKR && media != SHARE_MEDIA.FOURSQUARE && media != SHARE_MEDIA.TUMBLR && media != SHARE_MEDIA.POCKET && media != SHARE_MEDIA.PINTEREST && media != SHARE_MEDIA.INSTAGRAM && media != SHARE_MEDIA.GOOGLEPLUS && media != SHARE_MEDIA.YNOTE && media != SHARE_MEDIA.EVERNOTE) {
            Toast.makeText(activity, media + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable throwable) {
        T activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // Same exclusion list as onResult, so those targets get no failure toast either. onCancel
        // has no list and shows a toast for every media.
        if (media != SHARE_MEDIA.MORE && media != SHARE_MEDIA.SMS && media != SHARE_MEDIA.EMAIL && media != SHARE_MEDIA.FLICKR && media != SHARE_MEDIA.FOURSQUARE && media != SHARE_MEDIA.TUMBLR && media != SHARE_MEDIA.POCKET && media != SHARE_MEDIA.PINTEREST && media != SHARE_MEDIA.INSTAGRAM && media != SHARE_MEDIA.GOOGLEPLUS && media != SHARE_MEDIA.YNOTE && media != SHARE_MEDIA.EVERNOTE) {
            Toast.makeText(activity, media + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
        T activity = activityRef.get();
        if (activity == null) {
            return;
        }
        Toast.makeText(activity, media + " 分享取消了", Toast.LENGTH_SHORT).show();
    }
}
