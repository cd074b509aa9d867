/*
 * Shows the parse rows of a pair-practice course in a horizontal list that moves one page at a
 * time, with a video player above the list for rows whose parse type is "1". initData reads the
 * course id and type from the intent and asks the presenter for every row in a single page. The
 * presenter answers through showPairPractice, which builds the adapter, the snap helper and a
 * scroll listener, then sets up the first row. When a scroll comes to rest, the listener updates
 * currentRowId, which the comments button uses, and either rebuilds the player for the row's file
 * URL or hides it. The lifecycle methods pause, resume and release the player and its orientation
 * helper.
 */
package com.solnovik.jiuye.ui.ashore.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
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
import com.solnovik.jiuye.adapter.ashore.PairPracticeParseAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.ashore.PairPracticeBean;
import com.solnovik.jiuye.bean.ashore.RecordBean;
import com.solnovik.jiuye.bean.ashore.SuitePairPracticeBean;
import com.solnovik.jiuye.ui.ashore.presenter.PairPracticePresenter;
import com.solnovik.jiuye.ui.ashore.contract.PairPracticeContract;
import com.solnovik.jiuye.widget.recyclerview.SinglePagerSnapHelper;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PairPracticeParseActivity extends BaseActivity<PairPracticePresenter>
        implements PairPracticeContract.View2 {

    private static final String TAG = "PairPracticeParseActivity";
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
     * Index of the row on screen. It starts at 0 so showPairPractice sets up the first row, and it
     * changes only when a scroll comes to rest.
     */
    private int currentPosition = 0;
    /**
     * Set in onPause and cleared in onResume. Together with isVideoReady it decides whether
     * configuration changes reach the player.
     */
    private boolean isPaused;
    /**
     * Becomes true when the player reports onPrepared, and from then on onConfigurationChanged may
     * forward to the player.
     */
    private boolean isVideoReady;
    /**
     * Rewritten on every onScrolled. It decides which neighbour row the settled row is compared
     * with.
     */
    private boolean isScrollingForward;
    private String courseType;

    /**
     * Creates a new OrientationUtils for the player and configures the player for the given URL.
     * Rotation starts disabled and is enabled only in onPrepared, so the screen does not turn
     * before a video can play. The full-screen button switches to landscape first and then opens
     * window full screen, hiding both the action bar and the status bar. This method runs for the
     * first video row, and again each time a settled video row has a parse id that differs from
     * its neighbour's.
     */
    private void initVideoPlayer(String url) {

        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        orientationUtils.setEnable(false);


        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setBackground(getResources().getDrawable(R.mipmap.courses_video_cover));
        // Touch gestures are on, automatic rotation and landscape lock are off, and full screen
        // can be locked. setCacheWithPlay(false) plays without a local cache. build applies every
        // option to sampleCoverVideo.
        builder.setThumbImageView(imageView)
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
                            // Leaving full screen returns the orientation to portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(true);
                        isVideoReady = true;
                    }
                }).setLockClickListener((view, lock) -> {
            // Locking the player stops orientation changes, and unlocking turns them back on.
            if (orientationUtils != null) {
                //配合下方的onConfigurationChanged
                orientationUtils.setEnable(!lock);
            }
        }).build(sampleCoverVideo);

        sampleCoverVideo.getFullscreenButton().setOnClickListener(view -> {
            //直接横屏
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            sampleCoverVideo.startWindowFullscreen(this, true, true);
        });

        //设置返回按键功能
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        sampleCoverVideo.getBackButton().setOnClickListener(view -> onBackPressed());
    }

    /**
     * Id of the row on screen, which the toolbar's right button passes to CommentsActivity. It
     * stays null until showPairPractice has received at least one row.
     */
    private String currentRowId;

    @Override
    protected void initData() {
        setupToolbar(toolbar);
        courseType = getIntent().getStringExtra("courseType");
        toolbar_right.setVisibility(View.VISIBLE);
        toolbar_right.setText(getResources().getString(R.string.check_comments));
        toolbar_right.setTextColor(getResources().getColor(R.color.color_0078ff));
        // The lambda reads currentRowId at tap time, so it opens the comments for whichever row is
        // showing then.
        toolbar_right.setOnClickListener(view -> CommentsActivity.start(this,currentRowId,courseType));
        //常规接口
        JSONObject jsonObject = new JSONObject();
        try {
            // courseId is sent as node_id. Asking for page 1 with a size of 1000 brings back up to
            // 1000 rows in one response.
            jsonObject.put("node_id", getIntent().getStringExtra("courseId"));
            jsonObject.put("page_number", "1");
            jsonObject.put("page_size", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result comes back through showPairPractice.
        presenter.loadPairPractice(jsonObject.toString());
    }

    @Override
    public void onBackPressed() {
        // The orientation goes back to portrait first. If the player was in window full screen,
        // backFromWindowFull leaves it and the back press stops there. Otherwise the activity
        // closes.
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
        super.onConfigurationChanged(newConfig);
        // Forwarded only when a video has been prepared and the activity is in the foreground. The
        // two trues hide the action bar and status bar, the same as the full-screen button.
        if (isVideoReady && !isPaused) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }

    }

    @Override
    protected void onDestroy() {
        // The player and the orientation listener are released before super.onDestroy runs.
        if (sampleCoverVideo != null) {
            sampleCoverVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        // The flag stops onConfigurationChanged from forwarding while the screen is in the
        // background.
        isPaused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        isPaused = false;
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pair_practice_parse;
    }

    /**
     * Entry point. courseId becomes node_id in the request, and courseType is passed on to
     * CommentsActivity.
     */
    public static void start(Context context, String courseId, String courseType) {
        Intent intent = new Intent(context, PairPracticeParseActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseType", courseType);
        context.startActivity(intent);
    }

    @Override
    protected PairPracticePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PairPracticePresenter();
    }

    @Override
    public void showRecord(RecordBean bean) {

    }

    @Override
    public void showSuitePairPractice(SuitePairPracticeBean bean) {

    }

    /**
     * Acts only when the state is 1 and the row list is not empty. In every other case the screen
     * is left unchanged. The rows are copied into a new list that the adapter and the scroll
     * listener share, while currentRowId is read from the response's own list. No scroll event has
     * happened yet, so the row at currentPosition (0 on the first call) is set up directly at the
     * end.
     */
    @Override
    public void showPairPractice(PairPracticeBean pairPractice) {
        if (pairPractice.getState() == 1) {
            if (pairPractice.getData().getRows() != null
                    && pairPractice.getData().getRows().size() > 0) {
                List<PairPracticeBean.DataBean.RowsBean> data =
                        new ArrayList<>(pairPractice.getData().getRows());
                PairPracticeParseAdapter commonAdapter = new PairPracticeParseAdapter(data, data.size());
                commonAdapter.bindToRecyclerView(recyclerView);
                SinglePagerSnapHelper snapHelper = new SinglePagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // With only one row there is no neighbour to compare against, so the
                        // listener does nothing.
                        if (data.size() == 1) return;
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // After the snap helper settles, the first visible item is the page
                            // filling the screen.
                            currentPosition = layoutManager.findFirstVisibleItemPosition();
                            currentRowId = pairPractice.getData().getRows().get(currentPosition).getId();
                            // nextPosition is the row the user came from. After a forward swipe it
                            // is the row before, otherwise the row after. Example: settling on row
                            // 3 going forward gives abs(3-1) = 2. On row 0 with the forward flag
                            // it gives abs(0-1) = 1.
                            int nextPosition;
                            if (isScrollingForward) {
                                nextPosition = Math.abs(currentPosition - 1);
                            } else {
                                nextPosition = currentPosition + 1;
                            }
                            // For a video row, the player is rebuilt only when the row's parse id
                            // differs from the neighbour's. Swiping between rows that share one
                            // video keeps the playback going.
                            if (data.get(currentPosition).getParse_type()
                                    .equals("1")) {
                                sampleCoverVideo.setVisibility(View.VISIBLE);
                                toolbar_title.setText("对练视频解析");
                                if (!data.get(currentPosition).getParse_id()
                                        .equals(data.get(nextPosition).getParse_id())) {
                                    if (sampleCoverVideo != null) {
                                        // The old player and listener are released before
                                        // initVideoPlayer creates a new OrientationUtils.
                                        sampleCoverVideo.getCurrentPlayer().release();
                                        if (orientationUtils != null) {
                                            orientationUtils.releaseListener();
                                        }
                                        initVideoPlayer((data.get(currentPosition).getParse_file_url()));
                                    }
                                    if (orientationUtils != null) {
                                        orientationUtils.releaseListener();
                                    }
                                }
                            } else {
                                // For a text row, the player is released and hidden, and only the
                                // toolbar title changes.
                                if (sampleCoverVideo != null) {
                                    sampleCoverVideo.getCurrentPlayer().release();
                                    sampleCoverVideo.setVisibility(View.GONE);
                                }
                                if (orientationUtils != null) {
                                    orientationUtils.releaseListener();
                                }
                                toolbar_title.setText("对练文字解析");
                            }
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // A positive dx counts as forward.
                        isScrollingForward = dx > 0;
                        // While currentPosition is the last index, any dx that is not negative
                        // keeps the flag true, so settling on that row compares it with the row
                        // before it.
                        if (currentPosition == data.size() - 1 && dx >= 0) {
                            isScrollingForward = true;
                        }
                    }
                });
                // Sets up the initial row the same way the idle-scroll branch does, except that a
                // video row always builds the player.
                currentRowId = pairPractice.getData().getRows().get(currentPosition).getId();
                if (pairPractice.getData().getRows().get(currentPosition).getParse_type()
                        .equals("1")) {
                    sampleCoverVideo.setVisibility(View.VISIBLE);
                    toolbar_title.setText("对练视频解析");
                    initVideoPlayer(pairPractice.getData().getRows().get(currentPosition).getParse_file_url());
                } else {
                    sampleCoverVideo.setVisibility(View.GONE);
                    toolbar_title.setText("对练文字解析");
                }
            }
        }
    }
}
