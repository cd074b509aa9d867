/*
 * Screen that sets its title in initData and finishes when the back view is tapped; it is created
 * with no presenter.
 */
package com.solnovik.jiuye.ui.course.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOpenClassActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_openclass)
    RecyclerView rvOpenclass;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_open_class;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText("我的公益课程");
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        // The binding routes only the back view here, so this check always matches for clicks it
        // delivers.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
