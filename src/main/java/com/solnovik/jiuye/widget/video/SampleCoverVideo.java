/*
 * Extends the GSY standard player with a cover image, a speed button that cycles through four
 * rates, and a start hook. The cover bitmap and background colour are stored as well as applied,
 * because full-screen playback uses a separate player instance. startWindowFullscreen copies the
 * stored cover and the start listener onto that instance when it is also a SampleCoverVideo.
 */
package com.solnovik.jiuye.widget.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.solnovik.jiuye.R;

/**
 * Video player (layout video_layout_cover) with a cover image shown before playing, a playback
 * speed button (1x, 1.25x, 1.5x, 2x) and a listener for the start button when it starts a video.
 * The cover and the listener carry over into full screen.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public interface OnStartClickListener {
        void onStartClick();
    }

    private static final float[] SPEEDS = {1f, 1.25f, 1.5f, 2f};

    private ImageView coverImage;
    private TextView speedView;
    private Bitmap coverBitmap;
    private int coverColor;
    private int speedIndex;
    private OnStartClickListener onStartClickListener;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Both views are looked up by id in the inflated layout and may be null if it lacks them,
        // which is why every use is guarded.
        coverImage = findViewById(R.id.thumbImage);
        speedView = findViewById(R.id.speed);
        if (speedView != null) {
            speedView.setOnClickListener(v -> {
                // Each tap advances the index with wrap-around and shows the rate as a float
                // string: from 2x the index goes (3 + 1) % 4 = 0, the speed becomes 1.0 and the
                // label reads 1.0X.
                speedIndex = (speedIndex + 1) % SPEEDS.length;
                setSpeed(SPEEDS[speedIndex]);
                speedView.setText(SPEEDS[speedIndex] + "X");
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * The values are kept even when the image view is missing, so a later full-screen copy still
     * gets them.
     */
    public void setCoverImage(Bitmap bitmap, int backgroundColor) {
        coverBitmap = bitmap;
        coverColor = backgroundColor;
        if (coverImage != null) {
            coverImage.setBackgroundColor(backgroundColor);
            coverImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Both this and setCoverBitmap only forward to setCoverImage.
     */
    public void loadCoverImage(Bitmap bitmap, int backgroundColor) {
        setCoverImage(bitmap, backgroundColor);
    }

    public void setCoverBitmap(Bitmap bitmap, int backgroundColor) {
        setCoverImage(bitmap, backgroundColor);
    }

    public TextView getSpeedView() {
        return speedView;
    }

    public void setOnStartClickListener(OnStartClickListener onStartClickListener) {
        this.onStartClickListener = onStartClickListener;
    }

    @Override
    protected void clickStartIcon() {
        int state = getCurrentState();
        // The listener hears only starts from the idle or finished state, not pause or resume, and
        // it runs before the superclass acts on the tap.
        if (onStartClickListener != null
                && (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_AUTO_COMPLETE)) {
            onStartClickListener.onStartClick();
        }
        super.clickStartIcon();
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        if (player instanceof SampleCoverVideo) {
            SampleCoverVideo full = (SampleCoverVideo) player;
            full.setCoverImage(coverBitmap, coverColor);
            full.setOnStartClickListener(onStartClickListener);
        }
        return player;
    }
}
