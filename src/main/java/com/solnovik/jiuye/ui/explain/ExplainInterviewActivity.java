/*
 * Shows the interview questions of one category, passed in through the Intent, as a horizontal
 * list that snaps between items, and lets the user open a question's analysis or toggle its
 * collected state. initViews posts the category's serial number to the presenter, which calls back
 * showAnswerSheet to build the list and adapter. Clicks in the adapter go through its
 * ActionListener to presenter requests, and the results come back in showExplanation or
 * showCollectResult, which update the shared rows list and refresh one item. The answer-sheet
 * button opens AnswerSheetActivity, and the question index it returns under request code 102 moves
 * the list to that question.
 */
package com.solnovik.jiuye.ui.explain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.answersheet.AnswerSheetBean;
import com.solnovik.jiuye.bean.explain.CollectInterviewBean;
import com.solnovik.jiuye.bean.explain.ExplainInterviewBean;
import com.solnovik.jiuye.bean.explain.PatternCategoryBean;
import com.solnovik.jiuye.util.NumberUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.answersheet.activity.AnswerSheetActivity;
import com.solnovik.jiuye.widget.recyclerview.SinglePagerSnapHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExplainInterviewActivity extends BaseActivity<ExplainInterviewPresenter> implements ExplainInterviewContract.ExplainInterviewView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView toolbar_title;
    @BindView(R.id.tv_scratch_paper)
    TextView toolbar_scratch_paper;
    @BindView(R.id.tv_answer_sheet)
    TextView toolbar_answer_sheet;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    /**
     * Collect state sent in the pending request, written to the row only after the server answers
     * with state 1.
     */
    private int pendingCollect;
    /**
     * Row index taken at click time, so the result is applied to the row that was clicked even if
     * the list has scrolled since.
     */
    private int collectPosition;
    /**
     * Stops a second collect request while one is running; showCollectResult and showToast clear
     * it.
     */
    private boolean collectInFlight;
    ExplainInterviewAdapter adapter;

    /**
     * Row that the last look-over click targeted. showExplanation writes into this index, so a
     * second click before the first reply arrives moves where that reply goes.
     */
    private int currentPosition;

    /**
     * The same list instance is handed to the adapter, so setters called on its items followed by
     * notifyItemChanged change what is shown.
     */
    List<AnswerSheetBean.DataBean.RowsBean> rows = new ArrayList<>();
    PatternCategoryBean.DataBean.CategoryListBean category;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_explain_interview;
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar);
        // The list starts at position 0, so the title starts at question 1.
        toolbar_title.setText("题目" + NumberUtils.format(1));
        toolbar_scratch_paper.setVisibility(View.GONE);
        toolbar_answer_sheet.setVisibility(View.VISIBLE);
        // The listener reads category only when clicked, so category being assigned further down
        // is enough.
        toolbar_answer_sheet.setOnClickListener(view -> {
            Intent intent = new Intent(ExplainInterviewActivity.this, AnswerSheetActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("startFrom", "ExplainInterviewActivity");
            bundle.putString("dictId", category.getSerialNumber());
            bundle.putString("content", category.getContent());
            intent.putExtras(bundle);
            startActivityForResult(intent, 102);
        });

        // Needs extras holding "categoryListBean", as start() puts them.
        category = (PatternCategoryBean.DataBean.CategoryListBean)
                getIntent().getExtras().getSerializable("categoryListBean");
        // A page size of 1000 lets up to 1000 rows arrive in one page, because the request asks
        // only for page 1.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dict_id", category.getSerialNumber());
            jsonObject.put("page_number", "1");
            jsonObject.put("page_size", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadAnswerSheet(jsonObject.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // currentNum is zero-based: a value of 4 gives a title built from format(5) and scrolls to
        // position 4.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            int currentNum = data.getIntExtra("currentNum", 0);
            toolbar_title.setText("题目" + NumberUtils.format(currentNum + 1));

            recyclerView.scrollToPosition(currentNum);
        }
    }

    public static void start(Context context, PatternCategoryBean.DataBean.CategoryListBean categoryListBean) {
        // Does nothing when context is null.
        if (context != null) {
            Intent intent = new Intent(context, ExplainInterviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("categoryListBean", categoryListBean);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    protected ExplainInterviewPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ExplainInterviewPresenter();
    }

    @Override
    public void showAnswerSheet(AnswerSheetBean answerSheetBean) {
        // Replaces the placeholder list with the server rows, and the adapter below is given this
        // new instance.
        rows = answerSheetBean.getData().getRows();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // Makes the horizontal list settle on one item after a swipe.
        SinglePagerSnapHelper pagerSnapHelper = new SinglePagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);

        // The records value becomes the total shown in each item's "n/total" counter.
        adapter = new ExplainInterviewAdapter(rows, category.getContent(), answerSheetBean.getData().getRecords());
        adapter.bindToRecyclerView(recyclerView);
        adapter.setActionListener(new ExplainInterviewAdapter.ActionListener() {
            @Override
            public void onLookOverClick(View v, int position, String id) {
                currentPosition = position;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadExplanation(jsonObject.toString());
            }

            @Override
            public void onCollectClick(View v, int position, String id, int is_collect) {
                if (collectInFlight) {
                    return;
                }
                collectPosition = position;
                JSONObject jsonObject = new JSONObject();
                // request the opposite of the current collect state
                pendingCollect = is_collect == 0 ? 1 : 0;
                try {
                    jsonObject.put("id", id);
                    jsonObject.put("is_collect", pendingCollect);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Set before the call, so a click arriving while the request runs hits the guard
                // above.
                collectInFlight = true;
                presenter.collectQuestion(jsonObject.toString());
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The title follows the first visible item only once scrolling stops, not during a
                // drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstVisibleItemPosition();
                    toolbar_title.setText("题目"+ NumberUtils.format(position + 1));
                }
            }
        });
    }

    @Override
    public void showExplanation(ExplainInterviewBean explainInterviewBean) {
        // Setting parseContent makes the adapter show the analysis layout, and clearing showButton
        // hides the look-over button, both on the rebind that notifyItemChanged triggers.
        rows.get(currentPosition).setParseContent(explainInterviewBean.getData().getParsing());
        rows.get(currentPosition).setShowButton(false);
        adapter.notifyItemChanged(currentPosition);
    }

    @Override
    public void showToast(String msg) {
        // The presenter reports every failure here, so clearing the flag lets collect be tried
        // again after a failed request. It is cleared for load failures too.
        collectInFlight = false;
        super.showToast(msg);
    }

    @Override
    public void showCollectResult(CollectInterviewBean collectResultBean) {
        collectInFlight = false;
        // Any other state leaves the row's icon unchanged and shows no toast.
        if (collectResultBean.getState() == 1) {
            rows.get(collectPosition).setIs_collect(pendingCollect);
            adapter.notifyItemChanged(collectPosition);
            ToastUtils.show(pendingCollect == 1 ? "收藏成功" : "取消收藏");
        }
    }
}
