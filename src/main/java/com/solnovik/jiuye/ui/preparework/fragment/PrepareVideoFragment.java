/*
 * Plays one course video and shows its title, description and content text, all taken from the
 * arguments set by newInstance. initData fills the text views and starts a background task that
 * grabs a thumbnail from the video URL as the cover. It then sets up the GSY player options and
 * wires the start button to report the course id through the presenter. Orientation handling stays
 * off until the player reports it is prepared; after that, configuration changes are forwarded to
 * the player while it is not paused. Lifecycle callbacks pause the player on pause or host stop,
 * and release it and the orientation listener on destroy.
 */
package com.solnovik.jiuye.ui.preparework.fragment;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseFragment;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.preparework.PrepareBean;
import com.solnovik.jiuye.bean.preparework.PrepareDetailBean;
import com.solnovik.jiuye.bean.preparework.PrepareItemBean;
import com.solnovik.jiuye.ui.preparework.contract.PrepareContract;
import com.solnovik.jiuye.ui.preparework.presenter.PreparePresenter;
import com.solnovik.jiuye.util.BitmapUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PrepareVideoFragment extends BaseFragment<PreparePresenter> implements PrepareContract.PrepareView {

    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo mSampleCoverVideo;

    //是否播放过
    private boolean isPlayerReady;
    //是否暂停过
    private boolean isPaused;

    /**
     * 1 shows the new badge; any other value hides it.
     */
    private int isNew;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.iv_new)
    ImageView iv_new;



    //外部辅助的，用于使用外部（包括重力）旋转全屏
    private OrientationUtils orientationUtils;

    private String videoUrl;

    private String title;

    private String desc;

    private String content;

    private String courseId;


    /**
     * Null until initData creates it.
     */
    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //如果旋转了就全屏
        super.onConfigurationChanged(newConfig);
        // The player only gets the change after onPrepared has set isPlayerReady and while
        // isPaused is false, so rotating before the video is ready or while paused does not switch
        // to fullscreen; the two true flags hide the action bar and status bar.
        if (isPlayerReady && !isPaused) {
            mSampleCoverVideo.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the view bindings are already cleared, since unbind
        // sets mSampleCoverVideo to null.
        if (mSampleCoverVideo != null){
            mSampleCoverVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared here so rotations are forwarded to the player again once the fragment is back in
        // front.
        isPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSampleCoverVideo != null){
            // getCurrentPlayer pauses whichever player is showing, which may be the fullscreen
            // one.
            mSampleCoverVideo.getCurrentPlayer().onVideoPause();
        }
        isPaused = true;
    }

    @Override
    public void pauseVideoOnHostStop() {
        super.pauseVideoOnHostStop();
        // Same effect as onPause: the current player is paused and isPaused is set, so rotations
        // stop being forwarded.
        if (mSampleCoverVideo != null){
            mSampleCoverVideo.getCurrentPlayer().onVideoPause();
        }
        isPaused = true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initData(View view) {
        LogUtils.log("xxxx","PrepareVideoFragmentstart");
        courseId = getArguments().getString("courseId");
        videoUrl = getArguments().getString("url");
        title = getArguments().getString("title");
        desc = getArguments().getString("desc");
        content = getArguments().getString("content");
        // A missing isNew defaults to 0, which hides the badge.
        isNew =  getArguments().getInt("isNew", 0);
        iv_new.setVisibility(isNew == 1? View.VISIBLE :View.GONE);
        tv_title.setText(title);
        tv_desc.setText(desc);
        tv_content.setText(content);
        // Thumbnail extraction runs off the main thread; the cover appears only when onPostExecute
        // sets it, which may be after the player is already visible.
        new CoverBitmapTask().execute(videoUrl);
        mSampleCoverVideo.getTitleTextView().setVisibility(View.GONE);
        mSampleCoverVideo.getBackButton().setVisibility(View.GONE);
        mSampleCoverVideo.setOnStartClickListener(new SampleCoverVideo.OnStartClickListener() {
            @Override
            public void onStartClick() {
                JSONObject jsonObject = new JSONObject();
                try {
                    // If courseId is null, Android's JSONObject.put removes the key, so the body
                    // sent is "{}".
                    jsonObject.put("courseId", courseId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.reportVideoStart(jsonObject.toString());
            }
        });
        //外部辅助的，用于使用外部（包括重力）旋转全屏，非必须，根据自己业务需求
        orientationUtils = new OrientationUtils(getActivity(), mSampleCoverVideo);
        // Kept off so the device sensor cannot rotate the player before the video is ready;
        // onPrepared turns it on.
        orientationUtils.setEnable(false);

        //建议初始化的时候就加载options设置，而不是play的时候
        new GSYVideoOptionBuilder()
                .setRotateViewAuto(false)//是否跟随旋转
                .setLockLand(false)//是否锁定方向
                .setAutoFullWithSize(false)//自动旋转时，根据视频尺寸设定是否全屏
                .setShowFullAnimation(false)//是否开启旋转动画
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Only calls through to the default handler; reaching the end of the video
                    // needs no extra handling here.
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //返回到非全屏
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //此后允许随方向旋转
                        orientationUtils.setEnable(true);
                        // From here on onConfigurationChanged may forward rotations; nothing shown
                        // resets this flag.
                        isPlayerReady = true;
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    // Example: lock true gives setEnable(false), so a locked fullscreen stops
                    // following the sensor; unlocking turns it back on.
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(mSampleCoverVideo);

        // orientationUtils is already created when this listener is attached, so the click handler
        // can use it without a null check.
        mSampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mSampleCoverVideo.startWindowFullscreen(getActivity(), true, true);
            }
        });
        LogUtils.log("xxxx","PrepareVideoFragmentfinish");
    }

    @Override
    protected PreparePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PreparePresenter();
    }

    /**
     * All six values go into the arguments so that initData can read them back, including after
     * the fragment is recreated.
     */
    public static PrepareVideoFragment newInstance(String url, String title, String desc, String content, int isNew, String courseId) {
        PrepareVideoFragment fragment = new PrepareVideoFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putString("desc", desc);
        args.putString("content", content);
        args.putInt("isNew", isNew);
        args.putString("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A non-static inner class, so onPostExecute can reach mSampleCoverVideo; it keeps a reference
     * to the fragment while it runs.
     */
    public class CoverBitmapTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            // params[0] is the video URL passed to execute; the thumbnail is requested at 200 by
            // 200.
            return BitmapUtils.getVideoThumbnail(params[0], 200, 200);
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
        protected void onPostExecute(Bitmap aVoid) {
            super.onPostExecute(aVoid);
            // Checked because the task can finish after the view bindings are cleared.
            if (mSampleCoverVideo != null) {
                // The thumbnail is set as the cover with a black background color.
                mSampleCoverVideo.setCoverImage(aVoid, Color.BLACK);
            }
        }
    }

    @Override
    public void showResult(BaseResult model) {

    }

    @Override
    public void showPrepareBean(PrepareBean bean) {

    }

    @Override
    public void showPrepareItem(PrepareItemBean bean) {
    }

    @Override
    public void showPrepareDetail(PrepareDetailBean bean) {

    }
}
