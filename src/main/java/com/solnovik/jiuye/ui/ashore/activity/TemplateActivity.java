/*
 * Shows a course node's template items as a horizontal paged list under a single video player that
 * plays the file of the item the user has scrolled to. initViews asks the presenter for the
 * templates, and showTemplate builds the list, points the player at the first item and installs a
 * scroll listener. When scrolling stops, the listener makes the visible item current and rebuilds
 * the player if its parse_id differs from its neighbour's. On reaching the last item of a course
 * whose status is "0", it asks the presenter to record that node, and showRecord then changes the
 * status so the request is not sent again. The lifecycle callbacks pause, resume and release the
 * player, while the videoReady and paused flags decide whether rotation changes reach it.
 */
package com.solnovik.jiuye.ui.ashore.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.ashore.TemplateAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.ashore.RecordBean;
import com.solnovik.jiuye.bean.ashore.TemplateBean;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.ashore.presenter.TemplatePresenter;
import com.solnovik.jiuye.ui.ashore.contract.TemplateContract;
import com.solnovik.jiuye.widget.recyclerview.SinglePagerSnapHelper;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateActivity extends BaseActivity<TemplatePresenter> implements TemplateContract.View2 {

    private static final String TAG = "TemplateActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.toolbar_right)
    TextView toolbar_right;

    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private OrientationUtils orientationUtils;
    /**
     * Set to true only in the player's onPrepared callback and never reset, so it stays true after
     * the first video has prepared.
     */
    private boolean videoReady;
    /**
     * True between onPause and onResume; onConfigurationChanged ignores rotation while it is set.
     */
    private boolean paused;
    /**
     * Id of the row currently on screen, passed to CommentsActivity; if it is empty, the comments
     * button shows a toast instead of opening the comments screen.
     */
    private String currentRelateId;

    /**
     * Index of the item the list last settled on; it stays 0 until the first idle scroll.
     */
    private int currentPosition = 0;
    /**
     * Direction of the latest horizontal scroll; it decides which neighbour the settled item is
     * compared with.
     */
    private boolean scrolledForward;

    /**
     * Only the value "0" triggers the record request; showRecord sets it to "1" after a successful
     * record.
     */
    private String courseStatus;
    private String courseType;


    @Override
    protected void initViews() {
        setupToolbar(toolbar);

        // These extras are the ones put by start(); a missing extra leaves the field null.
        courseStatus = getIntent().getStringExtra("courseStatus");
        courseType = getIntent().getStringExtra("courseType");

        toolbar_title.setText(getIntent().getStringExtra("title"));

        toolbar_right.setVisibility(View.VISIBLE);
        toolbar_right.setText(getResources().getString(R.string.check_comments));
        toolbar_right.setTextColor(getResources().getColor(R.color.color_0078ff));
        toolbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is set only after showTemplate receives rows, so a tap before the data
                // loads shows the toast.
                if (TextUtils.isEmpty(currentRelateId)) {
                    ToastUtils.showToast("关联id不能为空");
                } else
                    CommentsActivity.start(TemplateActivity.this, currentRelateId, courseType);
            }
        });

        // Page 1 with page_size 1000 fetches up to 1000 templates in one response; this activity
        // never requests another page.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("node_id", getIntent().getStringExtra("courseId"));
            jsonObject.put("page_number", "1");
            jsonObject.put("page_size", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadTemplates(jsonObject.toString());

    }

    @Override
    public void onBackPressed() {
        // Portrait orientation is restored first; if the player was in window fullscreen,
        // backFromWindowFull leaves fullscreen and consumes the press, and only otherwise does the
        // activity handle back normally.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is passed to the player only once a video has prepared and while the activity
        // is in the foreground.
        if (videoReady && !paused) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        if (sampleCoverVideo != null) {
            sampleCoverVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses playback and sets the flag that makes onConfigurationChanged ignore rotation
        // while the activity is in the background.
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

    /**
     * Builds a player for one URL. It is called for the first item and again whenever scrolling
     * lands on an item with a different video, and each call replaces orientationUtils with a new
     * helper.
     */
    private void initVideoPlayer(String url) {
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        // Rotation stays disabled until onPrepared enables it, so the screen cannot rotate into
        // fullscreen before the video is ready.
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder videoOptionBuilder = new GSYVideoOptionBuilder();
        ImageView coverImage = new ImageView(this);
        coverImage.setBackground(getResources().getDrawable(R.mipmap.courses_video_cover));
        videoOptionBuilder.setThumbImageView(coverImage)

                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(true);
                        videoReady = true;
                    }
                })
                .setLockClickListener((view, lock) -> {
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                })
                .build(sampleCoverVideo);

        // The fullscreen button rotates through orientationUtils before opening window fullscreen
        // with the action bar and status bar hidden.
        sampleCoverVideo.getFullscreenButton().setOnClickListener(view -> {
            orientationUtils.resolveByClick();
            sampleCoverVideo.startWindowFullscreen(TemplateActivity.this, true, true);
        });

        // The back button is hidden in the inline player, but its listener still sends clicks to
        // onBackPressed.
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        sampleCoverVideo.getBackButton().setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_template;
    }

    /**
     * Packs the four extras that initViews reads back under the same keys.
     */
    public static void start(Context activity, String title, String courseId, String courseStatus, String courseType) {
        Intent intent = new Intent(activity, TemplateActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseStatus", courseStatus);
        intent.putExtra("courseType", courseType);
        activity.startActivity(intent);
    }

    @Override
    protected TemplatePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new TemplatePresenter();
    }

    @Override
    public void showTemplate(TemplateBean templateBean) {

        // Nothing is shown unless state is 1 and rows is non-empty; in any other case the list and
        // player stay unset.
        if (templateBean.getState() == 1) {
            if (templateBean.getData().getRows() != null && templateBean.getData().getRows().size() > 0) {
                List<TemplateBean.DataBean.RowsBean> list = new ArrayList<>(templateBean.getData().getRows());
                TemplateAdapter adapter = new TemplateAdapter(list, list.size());
                adapter.bindToRecyclerView(recyclerView);

                SinglePagerSnapHelper snapHelper = new SinglePagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView);

                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                    @Override
                    public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // A positive dx means the list moved toward higher positions. Landing on
                        // the last item forces the flag to true, so the settle step compares that
                        // item with the one before it and never reads past the end of the list.
                        scrolledForward = dx > 0;
                        if (layoutManager.findFirstVisibleItemPosition() == list.size() - 1) { //最后一个了
                            scrolledForward = true;
                        }

                    }

                    @Override
                    public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        // With a single item there is nothing to switch to; its player and record
                        // request were already set up when the data loaded.
                        if (list.size() == 1)
                            return;
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The first visible position is taken as the settled item; it becomes
                            // the current item, and its id is what the comments button will use.
                            currentPosition = layoutManager.findFirstVisibleItemPosition();

                            currentRelateId = templateBean.getData().getRows().get(currentPosition).getId();

                            // Forward scrolling compares the item with the one before it, and
                            // backward scrolling compares it with the one after it. For example,
                            // moving forward from 2 to 3 compares items 3 and 2, while moving back
                            // from 3 to 2 compares items 2 and 3. The abs call turns index 0 into
                            // neighbour 1.
                            int nextPosition;
                            if (scrolledForward) {
                                nextPosition = Math.abs(currentPosition - 1);
                            } else {
                                nextPosition = currentPosition + 1;
                            }

                            // The player is rebuilt only when the video changes, so neighbouring
                            // items that share a parse_id keep the same playback.
                            if (!list.get(currentPosition).getParse_id().equals(list.get(nextPosition).getParse_id())) {//需要切换视频
                                if (orientationUtils != null)
                                    orientationUtils.releaseListener();
                                if (sampleCoverVideo != null) {
                                    // The old player is released before initVideoPlayer builds the
                                    // new one on the same view.
                                    sampleCoverVideo.getCurrentPlayer().release();
                                    initVideoPlayer(list.get(currentPosition).getParse_file_url());
                                }
                            }

                            // Reaching the last item of an unrecorded course sends node_id to
                            // loadRecord; the reply goes to showRecord.
                            if (currentPosition == list.size() - 1 && courseStatus.equals("0")) {//最后一个

                                try {
                                    presenter.loadRecord(new JSONObject().put("node_id", TemplateActivity.this.getIntent().getStringExtra("courseId")).toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                    }
                });

                // currentPosition is still 0 on the first load, so the first row supplies the
                // initial comments id and video.
                currentRelateId = templateBean.getData().getRows().get(currentPosition).getId();
                initVideoPlayer(templateBean.getData().getRows().get(currentPosition).getParse_file_url());

                // A single item is already the last one, and the scroll listener returns early for
                // it, so the record request is made here instead.
                if (list.size() == 1 && courseStatus.equals("0")) {

                    try {
                        presenter.loadRecord(new JSONObject().put("node_id", TemplateActivity.this.getIntent().getStringExtra("courseId")).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void showRecord(RecordBean recordBean) {
        // A successful record sets the status to "1", which stops both record checks in
        // showTemplate from firing again.
        if (recordBean.getState() == 1)
            courseStatus = "1";
    }
}
