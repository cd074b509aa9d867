/*
 * Shows the detail page of one banner. initView reads the banner id from the intent, and
 * loadBannerDetail posts it as linkPageId. The response goes to showBannerDetail, which fills a
 * vertical list whose video items are wired through the adapter's two callbacks. Cover thumbnails
 * are extracted off the main thread. Clicking a cover makes that player the activity's current
 * videoPlayer, with its own OrientationUtils and GSY player options. The fields videoPlayer,
 * orientationUtils and bannerDisposable are shared with onBackPressed, onPause and onDestroy,
 * which leave fullscreen, pause and release whatever the last click or request set up.
 */
package com.solnovik.jiuye.ui.banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.adapter.banner.BannerDetailAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.banner.BannerDetailBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.util.BitmapUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Taken from the "banner_id" extra. It is null when the extra is absent; the body then carries
     * no linkPageId key, because JSONObject.put with a null value removes the name.
     */
    private String bannerId;
    /**
     * Kept so that onDestroy can cancel the detail request if the activity closes before the
     * response arrives.
     */
    private Disposable bannerDisposable;

    @BindView(R.id.rv_imageView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_detail;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbar_title.setText("详情");
        bannerId = getIntent().getStringExtra("banner_id");
        loadBannerDetail();
    }

    private void loadBannerDetail() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("linkPageId", bannerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts {"linkPageId": id} to the BANNER_DETAIL endpoint. The map step passes the bean
        // through unchanged, and the scheduler operators then move delivery to the main thread.
        RetrofitClient.getInstance().create(ApiService.class).getBannerDetail(ApiUrls.BANNER_DETAIL,  RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                .map(new Function<BannerDetailBean, BannerDetailBean>() {
                    @Override
                    public BannerDetailBean apply(BannerDetailBean bannerDetailBean) throws Exception {
                        return bannerDetailBean;
                    }
                })
                .compose(RetrofitClient.IO_MAIN_SCHEDULERS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BannerDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is stored before anything else so that onDestroy can cancel
                        // even before an item arrives. The loading indicator shown here stays up
                        // until onError or onComplete hides it.
                        bannerDisposable = d;
                        showLoading();
                    }
                    @Override
                    public void onNext(BannerDetailBean response) {
                        // Each response builds a fresh list; the loading indicator is hidden only
                        // later, in onComplete.
                        showBannerDetail(response);
                    }
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                });
    }

    private void showBannerDetail(BannerDetailBean bean) {
        // A new adapter is created on every call from the response's data list, with each row laid
        // out as item_image_view.
        BannerDetailAdapter adapter = new BannerDetailAdapter(R.layout.item_image_view, bean.getData());
        adapter.setVideoListener(new BannerDetailAdapter.VideoPlayListener() {
            @Override
            public void onVideoCoverSet(SampleCoverVideo videoPlayer, String url) {
                // Extracts a 200x200 thumbnail on the IO scheduler and sets it on the main thread
                // as the player's cover over a black background. The empty onError means a failed
                // extraction leaves the cover as it was.
                Observable.just(url).observeOn(Schedulers.io()).map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String s) throws Exception {
                        return BitmapUtils.getVideoThumbnail(s, 200, 200);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Bitmap>() {
                            @Override
                            public void onNext(Bitmap bitmap) {
                                videoPlayer.setCoverImage(bitmap, Color.BLACK);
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
            public void onVideoCoverClicked(SampleCoverVideo videoPlayer2, String url) {
                // The clicked player becomes the activity-wide videoPlayer. onPause, onDestroy and
                // the fullscreen handlers therefore act only on the most recently clicked video.
                videoPlayer = videoPlayer2;
                videoPlayer.getCurrentPlayer().onVideoResume(false);
                //外部辅助的旋转，帮助全屏
                if (orientationUtils != null) {
                    // Detaches the previous player's orientation listener before a new one is
                    // created, so only one OrientationUtils listens at a time.
                    orientationUtils.releaseListener();
                }
                orientationUtils = new OrientationUtils(BannerDetailActivity.this, videoPlayer);
                //初始化不打开外部的旋转
                orientationUtils.setEnable(false);
                // Applies the playback options to the clicked player: touch gestures on, no
                // automatic rotation or landscape lock, fullscreen not chosen by video size and
                // shown without animation, a lock control in fullscreen, and no caching while
                // playing.
                new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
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
                                if (orientationUtils != null) {
                                    // Returns the screen to portrait once the player leaves
                                    // fullscreen.
                                    orientationUtils.backToProtVideo();
                                }
                            }

                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                // Rotation was disabled right after orientationUtils was created
                                // and is turned on only here, once the video is prepared;
                                // playerReady records that point.
                                orientationUtils.setEnable(true);
                                playerReady = true;
                            }
                        })
                        .setLockClickListener(new LockClickListener() {
                            @Override
                            public void onClick(View view, boolean lock) {
                                if (orientationUtils != null) {
                                    // Locking the player turns automatic rotation off, and
                                    // unlocking turns it back on.
                                    orientationUtils.setEnable(!lock);
                                }
                            }
                        })
                        .build(videoPlayer2);

                //全屏按键：先旋转屏幕，再进入全屏
                videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orientationUtils.resolveByClick();
                        videoPlayer2.startWindowFullscreen(BannerDetailActivity.this, true, true);
                    }
                });

                videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The player's back button goes through the activity's onBackPressed, so
                        // it leaves fullscreen first before the activity closes.
                        BannerDetailActivity.this.onBackPressed();
                    }
                });

            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Extracts a 200x200 frame from the video URL passed as the first argument in the background.
     * It then sets the frame as the cover of the activity's current videoPlayer on the main
     * thread.
     */
    public class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... strings) {
            LogUtils.debug("xxxx","time开始");
            return BitmapUtils.getVideoThumbnail(strings[0],200,200);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            LogUtils.debug("xxxx","time结束");
            // Targets the videoPlayer field, so a cover must have been clicked before this runs.
            videoPlayer.setCoverImage(bitmap, Color.BLACK);
        }

    }

    /**
     * 视频是否开始播放
     */
    private boolean playerReady;
    /**
     * 屏幕旋转辅助工具
     */
    private OrientationUtils orientationUtils;
    /**
     * 视频是否暂停
     */
    private boolean paused;
    /**
     * 播放控件
     */
    private SampleCoverVideo videoPlayer;

    @Override
    public void onBackPressed() {
        // Returns the screen to portrait, then asks GSYVideoManager to leave window fullscreen.
        // When that call reports it handled the press, the activity stays open; otherwise the
        // default back behavior closes it.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending detail request so its observer receives nothing after the activity
        // is gone. It then releases the last clicked player and its orientation listener.
        if (bannerDisposable != null) {
            bannerDisposable.dispose();
        }
        if (videoPlayer != null && videoPlayer.getCurrentPlayer() != null)
            (videoPlayer.getCurrentPlayer()).release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        // Pauses the last clicked video before super.onPause; paused records that the activity has
        // gone through a pause.
        if (videoPlayer != null && videoPlayer.getCurrentPlayer() != null)
            videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    /**
     * Passes the id as the "banner_id" extra that initView reads.
     */
    public static void launch(Context context, String bannerId) {
        Intent intent = new Intent(context, BannerDetailActivity.class);
        if(context != null) {
            intent.putExtra("banner_id", bannerId);
            context.startActivity(intent);
        }
    }
}
