/*
 * Plays one course video from the url extra in a player view, and records the course as watched on
 * back when courseStatus is "0". The player's callback onPrepared creates orientationUtils and sets
 * videoReady. The fullscreen button, lock listener, back handler and onDestroy all check
 * orientationUtils for null, because it does not exist until then. videoReady and paused, set by
 * that callback and by onPause and onResume, decide whether configuration changes are passed to
 * the player.
 */
package com.solnovik.jiuye.ui.ashore.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.ashore.RecordBean;
import com.solnovik.jiuye.bean.ashore.TemplateBean;
import com.solnovik.jiuye.ui.ashore.contract.TemplateContract;
import com.solnovik.jiuye.ui.ashore.presenter.TemplatePresenter;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频全屏播放
 */
public class FullScreenVideoActivity extends BaseActivity<TemplatePresenter> implements TemplateContract.View2 {
    private static final String TAG = "FullScreenVideoActivity";

    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Tied to this activity and sampleCoverVideo; its listener is released in onDestroy.
     */
    private OrientationUtils orientationUtils;
    private boolean videoReady;
    /**
     * True between onPause and onResume, so a rotation while in the background is not passed to
     * the player.
     */
    private boolean paused;

    /**
     * The extras are read back by key: url in checkAgreementAndStart, and courseId and
     * courseStatus in onBackPressed. courseStatus must be non-null there, or requireNonNull
     * throws.
     */
    public static void start(Context context, String courseId, String url, String courseStatus) {
        Intent starter = new Intent(context, FullScreenVideoActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("courseId", courseId);
        starter.putExtra("courseStatus", courseStatus);
        context.startActivity(starter);
    }

    @Override
    protected void checkAgreementAndStart() {
        setupToolbar(toolbar);
        toolbar_title.setText("考官心理及心态调整");

        GSYVideoOptionBuilder videoOptionBuilder = new GSYVideoOptionBuilder();

        ImageView imageView = new ImageView(this);
        imageView.setBackground(getResources().getDrawable(R.mipmap.courses_video_cover));

        // Touch gestures and auto rotation are on and landscape lock is off. The video plays from
        // the url without caching, and the cover ImageView is its thumbnail.
        videoOptionBuilder.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(getIntent().getStringExtra("url"))
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Portrait is restored only if the helper already exists; before the
                        // player is ready there is nothing to undo.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // A new helper is built each time this callback runs, after the previous
                        // one's listener is released. videoReady then allows the forwarding of
                        // configuration changes.
                        if (orientationUtils != null) {
                            orientationUtils.releaseListener();
                        }
                        orientationUtils = new OrientationUtils(FullScreenVideoActivity.this, sampleCoverVideo);
                        orientationUtils.setEnable(true);
                        videoReady = true;
                    }
                }).setLockClickListener((view, lock) -> {
            // While the fullscreen lock is on, automatic rotation is disabled, and it is enabled
            // again on unlock.
            if (orientationUtils != null) {
                orientationUtils.setEnable(!lock);
            }
        }).build(sampleCoverVideo);

        sampleCoverVideo.getFullscreenButton().setOnClickListener(v -> {
            // In landscape the click does nothing, so a second tap while already full screen has
            // no effect.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return;
            }
            // 视频准备好之前 orientationUtils 尚未创建
            if (orientationUtils != null) {
                orientationUtils.resolveByClick();
            }

            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            sampleCoverVideo.startWindowFullscreen(this, true, true);
        });
    }

    @Override
    protected TemplatePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new TemplatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fullscreen_video;
    }

    @Override
    public void showTemplate(TemplateBean result) {

    }

    @Override
    public void showRecord(RecordBean result) {
        result.getState();
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored before deciding whether to leave.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // When GSYVideoManager.backFromWindowFull returns true the press is consumed and the activity stays open; otherwise it
        // finishes.
        if (GSYVideoManager.backFromWindowFull(this)) {

        } else {
            // Only an unfinished course ("0") posts a record request, for example {"node_id":"12"}
            // for courseId "12". It is sent before super.onBackPressed finishes the activity, and
            // its reply goes to showRecord.
            if (Objects.requireNonNull(getIntent().getStringExtra("courseStatus")).equals("0")) {
                try {
                    presenter.loadRecord(new JSONObject()
                            .put("node_id", getIntent().getStringExtra("courseId"))
                            .toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Skipped before the video is ready, since orientationUtils may still be null, and also
        // while paused.
        if (videoReady && !paused) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released whether or not it was prepared; the rotation listener is released
        // on its own null check.
        if (sampleCoverVideo != null) sampleCoverVideo.getCurrentPlayer().release();
        if (orientationUtils != null) orientationUtils.releaseListener();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // paused stays true until onResume, and onConfigurationChanged checks it.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        paused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        paused = false;
        super.onResume();
    }
}
