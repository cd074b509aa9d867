// Stand-in for GSYVideoPlayer 7.x/8.x (com.shuyu.gsyvideoplayer): the player's controls (start button, title and back button on top, time, seek bar and full-screen button below, a cover/thumb area and a lock button) and their clicks. A subclass may supply its own layout through getLayoutId(); its views are found by the library's id names, and any control it lacks is created here.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

public abstract class GSYVideoControlView extends GSYVideoView {

    protected View mStartButton;
    protected View mThumbImageView;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected SeekBar mProgressBar;
    protected ImageView mFullscreenButton;
    protected ImageView mBackButton;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTextureViewContainer;

    /**
     * This stub only stores the flag and has no swipe gestures. In the library this flag lets
     * swipes on the video seek or change volume and brightness.
     */
    protected boolean mIsTouchWiget = true;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected boolean mThumbPlay;
    protected LockClickListener mLockClickListener;

    public GSYVideoControlView(Context context) {
        super(context);
    }

    public GSYVideoControlView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        boolean inflated = getLayoutId() != 0;
        if (inflated) {
            View.inflate(context, getLayoutId(), this);
        }
        mTextureViewContainer = control("surface_container", new FrameLayout(context), this, inflated, full());
        mThumbImageViewLayout = control("thumb", new RelativeLayout(context), this, inflated, full());
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mTopContainer = control("layout_top", top, this, inflated,
                new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
        mBackButton = control("back", icon(context, android.R.drawable.ic_menu_revert), mTopContainer, inflated, null);
        mTitleTextView = control("title", new TextView(context), mTopContainer, inflated,
                new LinearLayout.LayoutParams(0, -2, 1f));
        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mBottomContainer = control("layout_bottom", bottom, this, inflated,
                new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        mCurrentTimeTextView = control("current", new TextView(context), mBottomContainer, inflated, null);
        mProgressBar = control("progress", new SeekBar(context), mBottomContainer, inflated,
                new LinearLayout.LayoutParams(0, -2, 1f));
        mTotalTimeTextView = control("total", new TextView(context), mBottomContainer, inflated, null);
        mFullscreenButton = control("fullscreen", icon(context, android.R.drawable.ic_menu_zoom), mBottomContainer, inflated, null);
        mStartButton = control("start", icon(context, android.R.drawable.ic_media_play), this, inflated,
                new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        mLoadingProgressBar = control("loading", new ProgressBar(context), this, inflated,
                new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        mLockScreen = control("lock_screen", icon(context, android.R.drawable.ic_lock_lock), this, inflated,
                new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_VERTICAL | Gravity.START));
        mLoadingProgressBar.setVisibility(GONE);
        mLockScreen.setVisibility(GONE);
        mCurrentTimeTextView.setText("00:00");
        mTotalTimeTextView.setText("00:00");

        mStartButton.setOnClickListener(v -> clickStartIcon());
        mThumbImageViewLayout.setOnClickListener(v -> {
            if (mThumbPlay && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL)) {
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
                }
                startPlayLogic();
            }
        });
        mTextureViewContainer.setOnClickListener(v -> onClickUiToggle(null));
        mLockScreen.setOnClickListener(v -> {
            // This only flips the flag and tells the listener. The library's player also swaps the
            // lock icon and hides the other controls while locked.
            mLockCurScreen = !mLockCurScreen;
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
        });
    }

    private static FrameLayout.LayoutParams full() {
        return new FrameLayout.LayoutParams(-1, -1);
    }

    private static ImageView icon(Context context, int res) {
        ImageView view = new ImageView(context);
        view.setImageResource(res);
        return view;
    }

    /** The subclass layout's view with the library's id name, else the given view added to parent. */
    @SuppressWarnings("unchecked")
    private <T extends View> T control(String idName, T fallback, ViewGroup parent, boolean inflated,
                                       ViewGroup.LayoutParams params) {
        if (inflated) {
            int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
            View found = id != 0 ? findViewById(id) : null;
            if (found != null) {
                return (T) found;
            }
            return fallback;
        }
        if (params != null) {
            parent.addView(fallback, params);
        } else {
            parent.addView(fallback);
        }
        return fallback;
    }

    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    /** Start button: play from normal or error, pause while playing, resume from pause. */
    protected void clickStartIcon() {
        // There is no empty-URL check here. The library's version returns early when the URL is
        // empty.
        if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mVideoAllCallBack != null) {
                if (mCurrentState == CURRENT_STATE_ERROR) {
                    mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
                }
            }
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            onVideoResume(false);
        }
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    protected abstract void hideAllWidget();

    /** A tap on the video shows or hides the top and bottom bars. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // The bars stay until the next tap. The library also starts a timer that hides them again
        // after a few seconds.
        int show = mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        setViewShowState(mTopContainer, show);
        setViewShowState(mBottomContainer, show);
        setViewShowState(mStartButton, show);
        if (mIfCurrentIsFullscreen && mNeedLockFull) {
            setViewShowState(mLockScreen, show);
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void updateStartImage() {
        // This uses Android's stock play and pause icons. The library's standard player draws its
        // own start icon.
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageView = view;
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(-1, -1));
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public RelativeLayout getThumbImageViewLayout() {
        return mThumbImageViewLayout;
    }

    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean set = super.setUp(url, cacheWithPlay, title);
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        return set;
    }
}
