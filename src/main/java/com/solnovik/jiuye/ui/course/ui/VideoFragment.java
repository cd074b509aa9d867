/*
 * Plays one video inside a fragment: newInstance stores the path and a position in the arguments,
 * and initViews reads them, asks a GoodsDetailActivity1 host to scroll to the container,
 * configures the player and starts a background cover-image load. The player callbacks and
 * lifecycle methods share two flags: playCompleted is set once the video is prepared, and paused
 * follows onPause/onResume. onConfigurationChanged forwards rotation to the player only when both
 * flags allow it. The orientation helper starts disabled, and the lock button toggles it.
 * onDestroyView releases the player and the helper's listener.
 */
package com.solnovik.jiuye.ui.course.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseFragment;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.util.BitmapUtils;
import com.solnovik.jiuye.ui.mall.GoodsDetailActivity1;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * 视频播放 fragment，封面图异步加载
 */
public class VideoFragment extends BaseFragment {


    /**
     * Filled in by VideoFragment_ViewBinding from the fragment_video1 layout, and set back to null
     * when unbound.
     */
    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;

    /**
     * Container that a GoodsDetailActivity1 host is asked to scroll to, together with position.
     */
    @BindView(R.id.ll_view)
    FrameLayout ll_view;


    /**
     * Read from the "path" argument; it is both the playback URL and the source for the cover
     * thumbnail.
     */
    private String videoPath;

    /**
     * Created in initPlayer and shared with the player callbacks; the lock listener and the
     * quit-fullscreen callback check it for null first.
     */
    private OrientationUtils orientationUtils;

    //退到后台暂停
    private boolean paused;

    /**
     * Set to true in onPrepared, so it means the video is ready, not that playback has ended;
     * onConfigurationChanged only acts once it is true.
     */
    private boolean playCompleted;

    /**
     * Assigned in onAttach, which runs before initViews, so the host check there sees the attached
     * activity.
     */
    private Activity activity;

    /**
     * Read from the "position" argument and passed unchanged to the host's scrollToView.
     */
    private int position;


    @Override
    protected int getLayoutId() {
        // This layout must contain views with the ids sampleCoverVideo and ll_view, because both
        // are required bindings.
        return R.layout.fragment_video1;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter: the fragment drives the player directly.
        return null;
    }

    @Override
    protected void initViews(View view) {
        // The arguments come from newInstance, and a fragment created without them has no Bundle
        // to read here; a missing "position" key reads as 0.
        position = getArguments().getInt("position");
        videoPath = getArguments().getString("path");
        // Only a GoodsDetailActivity1 host is asked to scroll; any other host skips this step.
        if (activity instanceof GoodsDetailActivity1) {
            ((GoodsDetailActivity1)activity).scrollToView(ll_view,position);
        }
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        // The player is configured first, and then CoverLoadTask decodes the thumbnail off the
        // main thread and sets it as the cover when it finishes.
        initPlayer(videoPath);
        //初始化图片
        new CoverLoadTask().execute(videoPath);
    }

    @Override
    public void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException.
        activity  = (Activity) context;
    }

    /**
     * 播放的配置
     */
    private void initPlayer(String path) {
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(getActivity(), sampleCoverVideo);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        // Touch gestures are on, automatic rotation and landscape lock are off, full screen is not
        // sized to the video and has no animation, a lock button is shown in full screen, and
        // playback does not cache.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(path)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Logs the first two extra callback arguments, so it reads indexes 0 and 1
                        // of objects.
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        // Returns the screen to portrait after leaving full screen.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Re-disables the orientation helper every time a video is prepared, then
                        // opens the gate used by onConfigurationChanged.
                        orientationUtils.setEnable(false);
                        playCompleted = true;
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking the controls disables the orientation helper, and unlocking enables it
                // again.
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(sampleCoverVideo);
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        // The button is hidden, but if it is ever shown, a tap finishes the whole host activity.
        sampleCoverVideo.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Removes any click handler set on the full-screen button earlier, so tapping it does
        // nothing here.
        sampleCoverVideo.getFullscreenButton().setOnClickListener(null);

    }

    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded only after the video is prepared and while the fragment is in the
        // foreground; otherwise the player ignores the change.
        if (playCompleted){
            if (!paused) {
                sampleCoverVideo.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
            }
        }
    }


    /**
     * The keys "path" and "position" must match the ones initViews reads.
     */
    public static VideoFragment newInstance(String videoPath,int position) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path",videoPath);
        bundle.putInt("position",position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onPause() {
        // The player is paused before super.onPause, and the flag is set afterwards so
        // onConfigurationChanged stops forwarding.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        // Resumes the player and clears paused, so configuration changes are forwarded again.
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        paused = false;
    }

    @Override
    public void onDestroyView() {
        // The player and the orientation listener are released before the view is torn down, while
        // the bound field still refers to the player.
        sampleCoverVideo.getCurrentPlayer().release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroyView();
    }

    ////////////////////////////////////异步加载视频封面////////////////////////////////////
    public class CoverLoadTask extends AsyncTask<String,Integer,Bitmap> {

        @Override
        protected Bitmap doInBackground(String... path) {
            // Runs on a worker thread; 200 and 375 are passed to BitmapUtils as the requested
            // thumbnail size.
            return BitmapUtils.getVideoThumbnail(path[0],200,375);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // unbind sets this field to null, so a load that finishes after unbinding skips
            // setting the cover; the cover is drawn on a black background.
            if (sampleCoverVideo!=null)
            sampleCoverVideo.setCoverImage(bitmap,Color.BLACK);
        }
    }

}
