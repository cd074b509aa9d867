/*
 * Lists the public employment courses of one type and sends a tap either to the schedule or to
 * course details. The course type and sign-up flag come from the launching Intent, which start
 * builds. initViews requests the list for that type, and showCourse binds it. Each tap checks
 * isSign: signed-up users go straight to ScheduleActivityUpdate, while others trigger a detail
 * request. showCourseDetail then opens LongCourseDetailActivity1 or shows the server message.
 */
package com.solnovik.jiuye.ui.ashore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.ashore.AshoreCourseAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.ashore.AshoreCourseBean;
import com.solnovik.jiuye.bean.ashore.AshoreCourseDetailBean;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.ashore.presenter.AshoreCoursePresenter;
import com.solnovik.jiuye.ui.ashore.contract.AshoreCourseContract;
import com.solnovik.jiuye.ui.longclass.LongCourseDetailActivity1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//就业公益课的Activity
public class AshoreCourseActivity extends BaseActivity<AshoreCoursePresenter> implements AshoreCourseContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Type string from the Intent. "1" selects the interview title and any other value selects the
     * exam-prep title. It is forwarded to every request and screen opened from here.
     */
    private String courseType;
    /**
     * Whether the user has signed up; it defaults to false when the extra is absent, which sends
     * taps to the detail request.
     */
    private boolean isSign;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ashore_course;
    }

    @Override
    protected AshoreCoursePresenter createPresenter(@Nullable Bundle savedInstanceState) {

        return new AshoreCoursePresenter();
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar);
        //获取当前类型
        courseType = getIntent().getStringExtra("type");
        // courseType is dereferenced directly, so the Intent needs a non-null type extra;
        // launching without one throws here.
        if (courseType.equals("1")) {
            toolbar_title.setText("就业面试公益课");
        } else {
            toolbar_title.setText("就业备考公益课");
        }
        isSign = getIntent().getBooleanExtra("isSign", false);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", courseType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadCourse(jsonObject.toString());//加载表单
    }

    /**
     * Does nothing when context is null; otherwise it packs the two extras that initViews reads.
     */
    public static void start(Context context, String courseType, boolean sign) {
        if (context != null) {
            Intent intent = new Intent(context, AshoreCourseActivity.class);
            intent.putExtra("type", courseType);
            intent.putExtra("isSign", sign);
            context.startActivity(intent);
        }
    }

    //显示表单列表 需要分报名和未报名情况
    @Override
    public void showCourse(AshoreCourseBean result) {
        List<AshoreCourseBean.DataBean.RowsBean> rows = result.getData().getRows();
        AshoreCourseAdapter adapter = new AshoreCourseAdapter(rows);
        // Set here rather than in initViews, so each delivered result replaces both the layout
        // manager and the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setAshoreItemClickListener((view, position) -> {
            // Both branches look the row up in result rather than in the adapter, so positions
            // refer to the list delivered with this result.
            if (isSign) {
                //已报名进入日程表
                ScheduleActivityUpdate.start(this, result.getData().getRows().get(position).getId(), courseType);
            } else {
                //暂时未报名进入课程详情界面
                JSONObject jsonObject = new JSONObject();
                try {
                    // The detail request is keyed by introduce_associated_id, not the row id that
                    // the schedule screen receives.
                    jsonObject.put("introduce_associated_id", result.getData().getRows().get(position).getIntroduce_associated_id());
                    jsonObject.put("type", courseType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadCourseDetail(jsonObject.toString());
            }
        });
    }

    @Override
    public void showCourseDetail(AshoreCourseDetailBean bean) {
        // State 1 marks success; any other state only shows the returned message and stays on this
        // list.
        if (bean.getState() == 1) {
            LongCourseDetailActivity1.start(this, bean.getData(), courseType);
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }
}
