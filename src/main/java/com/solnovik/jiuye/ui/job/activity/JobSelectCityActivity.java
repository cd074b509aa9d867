/*
 * City picker for job searches: it lists a current-city entry, a hot-city section and the
 * provinces, and returns the picked city name to its caller in the "city" extra. initView puts the
 * current-city entry at index 0 and asks SelectCityPresenter to load. The presenter answers
 * through showCities, which inserts the hot-city header at index 1, appends the provinces and
 * builds the RecyclerView. A hot city finishes the picker at once. A province opens
 * JobCityDetailActivity with the province list and relays the city that screen returns.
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
import com.solnovik.jiuye.adapter.city.CityListAdapter;
import com.solnovik.jiuye.adapter.city.OnCityClickListener;
import com.solnovik.jiuye.adapter.city.decoration.DividerItemDecoration;
import com.solnovik.jiuye.adapter.city.decoration.SectionItemDecoration;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.job.JobCityBean;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.ui.city.contract.CityContract;
import com.solnovik.jiuye.ui.job.presenter.SelectCityPresenter;
import com.solnovik.jiuye.util.PhoneUtils;
import com.solnovik.jiuye.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class JobSelectCityActivity extends BaseActivity<SelectCityPresenter> implements CityContract.CityView {
    /**
     * Package-visible so JobSelectCityActivity_ViewBinding can assign it.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Looked up in showCities rather than bound, so it stays null until the city data arrives.
     */
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private CityListAdapter cityAdapter;
    /**
     * The current-city entry, kept at index 0 of provinces.
     */
    private JobCityBean.DataBean.ProvincesListBean selectedProvince;
    /**
     * Row model for the adapter: the current city at 0, the hot-city header at 1, then the
     * provinces from the server.
     */
    private List<JobCityBean.DataBean.ProvincesListBean> provinces = new ArrayList<>();
    private List<JobCityBean.DataBean.HotCityListBean> hotCities = new ArrayList<>();

    /**
     * The base theme is applied first and then overridden by the city picker theme.
     */
    @Override
    protected void applyTheme() {
        super.applyTheme();
        setTheme(R.style.DefaultCityPickerTheme);
    }


    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbar_title.setText("城市选择");
        // An empty saved city gives the location-failed placeholder instead, so index 0 is filled
        // on both branches.
        String city = PrefsManager.getInstance().getString("city");
        if (PhoneUtils.isEmpty(city)) {
            selectedProvince=new JobCityBean.DataBean.ProvincesListBean("定位失败","当前城市");
        } else {
            selectedProvince = new JobCityBean.DataBean.ProvincesListBean(city, "当前城市");
        }

        provinces.add(0, selectedProvince);
        // Loading starts only after index 0 is filled. showCities inserts at index 1, which would
        // throw IndexOutOfBoundsException on an empty list.
        presenter.loadCities();
    }

    @Override
    protected SelectCityPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new SelectCityPresenter();
    }


    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        ToastUtils.show(errorMsg);
    }

    /**
     * Each call adds the header and the server lists again, so a second call would duplicate rows.
     * Every hot city is tagged with the same section name as the header row inserted at index 1.
     */
    @Override
    public void showCities(JobCityBean cityData) {
        provinces.add(1, new JobCityBean.DataBean.ProvincesListBean("热门城市", "热门城市"));
        for (JobCityBean.DataBean.HotCityListBean city : cityData.getData().getHot_city_list()) {
            city.setSection("热门城市");
        }
        hotCities.addAll(cityData.getData().getHot_city_list());
        provinces.addAll(cityData.getData().getProvinces_list());
        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The decorations are added at explicit indices, section headers at 0 and dividers at 1,
        // which fixes the order in which they draw.
        recyclerView.addItemDecoration(new SectionItemDecoration(this, provinces), 0);
        recyclerView.addItemDecoration(new DividerItemDecoration(this), 1);
        cityAdapter = new CityListAdapter(this, provinces, hotCities);
        cityAdapter.setOnCityClickListener(new OnCityClickListener() {
            @Override
            public void onCityClick(int position, String city, boolean isHotCity, List<JobCityBean.DataBean.ProvincesListBean> provincelist) {
                if (isHotCity) {
                    Intent intent = new Intent();
                    intent.putExtra("city", city);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(JobSelectCityActivity.this, JobCityDetailActivity.class);
                    intent.putExtra("name", city);
                    // The raw cast is there because putParcelableArrayListExtra takes an
                    // ArrayList; a list of any other class would throw ClassCastException here.
                    intent.putParcelableArrayListExtra("provincesListBeans", (ArrayList) provincelist);
                    new ActivityResultHelper(JobSelectCityActivity.this).startForResult(intent, new ActivityResultHelper.ActivityResultCallback() {
                        @Override
                        public void onActivityResult(int resultCode, Intent data) {
                            // A cancelled or empty result leaves the picker open, so the user can
                            // pick again.
                            if (resultCode == RESULT_OK && data != null) {
                                Intent intent = new Intent();
                                intent.putExtra("city", data.getStringExtra("city"));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                }
            }
        });
        cityAdapter.setLayoutManager(layoutManager);
        recyclerView.setAdapter(cityAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The pending header is refreshed only once scrolling stops, not on every scroll
                // step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    cityAdapter.refreshPendingHeader();
                }
            }
        });
    }

    /**
     * The layout must hold the toolbar, toolbar_title and recyclerView ids looked up in this
     * class.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_job;
    }
}
