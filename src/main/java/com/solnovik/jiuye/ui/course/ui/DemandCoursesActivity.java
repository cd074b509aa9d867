/*
 * Plays one on-demand course video and shows its title, handout text and handout images, all read
 * from Intent extras that start() puts in place. initView fills the views, configures the GSY
 * video player and decodes a cover bitmap from the video URL on a background thread. isPaused, set
 * by onPause and onResume, and videoPlayed, set by the player's onPrepared callback, decide
 * whether onConfigurationChanged forwards rotations to the player. orientationUtils ties screen
 * orientation to full-screen mode. A back press first leaves full-screen before closing the
 * activity, and onDestroy releases the player and the orientation listener.
 */
package com.solnovik.jiuye.ui.course.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.course.DemandCoursesImgAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.util.BitmapUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public class DemandCoursesActivity extends BaseActivity {


    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_handouts)
    TextView tvHandouts;
    @BindView(R.id.rv_handouts_image)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;

    /**
     * True between onPause and onResume, which blocks rotation handling while the activity is not
     * in the foreground.
     */
    private boolean isPaused;
    /**
     * Set once the player reports onPrepared and never reset afterwards.
     */
    private boolean videoPlayed;
    /**
     * Created in initVideoPlayer before the player is built, so the player callbacks that read it
     * find it already assigned.
     */
    private OrientationUtils orientationUtils;

    private void loadCoverImage(String url) {
        // observeOn(Schedulers.io()) placed before map moves the bitmap decoding off the calling
        // thread; the result is switched back to the main thread before touching the view.
        Observable.just(url)
                .observeOn(Schedulers.io())
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String s) throws Exception {
                        Bitmap bitmap = BitmapUtils.loadBitmap(s, 200, 200);
                        return bitmap;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Bitmap value) {
                        // The bound field is nulled when the bindings are cleared, so a late
                        // result is dropped instead of touching a released view.
                        if (sampleCoverVideo != null) {
                            sampleCoverVideo.setCoverBitmap(value, Color.BLACK);
                        }
                    }

                    // Failures are discarded, which leaves the player without this cover bitmap.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initVideoPlayer(String url) {
        LogUtils.print("TAG", "url=" + url);
        // Gravity-driven rotation starts off and is turned on in onPrepared. The builder below
        // then applies the options, URL and callbacks to sampleCoverVideo.
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        orientationUtils.setEnable(false);//默认竖屏时无法重力切换横竖屏
        //配置 GSYBaseVideoPlayer 即 sampleCoverVideo
        new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)//是否使用全屏动画效果
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // Leaving full-screen also returns the activity to portrait through
                        // backToProtVideo.
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // From here on, gravity rotation is allowed, and videoPlayed lets
                        // onConfigurationChanged pass rotations to the player.
                        orientationUtils.setEnable(true);
                        videoPlayed = true;
                    }
                })
                .setLockClickListener((view, lock) -> {
                    // Locking the screen disables gravity rotation and unlocking re-enables it.
                    if (orientationUtils != null) {
                        //配合下方的onConfigurationChanged
                        orientationUtils.setEnable(!lock);
                    }
                })
                .build(sampleCoverVideo);

        // The full-screen button first turns the screen to landscape and then opens the
        // full-screen window.
        sampleCoverVideo.getFullscreenButton().setOnClickListener(view -> {
            //直接横屏
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            sampleCoverVideo.startWindowFullscreen(DemandCoursesActivity.this, true, true);
        });

        sampleCoverVideo.getSpeedView().setVisibility(View.VISIBLE);
        // The back button is hidden in the inline player, but its listener still routes to
        // onBackPressed.
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        sampleCoverVideo.getBackButton().setOnClickListener(view -> onBackPressed());
        sampleCoverVideo.setOnStartClickListener(new SampleCoverVideo.OnStartClickListener() {
            @Override
            public void onStartClick() {
                LogUtils.print("TAG", "开始播放");
            }
        });

    }


    @Override
    protected BasePresenter createPresenter(@Nullable Bundle saveInstanceState) {
        // No presenter; all data comes from the Intent extras.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demand_courses;
    }


    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolBarTitle.setText("课程详情");
        // A null title extra would make the SpannableStringBuilder constructor throw, so callers
        // of start() must pass a title.
        String title = getIntent().getStringExtra("title");


        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        tvTitle.setText(builder);

        initVideoPlayer(getIntent().getStringExtra("videoUrl"));
        tvHandouts.setText(getIntent().getStringExtra("handouts"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DemandCoursesImgAdapter demandCoursesImgAdapter = new DemandCoursesImgAdapter(getIntent().getStringArrayListExtra("imageList"));
        demandCoursesImgAdapter.bindToRecyclerView(recyclerView);
        // Handout images are laid out vertically with nested scrolling off, so the list moves with
        // its parent's scroll.
        recyclerView.setNestedScrollingEnabled(false);

        // The cover bitmap is decoded from the same URL that the player streams.
        loadCoverImage(getIntent().getStringExtra("videoUrl"));
    }

    @Override
    public void onBackPressed() {
        // Returns to portrait first. If the player is in full-screen, backFromWindowFull closes
        // that window and consumes the press; otherwise the activity finishes.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
        // Rotations reach the player only after the video has been prepared and while the activity
        // is not paused.
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoPlayed && !isPaused) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release goes through getCurrentPlayer(), the player instance currently in use, and the
        // null check covers bindings that were already cleared.
        GSYBaseVideoPlayer player = sampleCoverVideo;
        if(player!=null)
            player.getCurrentPlayer().release();
        if (orientationUtils != null) {
            // Unregisters the orientation listener so it stops reacting to this activity.
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        // Pauses the active player before the activity pauses; isPaused then blocks rotation
        // handling.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        // Resumes the active player, and clearing isPaused lets rotation handling resume.
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }


    public static void start(Context context,
                             String videoUrl,
                             String title,
                             String handouts,
                             ArrayList<String> imageList,
                             String courseId,
                             String courseNodeId) {

        // A null context turns start into a no-op.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DemandCoursesActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("title", title);
        intent.putExtra("handouts", handouts);
        intent.putStringArrayListExtra("imageList", imageList);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseNodeId", courseNodeId);
        context.startActivity(intent);
    }

}
