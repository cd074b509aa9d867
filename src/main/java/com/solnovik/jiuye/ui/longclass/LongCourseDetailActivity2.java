/*
 * Shows a course detail page whose content is fetched through AshoreCoursePresenter, using a JSON
 * body that holds the Intent's type. The presenter answers through showCourseDetail, which turns a
 * successful response's page list into banner entries for a RecyclerView adapter; on failure it
 * shows the response message as a toast. Video items get covers and player setup the same way as
 * the Intent-fed detail page, with the last clicked video kept for pause, release and back
 * handling. The bottom button sends logged-in users to sign-up with a type code mapped from the
 * course type, and sends everyone else to the account check screen.
 */
package com.solnovik.jiuye.ui.longclass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.banner.BannerDetailAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.ashore.AshoreCourseBean;
import com.solnovik.jiuye.bean.ashore.AshoreCourseDetailBean;
import com.solnovik.jiuye.bean.banner.BannerDetailBean;
import com.solnovik.jiuye.bean.course.LongCourseUpdate;
import com.solnovik.jiuye.ui.ashore.contract.AshoreCourseContract;
import com.solnovik.jiuye.ui.ashore.presenter.AshoreCoursePresenter;
import com.solnovik.jiuye.ui.login.ui.AccountCheckActivity;
import com.solnovik.jiuye.ui.shop.SignUpActivity;
import com.solnovik.jiuye.util.BitmapUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  课程详情
 */
public class LongCourseDetailActivity2 extends BaseActivity<AshoreCoursePresenter> implements AshoreCourseContract.View2 {
    /**
     * These fields are filled by LongCourseDetailActivity2_ViewBinding by view id, so they must
     * stay non-private.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_imageView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    /**
     * The video whose cover was last clicked. It stays null until the first click, so the
     * lifecycle methods skip player calls before then.
     */
    private SampleCoverVideo sampleVideo;
    private boolean videoPlayed;
    /**
     * Replaced on every cover click after the previous helper's listener is released.
     */
    private OrientationUtils orientationUtils;
    private List<BannerDetailBean.DataBean> bannerList = new ArrayList<>();
    private List<LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean.PageListBean> pageList = new ArrayList<>();

    private String courseType;
    /**
     * Read only in initData, so it holds whatever the caller passed to start().
     */
    private boolean isLogin = false;

    @Override
    protected AshoreCoursePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Created for each activity instance; its responses come back through the
        // AshoreCourseContract.View2 methods.
        return new AshoreCoursePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_detail1;
    }

    @Override
    protected void initData() {
        setupToolbar(toolbar);
        toolbar_title.setText("详情");

        courseType = getIntent().getStringExtra("type");
        // A missing extra counts as not logged in.
        isLogin = getIntent().getBooleanExtra("isLogin", false);

        // For type "1" the body is {"type":"1"}. With a null type, JSONObject.put removes the key,
        // so the body becomes {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", courseType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is asynchronous; the page list is built when showCourseDetail is called.
        presenter.loadCourseDetail(jsonObject.toString());

    }

    /**
     * Portrait is restored first; if window fullscreen was active, leaving it uses up the back
     * press.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null)
            orientationUtils.backToProtVideo();

        if (GSYVideoManager.backFromWindowFull(this))
            return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Only the last clicked player is released.
        super.onDestroy();

        if (sampleVideo != null) {
            sampleVideo.getCurrentPlayer().release();
        }

        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    protected void onPause() {
        // The player is paused before the superclass call.
        if (sampleVideo != null) {
            sampleVideo.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
    }

    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_next) {
            // Type "1" maps to sign-up type "3" and type "2" to "4". Any other type does nothing
            // when tapped.
            if (isLogin) {
                if (courseType.equals("1")) {
                    SignUpActivity.start(this, "3");
                } else if (courseType.equals("2")) {
                    SignUpActivity.start(this, "4");
                }
            } else {
                // Users who are not logged in go to the account check screen with false passed,
                // and sign-up is not opened.
                AccountCheckActivity.start(this, false);
            }
        }
    }

    /**
     * Does nothing when the context is null; both values are read back in initData.
     */
    public static void start(Context context, String type, boolean isLogin) {
        if (context != null) {
            Intent intent = new Intent(context, LongCourseDetailActivity2.class);
            intent.putExtra("type", type);
            intent.putExtra("isLogin", isLogin);
            context.startActivity(intent);
        }
    }

    /**
     * Builds a vertical list and connects the adapter's video callbacks to this activity's player
     * state.
     */
    private void setupBannerList(BannerDetailBean model) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BannerDetailAdapter adapter = new BannerDetailAdapter(R.layout.item_image_view, model.getData());
        adapter.setVideoListener(new BannerDetailAdapter.VideoPlayListener() {
            @Override
            public void onVideoCoverSet(SampleCoverVideo video, String url) {
                // observeOn(io) moves the 200x200 thumbnail extraction off the main thread. Errors
                // go to the empty onError, and the cover then stays unset.
                Observable.just(url)
                        .observeOn(Schedulers.io())
                        .map(new Function<String, Bitmap>() {
                            @Override
                            public Bitmap apply(String s) throws Exception {
                                return BitmapUtils.getVideoThumbnail(s,200,200);
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        // Runs on the main thread because of the second observeOn.
                        video.loadCoverImage(bitmap, Color.BLACK);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }

            @Override
            public void onVideoCoverClicked(SampleCoverVideo video, String url) {
                // Remembered for onPause, onDestroy and BitmapLoadTask.
                sampleVideo = video;

                video.getCurrentPlayer().onVideoResume(false);
                // 外部辅助的旋转，帮助全屏
                if (orientationUtils != null)
                    orientationUtils.releaseListener();
                // Created with rotation off; onPrepared turns it on once the video is ready.
                orientationUtils = new OrientationUtils(LongCourseDetailActivity2.this, video);
                // 初始化不打开外部的旋转
                orientationUtils.setEnable(false);

                // Same player settings as the Intent-fed page: touch gestures on, fullscreen lock
                // shown, no automatic rotation or caching.
                new GSYVideoOptionBuilder()
                        .setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(false)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setUrl(url)
                        .setCacheWithPlay(false)
                        .setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                                Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                                // Returns to portrait when fullscreen ends.
                                if (orientationUtils != null) {
                                    orientationUtils.backToProtVideo();
                                }
                            }

                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                orientationUtils.setEnable(true);
                                videoPlayed = true;
                            }
                        }).setLockClickListener((view, lock) -> {
                    // Turns rotation off while the player is locked and back on when it is
                    // unlocked.
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                }).build(video);

                // Rotates to landscape through the current helper and then opens window
                // fullscreen.
                video.getFullscreenButton().setOnClickListener(v -> {
                    //直接横屏
                    orientationUtils.resolveByClick();

                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    video.startWindowFullscreen(LongCourseDetailActivity2.this, true, true);
                });

                // Hidden because the player is shown inline in the list.
                video.getBackButton().setVisibility(View.GONE);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showCourseDetail(AshoreCourseDetailBean ashoreCourseDetailBean) {
        // A state of 1 means the request succeeded; any other state shows the server's msg as a
        // toast.
        if (ashoreCourseDetailBean.getState() == 1) {
            if (ashoreCourseDetailBean != null) {
                if (ashoreCourseDetailBean.getData().getPage_list() != null) {
                    // Each call appends to bannerList and then sets a new adapter over the whole
                    // list, so entries keep their server order.
                    for (AshoreCourseDetailBean.DataBean.PageListBean pageListBean : ashoreCourseDetailBean.getData().getPage_list()) {
                        BannerDetailBean.DataBean dataBean = new BannerDetailBean.DataBean();
                        dataBean.setType(pageListBean.getType());
                        dataBean.setContent(pageListBean.getContent());
                        dataBean.setLink_page_id(pageListBean.getLink_page_id());
                        dataBean.setOrder(pageListBean.getOrder());
                        dataBean.setLink_path_type(pageListBean.getLink_path_type());
                        dataBean.setLink_path_id(pageListBean.getLink_path_id());
                        bannerList.add(dataBean);
                    }

                    BannerDetailBean bannerDetailBean = new BannerDetailBean();
                    bannerDetailBean.setData(bannerList);
                    setupBannerList(bannerDetailBean);
                }
            }
        } else {
            ToastUtils.showToast(ashoreCourseDetailBean.getMsg());
        }

    }

    /**
     * Part of the View2 contract; this page does not act on the course list response.
     */
    @Override
    public void showCourse(AshoreCourseBean ashoreCourseBean) {

    }

    /**
     * Makes a 200x200 thumbnail from the first URL argument on a background thread and draws it as
     * the cover of sampleVideo, so a video must already be selected before it runs.
     */
    public class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... strings) {
            return BitmapUtils.getVideoThumbnail(strings[0], 200,200);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Runs on the main thread after doInBackground returns, which the view update
            // requires.
            sampleVideo.loadCoverImage(bitmap, Color.BLACK);
        }
    }
}
