/*
 * Shows the day-by-day schedule of one course and sends taps on its items to the matching
 * template, practice or video screen. start passes the course name, the course id and a
 * back-navigation flag as extras, and initView reads them. onResume builds a JSON request and asks
 * SchedulePresenter for the schedule; the presenter answers through showSchedule and
 * showBeforeUpgrade. The toolbar's right text triggers an upgrade lookup whose answer can open a
 * goods detail page, and a call button offers to dial the consulting number.
 */
package com.solnovik.jiuye.ui.ashore.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.ashore.ScheduleDayAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.ashore.BeforeUpgradeBean;
import com.solnovik.jiuye.bean.ashore.ScheduleBean;
import com.solnovik.jiuye.ui.ashore.contract.ScheduleContract;
import com.solnovik.jiuye.ui.ashore.presenter.SchedulePresenter;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.ui.mall.GoodsDetailActivity1;
import com.solnovik.jiuye.util.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleActivity extends BaseActivity<SchedulePresenter> implements ScheduleContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_right)
    TextView toolbar_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * When true, Back opens MainActivity instead of only closing this screen; it is read once in
     * initView from the launching intent.
     */
    private boolean returnCourseFirst;

    @Override
    protected void initView() {
        setupToolbar(toolbar);
        // The extra key must match the one written in start, spelling included; the field's
        // default of false is used when the extra is absent.
        returnCourseFirst = getIntent().getBooleanExtra("returnCoureseFirst", returnCourseFirst);
        toolbar_title.setText(getIntent().getStringExtra("courseName"));
        toolbar_right.setText(getResources().getString(R.string.ashore_course_schedule_upgrade));
        toolbar_right.setTextColor(getResources().getColor(R.color.color_fd7c2c));
        toolbar_right.setOnClickListener(v -> {
            // Passing true marks the lookup as user-initiated, so showBeforeUpgrade opens the
            // goods page rather than only updating the text's visibility.
            presenter.loadBeforeUpgrade(true);
        });
        findViewById(R.id.tv_call).setOnClickListener(v -> {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.offline_consulting_call))
                    .setPositiveButton("去咨询", (dialog, which) -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only fills in the dialer with the number from the same
                        // string resource shown as the dialog message; the user still places the
                        // call.
                        intent.setData(Uri.parse("tel:" + getString(R.string.offline_consulting_call)));
                        startActivity(intent);
                    })
                    .setCancelable(true)
                    .create().show();
        });
    }

    @Override
    public void onBackPressed() {
        // The string "1000" is passed through as is to MainActivity.startWithMsgType.
        if (returnCourseFirst)
            MainActivity.startWithMsgType(this, "1000");
        else
            super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the schedule is fetched again when the user returns from a
        // detail screen; page 1 with a page size of 1000 asks for up to 1000 entries in one page.
        JSONObject params = new JSONObject();
        try {
            params.put("course_id", getIntent().getStringExtra("interviewClassId"));
            params.put("page_number", "1");
            params.put("page_size", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadSchedule(params.toString());
    }

    /**
     * Does nothing when context is null; the three extras written here are the ones initView and
     * onResume read back.
     */
    public static void start(Context context, String name, String id, boolean returnCourseFirst) {
        if (context != null) {
            Intent intent = new Intent(context, ScheduleActivity.class);
            intent.putExtra("courseName", name);
            intent.putExtra("interviewClassId", id);
            intent.putExtra("returnCoureseFirst", returnCourseFirst);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_schedule;
    }

    @Override
    protected SchedulePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new SchedulePresenter();
    }

    private ScheduleDayAdapter dayAdapter;

    @Override
    public void showSchedule(ScheduleBean bean) {
        // Only state 1 with a non-empty list counts as success; any other answer, including state
        // 1 with an empty list, shows the server message as a toast instead.
        if (bean.getState() == 1 && bean.getData() != null && bean.getData().size() > 0) {
            List<ScheduleBean.DataBean> list = bean.getData();
            // The first successful answer builds the adapter, the layout manager and the listener;
            // later answers from onResume only swap the data, so that setup is reused.
            if (dayAdapter == null) {
                dayAdapter = new ScheduleDayAdapter(list);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setFocusableInTouchMode(false);
                recyclerView.setFocusable(false);
                dayAdapter.bindToRecyclerView(recyclerView);
                dayAdapter.setListener(new ScheduleDayAdapter.DayCourseListener() {
                    @Override
                    public void onDetailClick(String templateId, String courseType, String id, String templateCode, String courseId) {
                        // Types "2" and "4" both open PairPracticeActivity, and "3" and "5" both
                        // open SuitePairPracticeActivity, each with the type passed as a number;
                        // for example "4" calls PairPracticeActivity.start with 4. Types outside
                        // "1" to "6" are ignored.
                        switch (courseType) {
                            case "1":
                                //网课模板
                                TemplateActivity.start(ScheduleActivity.this, templateCode, templateId, id, courseType);
                                break;
                            case "2":
                                //配对练习
                                PairPracticeActivity.start(ScheduleActivity.this, templateId, 2, id, courseType);
                                break;
                            case "3":
                                //套题配对练习
                                SuitePairPracticeActivity.start(ScheduleActivity.this, templateId, 3, id, courseType);
                                break;
                            case "4":
                                PairPracticeActivity.start(ScheduleActivity.this, templateId, 4, id, courseType);
                                break;
                            case "5":
                                SuitePairPracticeActivity.start(ScheduleActivity.this, templateId, 5, id, courseType);
                                break;
                            case "6":
                                //视频
                                FullScreenVideoActivity.start(ScheduleActivity.this, templateId, courseId, id);
                                break;
                        }
                    }

                    @Override
                    public void onParseClick(String courseType, String id) {
                        // Only types "2" and "3" have an analysis screen; taps on other types do
                        // nothing here.
                        switch (courseType) {
                            case "2":
                                //配对练习解析
                                PairPracticeParseActivity.start(ScheduleActivity.this, id, courseType);
                                break;
                            case "3":
                                //套题配对练习解析
                                SuitePairPracticeParseActivity.start(ScheduleActivity.this, id, courseType);
                                break;
                        }
                    }
                });
            } else {
                dayAdapter.setNewData(list);
            }
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }

    @Override
    public void showBeforeUpgrade(BeforeUpgradeBean bean, boolean isClick) {
        // The upgrade text stays visible only while the lookup reports state 1; otherwise it is
        // hidden and the message is toasted. The goods page opens only for a lookup made with
        // isClick true.
        if (bean.getState() == 1) {
            toolbar_right.setVisibility(View.VISIBLE);
            if (isClick) {
                GoodsDetailActivity1.start(this, bean.getData().getInterviewUpClassCommodityId());
            }
        } else {
            toolbar_right.setVisibility(View.GONE);
            ToastUtils.show(bean.getMsg());
        }
    }

    @Override
    public void showToast(String text) {
        // Runs the base implementation and then also shows the text through ToastUtils.
        super.showToast(text);
        ToastUtils.show(text);
    }
}
