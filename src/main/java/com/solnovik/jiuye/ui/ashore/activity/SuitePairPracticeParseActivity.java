/*
 * Shows a horizontally paged list of suite items, with a video player above it that plays the
 * parse file url of the current item. initViews requests the items, and showSuitePairPractice
 * builds the pager, stores the first item's exam id and starts the player for it. Scrolling may
 * settle on a page whose parse id differs from the page it was compared with. Then the player is
 * released and rebuilt for that page's url, and examId is updated for the comments button. The
 * lifecycle methods pause, resume and release the player, and onBackPressed leaves window
 * fullscreen before finishing.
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
import com.solnovik.jiuye.adapter.ashore.SuitePairPracticeAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.ashore.PairPracticeBean;
import com.solnovik.jiuye.bean.ashore.RecordBean;
import com.solnovik.jiuye.bean.ashore.SuitePairPracticeBean;
import com.solnovik.jiuye.ui.ashore.contract.PairPracticeContract;
import com.solnovik.jiuye.ui.ashore.presenter.PairPracticePresenter;
import com.solnovik.jiuye.widget.recyclerview.SinglePagerSnapHelper;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SuitePairPracticeParseActivity extends BaseActivity<PairPracticePresenter> implements PairPracticeContract.View2 {
    private static final String TAG = SuitePairPracticeParseActivity.class.getSimpleName();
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

    private String courseType;

    private OrientationUtils orientationUtils;
    /**
     * Set once the player reports onPrepared. Configuration changes reach the player only after
     * that, and only while the screen is not paused.
     */
    private boolean videoStarted;
    /**
     * Index of the page on which scrolling last settled. It starts at 0, so the first item's video
     * and exam id are loaded first.
     */
    private int position = 0;
    /**
     * True when the last scroll step moved right (dx > 0). It selects which neighboring page's
     * parse id is compared when scrolling stops.
     */
    private boolean scrollForward;
    private boolean paused;
    /**
     * Exam id of the current page, passed to the comments screen. It stays null until the item
     * list arrives.
     */
    private String examId;

    public static void start(Context context, String courseId, String courseType) {
        Intent intent = new Intent(context, SuitePairPracticeParseActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseType", courseType);
        context.startActivity(intent);
    }

    @Override
    protected PairPracticePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PairPracticePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suite_pair_practice_parse;
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar);

        courseType = getIntent().getStringExtra("courseType");

        toolbar_title.setText(getString(R.string.suite_pair_practice_parse_title));
        toolbar_right.setVisibility(View.VISIBLE);
        toolbar_right.setText(getResources().getString(R.string.check_comments));
        toolbar_right.setTextColor(getResources().getColor(R.color.color_0078ff));

        // examId is read when the button is clicked, so the comments screen gets the id of the
        // page shown at that moment.
        toolbar_right.setOnClickListener(v -> CommentsActivity.start(this, examId, courseType));

        // Same request as on the practice screen, but without the sort fields.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("node_id", getIntent().getStringExtra("courseId"));
            jsonObject.put("page_number", "1");
            jsonObject.put("page_size", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadSuitePractice(jsonObject.toString());
    }

    /**
     * Creates a new OrientationUtils and player setup for the url. Orientation handling stays off
     * until onPrepared enables it, and the lock callback turns it off while the player is locked.
     * The scroll listener releases the previous player and listener before calling this.
     */
    private void initVideoPlayer(String url) {
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();

        ImageView imageView = new ImageView(this);
        imageView.setBackground(getResources().getDrawable(R.mipmap.courses_video_cover));
        gsyVideoOption.setThumbImageView(imageView)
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
                        videoStarted = true;
                    }
                }).setLockClickListener((view, lock) -> {
            if (orientationUtils != null) {
                orientationUtils.setEnable(!lock);
            }
        }).build(sampleCoverVideo);

        sampleCoverVideo.getFullscreenButton().setOnClickListener(v -> {
            //直接横屏
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            sampleCoverVideo.startWindowFullscreen(this, true, true);
        });

        // The back button is hidden; its listener goes through onBackPressed, so fullscreen is
        // left before the activity closes.
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        sampleCoverVideo.getBackButton().setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        // Returns to portrait first. If the player was in window fullscreen, backFromWindowFull
        // leaves it and the activity stays open; otherwise the normal back handling runs.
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
        if (videoStarted) {
            // While paused, configuration changes are not forwarded to the player.
            if (!paused) {
                sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // orientationUtils is null here if no video was ever set up, so it is checked before its
        // listener is released.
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
        // Marks the screen paused so that onConfigurationChanged ignores rotation until onResume
        // clears the flag.
        paused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        paused = false;
        super.onResume();
    }

    @Override
    public void showSuitePairPractice(SuitePairPracticeBean bean) {
        if (bean.getState() == 1) {
            if (bean.getData().getRows() != null && bean.getData().getRows().size() > 0) {
                ArrayList<SuitePairPracticeBean.DataBean.RowsBean> rows = new ArrayList<>(bean.getData().getRows());
                // Passes true here, where the practice screen passes false.
                SuitePairPracticeAdapter suitePairPracticeAdapter = new SuitePairPracticeAdapter(rows, rows.size(), true);
                suitePairPracticeAdapter.bindToRecyclerView(recyclerView);

                SinglePagerSnapHelper snapHelper = new SinglePagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView);

                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);

                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (rows.size() == 1) return;
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Example: moving forward (dx > 0) from page 1 to page 2 gives
                            // position 2 and postion1 = |2 - 1| = 1, the page just left. Moving
                            // back from 2 to 1 gives postion1 = 1 + 1 = 2, again the page just
                            // left. The player is rebuilt only when the two parse ids differ, so
                            // neighboring items that share a parse id keep the same video playing.
                            position = layoutManager.findFirstVisibleItemPosition();
                            examId = bean.getData().getRows().get(position).getExam_id();
                            int postion1 = scrollForward ? Math.abs(position - 1) : position + 1;
                            if (!rows.get(position).getParse_id().equals(rows.get(postion1).getParse_id())) {
                                sampleCoverVideo.getCurrentPlayer().release();
                                orientationUtils.releaseListener();
                                initVideoPlayer(rows.get(position).getParse_file_url());
                            }
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Updated on every scroll step, so it holds the direction of the last
                        // movement before scrolling settles.
                        scrollForward = dx > 0;
                    }
                });

                // On the first load, position is still 0, so the first row supplies the exam id
                // and the video url.
                examId = bean.getData().getRows().get(position).getExam_id();
                initVideoPlayer(bean.getData().getRows().get(position).getParse_file_url());
            }
        }
    }

    @Override
    public void showPairPractice(PairPracticeBean bean) {

    }

    @Override
    public void showRecord(RecordBean bean) {

    }
}
