/*
 * Shows a course's pair-practice items as a horizontal list that moves one page at a time, and
 * records completion once the learner reaches the last page. checkAgreementAndStart reads the
 * intent extras and asks the presenter for page 1 with up to 1000 rows. The reply arrives in
 * showPairPractice, which builds the adapter, snap helper and scroll listener. Record requests are
 * sent only while courseStatus is "0", and showRecord changes it to "1" on success so later
 * requests stop.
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

import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.ashore.PairPracticeAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.ashore.PairPracticeBean;
import com.solnovik.jiuye.bean.ashore.RecordBean;
import com.solnovik.jiuye.bean.ashore.SuitePairPracticeBean;
import com.solnovik.jiuye.ui.ashore.contract.PairPracticeContract;
import com.solnovik.jiuye.ui.ashore.presenter.PairPracticePresenter;
import com.solnovik.jiuye.util.KeyboardUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.widget.popupwindow.ScratchPaperPopup;
import com.solnovik.jiuye.widget.recyclerview.SinglePagerSnapHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配对练习
 */
public class PairPracticeActivity extends BaseActivity<PairPracticePresenter> implements PairPracticeContract.View2 {
    private static final String TAG = "PairPracticeActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView toolbar_title;
    @BindView(R.id.tv_scratch_paper)
    TextView toolbar_scratch_paper;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textView)
    TextView textView;

    /**
     * Starts as the intent extra and becomes "1" after a successful record. It must be non-null,
     * since it is compared with "0" by calling equals on it.
     */
    private String courseStatus;
    private String courseType;
    /**
     * Defaults to 2 when the extra is absent.
     */
    private int type;//2学员对练，其余讲师带队
    private ScratchPaperPopup scratchPaperPopup;

    public static void start(Context context, String courseId, int type, String courseStatus, String courseType) {
        Intent starter = new Intent(context, PairPracticeActivity.class);
        starter.putExtra("courseId", courseId);
        starter.putExtra("type", type);
        starter.putExtra("courseStatus", courseStatus);
        starter.putExtra("courseType", courseType);
        context.startActivity(starter);
    }

    @Override
    protected void checkAgreementAndStart() {
        setupToolbar(toolbar);
        courseStatus = getIntent().getStringExtra("courseStatus");
        courseType = getIntent().getStringExtra("courseType");

        type = getIntent().getIntExtra("type", 2);
        toolbar_title.setText(type == 2 ? "学员对练" : "讲师带队");

        // The popup is created on the first tap and reused after that.
        toolbar_scratch_paper.setOnClickListener(v -> {
            if (scratchPaperPopup == null) {
                scratchPaperPopup = new ScratchPaperPopup(this);
            }
            // It is anchored to the common_answer_title_bar view, looked up again on each show.
            scratchPaperPopup.show(findViewById(R.id.common_answer_title_bar));
        });

        JSONObject params = new JSONObject();
        try {
            params.put("node_id", getIntent().getStringExtra("courseId"));
            // One page of 1000 rows is asked for, so all items are expected in a single response.
            params.put("page_number", "1");
            params.put("page_size", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        presenter.loadPairPractice(params.toString());
    }

    @Override
    protected PairPracticePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PairPracticePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pair_practice;
    }

    @Override
    public void showSuitePairPractice(SuitePairPracticeBean result) {

    }

    @Override
    public void showPairPractice(PairPracticeBean result) {
        // Nothing is shown when state is not 1 or the row list is null or empty.
        if (result.getState() == 1) {
            if (result.getData().getRows() != null && result.getData().getRows().size() > 0) {
                // The list is a copy, so the listener's size checks depend only on the rows
                // present at this point.
                ArrayList list = new ArrayList<>(result.getData().getRows());
                PairPracticeAdapter adapter = new PairPracticeAdapter(list, list.size());
                adapter.bindToRecyclerView(recyclerView);

                SinglePagerSnapHelper helper = new SinglePagerSnapHelper();
                helper.attachToRecyclerView(recyclerView);

                final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        switch (newState) {
                            // 0 is RecyclerView's idle state, reached once a swipe has snapped to
                            // a page.
                            case 0:
                                KeyboardUtils.hideKeyboard(PairPracticeActivity.this);
                                // On the last page, for example position 4 of 5 rows, only type 2
                                // shows the button to the parse screen. A record request is sent
                                // while the course is unfinished. courseStatus changes only when a
                                // reply succeeds, so each stop on that page before then sends
                                // another request.
                                if (layoutManager.findFirstVisibleItemPosition() == (list.size() - 1)) {
                                    if (type == 2) {
                                        textView.setVisibility(View.VISIBLE);
                                        textView.setOnClickListener(v -> {
                                            PairPracticeParseActivity.start(PairPracticeActivity.this
                                                    , getIntent().getStringExtra("courseId"), courseType);
                                        });
                                    } else {
                                        textView.setVisibility(View.GONE);
                                    }
                                    if (courseStatus.equals("0")) {
                                        try {
                                            presenter.loadRecord(new JSONObject()
                                                    .put("node_id", getIntent().getStringExtra("courseId"))
                                                    .toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    // On any other page the first attached child's chronometer is
                                    // passed to the adapter's startTimer, and the button is
                                    // hidden.
                                    View childViewAt = layoutManager.getChildAt(0);
                                    if (childViewAt != null) {
                                        BaseViewHolder holder = ((BaseViewHolder) recyclerView.getChildViewHolder(childViewAt));
                                        if (holder != null) {
                                            Chronometer chronometer = holder.getView(R.id.chronometer);
                                            adapter.startTimer(chronometer);
                                        }
                                    }
                                    textView.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }
                });
                // With a single row no scroll can reach a new last page, so for type 2 the
                // button to the parse screen is shown right away.
                if (list.size() == 1 && type == 2) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setOnClickListener(v -> {
                        PairPracticeParseActivity.start(PairPracticeActivity.this
                                , getIntent().getStringExtra("courseId"), courseType);
                    });
                }
                // With a single row no scroll can reach a new last page, so the record is
                // requested right away.
                if (list.size() == 1 && courseStatus.equals("0")) {
                    try {
                        presenter.loadRecord(new JSONObject()
                                .put("node_id", getIntent().getStringExtra("courseId"))
                                .toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void showRecord(RecordBean result) {
        // Marks the course as finished here, so the scroll listener and the single-row check stop
        // sending records.
        if (result.getState() == 1) {
            courseStatus = "1";
        }
    }

    @Override
    public void showToast(String message) {
        // Shows a long toast in addition to whatever the base class does.
        super.showToast(message);
        ToastUtils.showLongToast(message);
    }
}
