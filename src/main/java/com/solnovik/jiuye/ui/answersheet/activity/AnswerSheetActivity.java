/*
 * Shows an answer sheet as a five-column grid and returns the chosen question to the screen that
 * opened it. Startup reads the "startFrom" extra to choose one of two requests: an interview
 * answer sheet keyed by dictId, or an exercise list keyed by interviewCourseId. The presenter then
 * calls back showAnswerSheet or showExercises, and each binds its own adapter to the same
 * RecyclerView. Tapping a cell sets RESULT_OK with the tapped position and finishes the activity.
 */
package com.solnovik.jiuye.ui.answersheet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.answersheet.AnswerSheetAdapter;
import com.solnovik.jiuye.adapter.answersheet.AnswerSheetAdapter2;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.answersheet.AnswerSheetBean;
import com.solnovik.jiuye.bean.ashore.ExercisesBean;
import com.solnovik.jiuye.ui.answersheet.presenter.AnswerSheetPresenter;
import com.solnovik.jiuye.ui.answersheet.contract.AnswerSheetContract;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerSheetActivity extends BaseActivity<AnswerSheetPresenter> implements AnswerSheetContract.AnswerSheetView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_xBack)
    ImageView toolbar_xBack;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_sheet;
    }

    @Override
    protected AnswerSheetPresenter createPresenter(@Nullable Bundle savedInstanceState) {

        return new AnswerSheetPresenter();
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar);
        toolbar_title.setText(this.getString(R.string.answer_sheet_title));
        toolbar_xBack.setOnClickListener((v) -> finish());
        // Five cells per row; the layout manager is set before any data arrives, so either adapter
        // can bind into it later.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        recyclerView.setLayoutManager(manager);
        // The extras are read without a null check, so this screen relies on being started with a
        // Bundle; a null Bundle throws on the next line.
        Bundle bundle = getIntent().getExtras();
        String from = bundle.getString("startFrom");
        // TextUtils.equals tolerates a null startFrom; a value that matches neither branch sends
        // no request and leaves the grid empty.
        if (TextUtils.equals(from, "ExplainInterviewActivity")) {
            tvTopic.setVisibility(View.VISIBLE);
            tvTopic.setText(bundle.getString("content"));
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("dict_id", bundle.getString("dictId"));
                // Page 1 with a page size of 1000 fetches a single large page rather than paging
                // through the rows.
                jsonObject.put("page_number", "1");
                jsonObject.put("page_size", "1000");
            } catch (JSONException e) {
                // A failed put is only logged; the request still goes out with whatever keys were
                // added.
                e.printStackTrace();
            }
            presenter.loadAnswerSheet(jsonObject.toString());
        } else if (TextUtils.equals(from, "ExercisesActivity") || TextUtils.equals(from, "AnalysisActivity")) {
            tvTopic.setVisibility(View.GONE);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("interviewCourseId", bundle.getString("interviewCourseId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.loadExercises(jsonObject.toString());

        }

    }

    @Override
    public void showAnswerSheet(AnswerSheetBean answerSheetBean) {
        List<AnswerSheetBean.DataBean.RowsBean> rows = answerSheetBean.getData().getRows();
        AnswerSheetAdapter adapter = new AnswerSheetAdapter(rows);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setClickListener(position -> {
            // The result carries only the zero-based adapter position, under currentNum.
            setResult(RESULT_OK, new Intent().putExtra("currentNum", position));
            finish();
        });
    }

    @Override
    public void showExercises(ExercisesBean exercisesBean) {
        List<ExercisesBean.DataBean.RowsBean> rows = exercisesBean.getData().getRows();
        AnswerSheetAdapter2 adapter = new AnswerSheetAdapter2(rows);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setClickListener(position -> {
            // Unlike the answer-sheet path, this result also carries the total count and the
            // tapped row's id and user answer. rows is captured from the enclosing method, so the
            // position indexes the same list the adapter shows.
            Bundle bundle = new Bundle();
            bundle.putInt("currentNum", position);
            bundle.putInt("totalTopic", rows.size());
            bundle.putString("topicId", rows.get(position).getId());
            bundle.putString("userAnswer", rows.get(position).getUserAnswer());
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        });

    }

}
