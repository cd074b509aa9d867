// Stand-in for GSYVideoPlayer 7.x/8.x (com.shuyu.gsyvideoplayer): turns the activity to landscape or back to portrait on request, and follows the device's rotation while enabled.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private final OrientationEventListener mOrientationEventListener;
    /** 0 portrait, 1 landscape, 2 reverse landscape. */
    private int mIsLand = 0;
    private boolean mEnable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer) {
        mActivity = activity;
        mVideoPlayer = gsyVideoPlayer;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) return;
                // This follows the sensor whatever the system auto-rotate setting is. The
                // library's helper can skip these rotations while auto-rotate is off.
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
                    if (mIsLand > 0) setPortrait();
                } else if (rotation >= 230 && rotation <= 310) {
                    if (mIsLand != 1) setLand(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, 1);
                } else if (rotation > 30 && rotation < 95) {
                    if (mIsLand != 2) setLand(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, 2);
                }
            }
        };
        mOrientationEventListener.enable();
    }

    private void setPortrait() {
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mIsLand = 0;
    }

    private void setLand(int orientation, int land) {
        mActivity.setRequestedOrientation(orientation);
        mIsLand = land;
    }

    /** The full-screen button: landscape from portrait, portrait from landscape. */
    public void resolveByClick() {
        // This only requests the orientation. The library's version also swaps the player's
        // full-screen button image.
        if (mIsLand == 0) {
            setLand(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, 1);
        } else {
            setPortrait();
        }
    }

    /** Back to portrait if turned; returns the delay (ms) the caller should allow, 0 if nothing changed. */
    public int backToProtVideo() {
        if (mIsLand > 0) {
            setPortrait();
            return 500;
        }
        return 0;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    public boolean isEnable() {
        return mEnable;
    }

    public int getIsLand() {
        return mIsLand;
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }
}
