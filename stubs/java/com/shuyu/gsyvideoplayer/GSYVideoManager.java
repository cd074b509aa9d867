// Stand-in for GSYVideoPlayer 7.x/8.x (com.shuyu.gsyvideoplayer): the process-wide manager: one player view plays at a time; it tracks that view and the view a full-screen copy came from.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class GSYVideoManager {

    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager videoManager;

    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    /** Leaves the window full screen of the activity, if one is shown; true if it was. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return false;
        View full = activity.findViewById(FULLSCREEN_ID);
        if (full == null) return false;
        if (instance().lastListener() != null) {
            instance().lastListener().onBackFullscreen();
        }
        return true;
    }

    public static void onPause() {
        if (instance().listener() != null) instance().listener().onVideoPause();
    }

    public static void onResume() {
        if (instance().listener() != null) instance().listener().onVideoResume(true);
    }

    public static void releaseAllVideos() {
        GSYMediaPlayerListener current = instance().listener();
        instance().setListener(null);
        if (current != null) current.onCompletion();
    }
}
