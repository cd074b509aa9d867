/*
 * Shows a horizontally paged list of suite practice items loaded through the presenter and times
 * how long the user spends on each page. initViews reads the launch extras, starts the chronometer
 * and asks the presenter for the list. showSuitePairPractice then builds the pager. When the last
 * page is reached, or when there is only one page, it may reveal a button that opens the parse
 * screen and may request a record. showRecord changes the shared courseStatus so later arrivals at
 * the last page no longer request the record. A listener set through setTimerListener receives
 * each tick as minutes and seconds.
 */
package com.solnovik.jiuye.ui.ashore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.ashore.PairPracticeAdapter;
import com.solnovik.jiuye.adapter.ashore.SuitePairPracticeAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.ashore.PairPracticeBean;
import com.solnovik.jiuye.bean.ashore.RecordBean;
import com.solnovik.jiuye.bean.ashore.SuitePairPracticeBean;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.ashore.contract.PairPracticeContract;
import com.solnovik.jiuye.ui.ashore.presenter.PairPracticePresenter;
import com.solnovik.jiuye.widget.popupwindow.ScratchPaperPopup;
import com.solnovik.jiuye.widget.recyclerview.SinglePagerSnapHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the View2 callbacks, only showSuitePairPractice and showRecord do work here; showPairPractice
 * is left empty.
 */
public class SuitePairPracticeActivity extends BaseActivity<PairPracticePresenter> implements PairPracticeContract.View2 {
    private static final String TAG = SuitePairPracticeActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView toolbar_title;
    @BindView(R.id.tv_scratch_paper)
    TextView toolbar_scratch_paper;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textView)
    TextView textView;
    private ScratchPaperPopup scratchPaperPopup;

    /**
     * The value "0" means the record is still requested when the last page is reached; showRecord
     * changes it to "1".
     */
    private String courseStatus;
    private String courseType;
    /**
     * The value 3 selects the first title and enables the parse button; any other value hides that
     * button on the last page. It defaults to 3 when the extra is absent.
     */
    private int practiceType;

    /**
     * Puts the four extras that initViews and the scroll listener read back, so the key strings
     * here must match those reads.
     */
    public static void start(Context context, String courseId, int type, String courseStatus, String courseType) {
        Intent intent = new Intent(context, SuitePairPracticeActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("type", type);
        intent.putExtra("courseStatus", courseStatus);
        intent.putExtra("courseType", courseType);
        context.startActivity(intent);
    }

    @Override
    protected PairPracticePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PairPracticePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suite_pair_practice;
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar);

        courseStatus = getIntent().getStringExtra("courseStatus");
        courseType = getIntent().getStringExtra("courseType");

        practiceType = getIntent().getIntExtra("type", 3);
        toolbar_title.setText(practiceType == 3 ? "套题对练" : "讲师套题带队");

        // The popup is created on the first tap and reused afterwards. Each time it is anchored to
        // the scratch title bar view.
        toolbar_scratch_paper.setOnClickListener(v -> {
            if (scratchPaperPopup == null) {
                scratchPaperPopup = new ScratchPaperPopup(this);
            }
            scratchPaperPopup.show(findViewById(R.id.common_scratch_title_bar));
        });

        // The base uses wall-clock milliseconds, and the tick listener below measures elapsed time
        // against that same clock. The listener also overwrites the text set by the format on
        // every tick.
        chronometer.setBase(System.currentTimeMillis());   //第一个是起始时间
        chronometer.setFormat("00:00:00");
        chronometer.start();
        chronometer.setOnChronometerTickListener(chronometer -> {
            // Splits elapsed milliseconds into hours, minutes and seconds. For example, 3725000 ms
            // gives h=1, m=(3725000-3600000)/60000=2 and s=(125000-120000)/1000=5, shown as
            // "01:02:05". Under an hour only minutes and seconds are shown, so 125000 ms becomes
            // "02:05".
            long time = System.currentTimeMillis() - chronometer.getBase();
            int h = (int) (time / 3600000);
            int m = (int) (time - h * 3600000) / 60000;
            int s = (int) (time - h * 3600000 - m * 60000) / 1000;
            String hh = h < 10 ? "0" + h : h + "";
            String mm = m < 10 ? "0" + m : m + "";
            String ss = s < 10 ? "0" + s : s + "";
            String mTime = h > 0 ? hh + ":" + mm + ":" + ss : mm + ":" + ss;
            this.chronometer.setText(mTime);
            // The listener always gets mm:ss without hours, so 3725000 ms is passed as "02:05".
            if (timerListener != null) {
                timerListener.onTimeTick(mm + ":" + ss);
            }
        });

        // Asks for page 1 with a page size of 1000 for the course node, with empty sort fields. A
        // JSONException is only logged, and whatever was put so far is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("node_id", getIntent().getStringExtra("courseId"));
            jsonObject.put("page_number", "1");
            jsonObject.put("page_size", "1000");
            jsonObject.put("sidx", "");
            jsonObject.put("sort", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadSuitePractice(jsonObject.toString());
    }

    @Override
    public void showSuitePairPractice(SuitePairPracticeBean bean) {
        // The pager is built only for state 1 with a non-empty row list; in any other case nothing
        // is bound to the list.
        if (bean.getState() == 1) {
            if (bean.getData().getRows() != null && bean.getData().getRows().size() > 0) {
                // The rows are copied into a new list, which the scroll listener and the
                // single-row check below capture.
                ArrayList<SuitePairPracticeBean.DataBean.RowsBean> rows = new ArrayList<>(bean.getData().getRows());
                SuitePairPracticeAdapter suitePairPracticeAdapter = new SuitePairPracticeAdapter(rows, rows.size(), false);
                suitePairPracticeAdapter.bindToRecyclerView(recyclerView);

                // The snap helper and the horizontal layout manager are attached before the scroll
                // listener, which reads first-visible positions from this layout manager.
                SinglePagerSnapHelper snapHelper = new SinglePagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);

                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // With one row the listener does nothing, because the single-row case is
                        // handled once after registration.
                        if (rows.size() == 1) return;
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The page is checked only once scrolling settles. Landing on index
                            // rows.size() - 1 shows the parse button for type 3 and, while
                            // courseStatus is "0", requests the record.
                            int position = layoutManager.findFirstVisibleItemPosition();
                            if (position == rows.size() - 1) {
                                if (practiceType == 3) {
                                    textView.setVisibility(View.VISIBLE);
                                    // The click listener is set again on each arrival at the last
                                    // page. It opens the parse screen with the same course id and
                                    // course type.
                                    textView.setOnClickListener(v -> {
                                        SuitePairPracticeParseActivity.start(SuitePairPracticeActivity.this, getIntent().getStringExtra("courseId"), courseType);
                                    });
                                } else {
                                    textView.setVisibility(View.GONE);
                                }

                                if (courseStatus.equals("0")) {
                                    try {
                                        presenter.loadRecord(new JSONObject().put("node_id", getIntent().getStringExtra("courseId")).toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // Settling on any page other than the last restarts the timer from
                                // zero and hides the parse button, so the time shown applies to
                                // the current page.
                                chronometer.setBase(System.currentTimeMillis());   //第一个是起始时间
                                chronometer.setText("00:00");
                                chronometer.start();
                                textView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                // A single row is already the last page, and the scroll listener returns early for
                // one row. So the last-page actions run here at once.
                if (rows.size() == 1) {
                    if (practiceType == 3) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setOnClickListener(v -> {
                            SuitePairPracticeParseActivity.start(SuitePairPracticeActivity.this, getIntent().getStringExtra("courseId"), courseType);
                        });
                    }
                    if (courseStatus.equals("0")) {
                        try {
                            presenter.loadRecord(new JSONObject().put("node_id", getIntent().getStringExtra("courseId")).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showPairPractice(PairPracticeBean bean) {

    }

    /**
     * A successful reply sets courseStatus to "1", which stops further record requests on later
     * visits to the last page.
     */
    @Override
    public void showRecord(RecordBean bean) {
        if (bean.getState() == 1) {
            courseStatus = "1";
        }
    }

    public interface ResultCallback {
        void onResult(String status);
    }

    /**
     * Set from outside through setTimerListener. While it is null, ticks are not forwarded.
     */
    private PairPracticeAdapter.OnTimeTickListener timerListener;

    public void setTimerListener(PairPracticeAdapter.OnTimeTickListener timerListener) {
        this.timerListener = timerListener;
    }

    /**
     * Shows the message through the base class and also through ToastUtils.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.show(msg);
    }
}
