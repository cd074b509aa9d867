/*
 * Lists the cities of one province passed in by the caller and returns the name of the city the
 * user taps. The title and the city list both come from intent extras, and no presenter is used.
 * Tapping a city whose is_show value is not "1" does nothing and leaves the screen open.
 */
package com.solnovik.jiuye.ui.job.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.city.CityDetailAdapter;
import com.solnovik.jiuye.adapter.city.decoration.DividerItemDecoration;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.job.JobCityBean;

import java.util.List;

/**
 * 省份下的城市选择：选中的城市（is_show 为 "1"）通过 "city" 返回给城市选择页
 */
public class JobCityDetailActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jobcity_detail;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The screen works only from its intent extras, so it needs no presenter.
        return null;
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbar_title.setText(getIntent().getStringExtra("name"));
        List<JobCityBean.DataBean.ProvincesListBean> citys = getIntent().getParcelableArrayListExtra("provincesListBeans");
        CityDetailAdapter adapter = new CityDetailAdapter(R.layout.list_item_default_layout, citys);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Reads from the adapter's current data, so the position matches the tapped row.
            JobCityBean.DataBean.ProvincesListBean city = adapter.getData().get(position);
            if ("1".equals(city.getIs_show())) {
                Intent intent = new Intent();
                // Only the city name is returned, under the key "city" with RESULT_OK; the rest of
                // the bean stays behind.
                intent.putExtra("city", city.getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
