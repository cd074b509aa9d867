/*
 * Shows the user's enrolled courses in a two-column grid, or an empty panel with a button that
 * leads to choosing courses. initData requests the list with an empty JSON body, and
 * showMyUpdateCourse handles the result. When the showPrepare intent flag is set, it adds one
 * local row before deciding between the empty panel and the grid. Tapping a row opens the course's
 * sessions when the row's status is "1", or the preparation screen when the status is null. The
 * other view callbacks do nothing.
 */
package com.solnovik.jiuye.ui.course.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.course.MyCourseUpdateAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.course.CourseBean;
import com.solnovik.jiuye.bean.course.CourseMainUpdateBean;
import com.solnovik.jiuye.bean.course.MyUpdateCourseBean;
import com.solnovik.jiuye.util.DensityUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.courses.contract.CourseContract;
import com.solnovik.jiuye.ui.course.presenter.CoursePresenter;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.ui.preparework.PrepareWorkActivity;
import com.solnovik.jiuye.widget.flowlayout.GridItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCourseUpdateActivity extends BaseActivity<CoursePresenter> implements CourseContract.CourseView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Set from the intent extra given to launch; when true, an extra local row is appended to the
     * server list.
     */
    private boolean showPrepare;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview;
    }

    @Override
    protected void initData() {
        setupToolbar(toolbar);
        toolbar_title.setText("我的课程");
        showPrepare = getIntent().getBooleanExtra("showPrepare", false);
        presenter.loadMyUpdateCourses("{}", false);
    }

    public static void launch(Context context, boolean showPrepare) {
        Intent intent = new Intent(context, MyCourseUpdateActivity.class);
        intent.putExtra("showPrepare", showPrepare);
        context.startActivity(intent);
    }

    @Override
    protected CoursePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new CoursePresenter();
    }

    @Override
    public void showCourse(CourseBean course) {

    }

    @Override
    public void showCourseMainUpdate(CourseMainUpdateBean courseMainUpdate) {

    }

    @Override
    public void showMyUpdateCourse(MyUpdateCourseBean myUpdateCourseBean) {
        if (myUpdateCourseBean.getState() == 1) {
            // The row is added before the size check, so with showPrepare set the list always has
            // at least one row and the empty panel is never shown.
            if (showPrepare) {
                MyUpdateCourseBean.DataBean.RowsBean rowsBean = new MyUpdateCourseBean.DataBean.RowsBean("就业方法课");
                myUpdateCourseBean.getData().getRows().add(rowsBean);
            }
            if (myUpdateCourseBean.getData().getRows().size() == 0) {
                // ll_root only supplies layout parameters for the inflation; the view is not
                // attached to it.
                View view = getLayoutInflater().inflate(R.layout.day_think_empty1, ll_root, false);
                multipleStatusView.showEmpty(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                TextView textView = view.findViewById(R.id.empty_view_tv);
                textView.setText("您还没有学习任何 课程快去开启就业学习之旅");
                Button button = view.findViewById(R.id.bt_right);
                button.setText("去选课");
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends message type "1" to MainActivity, which opens it from this screen.
                        MainActivity.startWithMsgType(MyCourseUpdateActivity.this, "1");
                    }
                });
                multipleStatusView.showEmpty();
                // Pull-to-refresh and load-more are turned off so those gestures do nothing on the
                // empty panel.
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            } else {
                MyCourseUpdateAdapter adapter = new MyCourseUpdateAdapter(R.layout.item_courseupdate, myUpdateCourseBean.getData().getRows());
                // Two columns, spaced by 15dp converted to pixels for this screen's density.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

                recyclerView.addItemDecoration(new GridItemDecoration(DensityUtils.dp2px(this, 15), true));
                recyclerView.setAdapter(adapter);
                // Status "1" opens LiveCoursesActivity with the row id, any other non-null status
                // does nothing, and a null status opens PrepareWorkActivity.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    if (myUpdateCourseBean.getData().getRows().get(position).getStatus() != null) {
                        if (myUpdateCourseBean.getData().getRows().get(position).getStatus().equals("1")) {
                            LiveCoursesActivity.launch(this, myUpdateCourseBean.getData().getRows().get(position).getId());
                        }
                    } else {
                        PrepareWorkActivity.start(this, true, true);
                    }

                });
            }
        } else {
            // On failure the error state is shown and the server message is shown as a toast.
            multipleStatusView.showError();
            ToastUtils.show(myUpdateCourseBean.getMsg());
        }
    }
}
