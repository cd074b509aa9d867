// Stand-in for GSYVideoPlayer 7.x/8.x (com.shuyu.gsyvideoplayer): window full screen: a copy of the player (same class, same URL, title and state) laid over the activity's content, and the way back from it.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {

    protected boolean mActionBar = false;
    protected boolean mStatusBar = false;
    protected boolean mShowFullAnimation = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand = false;
    protected boolean mAutoFullWithSize = false;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ViewGroup getViewGroup() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // This copies fewer settings than the library's cloneParams, which also carries values
        // such as the looping flag over to the full-screen copy.
        to.mHadPlay = from.mHadPlay;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mActionBar = from.mActionBar;
        to.mStatusBar = from.mStatusBar;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mLockClickListener = from.mLockClickListener;
        to.mThumbPlay = from.mThumbPlay;
        to.setUp(from.mOriginUrl, from.mCache, from.mTitle);
        to.setSpeed(from.getSpeed());
        to.setStateAndUi(from.mCurrentState);
    }

    /** Lays a full-screen copy of this player over the activity and returns it; actionBar/statusBar: hide them meanwhile. */
    @SuppressWarnings("unchecked")
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library also turns to landscape when mLockLand is set, lets an orientation helper
        // follow the sensor per isRotateViewAuto(), and can animate the change. This stub only
        // hides the bars and lays the copy over the content. It copies mShowFullAnimation,
        // mLockLand, mRotateViewAuto and mAutoFullWithSize but never acts on them.
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup vp = getViewGroup();
        if (activity == null || vp == null) {
            return null;
        }
        removeFullWindow(vp);
        mActionBar = actionBar;
        mStatusBar = statusBar;
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) bar.hide();
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        try {
            GSYBaseVideoPlayer player;
            try {
                player = getClass().getConstructor(Context.class, Boolean.class).newInstance(getContext(), true);
            } catch (NoSuchMethodException e) {
                player = getClass().getConstructor(Context.class).newInstance(getContext());
            }
            player.setId(GSYVideoManager.FULLSCREEN_ID);
            player.setIfCurrentIsFullscreen(true);
            cloneParams(this, player);
            View.OnClickListener back = v -> clearFullscreenLayout();
            player.getFullscreenButton().setOnClickListener(back);
            player.getBackButton().setVisibility(VISIBLE);
            player.getBackButton().setOnClickListener(back);
            if (player.mNeedLockFull) {
                player.mLockScreen.setVisibility(VISIBLE);
            }
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setBackgroundColor(Color.BLACK);
            frameLayout.addView(player, new FrameLayout.LayoutParams(-1, -1));
            vp.addView(frameLayout, new FrameLayout.LayoutParams(-1, -1));
            mIfCurrentIsFullscreen = true;
            GSYVideoManager.instance().setLastListener(this);
            if (GSYVideoManager.instance().listener() == this) {
                GSYVideoManager.instance().setListener(player);
            }
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, player);
            }
            return player;
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void removeFullWindow(ViewGroup vp) {
        View old = vp.findViewById(GSYVideoManager.FULLSCREEN_ID);
        if (old != null && old.getParent() != null) {
            vp.removeView((View) old.getParent());
        }
    }

    /** Leaves the window full screen: takes back the copy's state, shows the bars again and reports onQuitFullscreen. */
    protected void clearFullscreenLayout() {
        // This runs at once and leaves the orientation alone. The library's version turns back to
        // portrait through its orientation helper and can wait the returned delay, with an exit
        // animation, before restoring the normal view.
        ViewGroup vp = getViewGroup();
        GSYBaseVideoPlayer full = getFullWindowPlayer();
        if (vp != null) {
            removeFullWindow(vp);
        }
        if (full != null) {
            int state = full.mCurrentState;
            mHadPlay = full.mHadPlay;
            setSpeed(full.getSpeed());
            setStateAndUi(state);
            if (GSYVideoManager.instance().listener() == full) {
                GSYVideoManager.instance().setListener(this);
            }
        }
        GSYVideoManager.instance().setLastListener(null);
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null) {
            if (mActionBar && activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) bar.show();
            }
            if (mStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        mIfCurrentIsFullscreen = false;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    protected void backFromFull(Context context) {
        // The context is ignored here, and the exit goes straight to clearFullscreenLayout.
        clearFullscreenLayout();
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        ViewGroup vp = getViewGroup();
        View full = vp == null ? null : vp.findViewById(GSYVideoManager.FULLSCREEN_ID);
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    /** The full-screen copy while one is shown, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        return full != null && full != this ? full : this;
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils) {
        onConfigurationChanged(activity, newConfig, orientationUtils, true, true);
    }

    /** Landscape enters the window full screen; portrait leaves it and re-enables the orientation helper. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_USER) {
            if (!isIfCurrentIsFullscreen()) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (isIfCurrentIsFullscreen()) {
                backFromFull(activity);
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }

    public boolean isShowFullAnimation() {
        return mShowFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public boolean isRotateViewAuto() {
        return !mAutoFullWithSize && mRotateViewAuto;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public boolean isLockLand() {
        return mLockLand;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }
}
