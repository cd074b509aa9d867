/*
 * Shows a titled screen with two tabs of interview question categories, each tab holding a grid of
 * categories. initData sets the title text and calls buildCategoryData, which assembles two fixed
 * category groups in memory, wraps each in a ChoosePatternFragment tagged with tab index 0 or 1,
 * and hands the fragments and tab titles to a ChoosePatternTabAdapter on the ViewPager.
 * showCategories does the same wiring from a PatternCategoryBean passed in through the View2
 * contract. Both paths use tvTitle, tabLayout and viewPager directly, so those views must be bound
 * first.
 */
package com.solnovik.jiuye.ui.explain.pattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.explain.PatternCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds three views by id and uses ChoosePatternPresenter as its presenter; the back arrow with id
 * iv_left is routed to onViewClicked.
 */
public class ChoosePatternActivity extends BaseActivity<ChoosePatternPresenter> implements ChoosePatternContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_pattern;
    }

    /**
     * Builds the category data locally instead of loading it: two DataBean groups of five items
     * each, every item carrying a display name and a serial number. Item order inside each group
     * matters, because the fragment pairs item N with background image N by position.
     */
    private void buildCategoryData() {
        PatternCategoryBean.DataBean commPatternCategory = new PatternCategoryBean.DataBean();
        commPatternCategory.setCategory("常规题型");
        List<PatternCategoryBean.DataBean.CategoryListBean> commonPatternCategories = new ArrayList<>();
        PatternCategoryBean.DataBean.CategoryListBean categoryListBean1 = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean1.setContent("人际关系题");
        categoryListBean1.setSerialNumber("00000000000000000001002300010000");
        commonPatternCategories.add(categoryListBean1);
        PatternCategoryBean.DataBean.CategoryListBean categoryListBean2 = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean2.setContent("应急应变题");
        categoryListBean2.setSerialNumber("00000000000000000001002300020000");
        commonPatternCategories.add(categoryListBean2);
        PatternCategoryBean.DataBean.CategoryListBean categoryListBean3 = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean3.setContent("组织计划题");
        categoryListBean3.setSerialNumber("00000000000000000001002300030000");
        commonPatternCategories.add(categoryListBean3);
        PatternCategoryBean.DataBean.CategoryListBean categoryListBean4 = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean4.setContent("综合分析题");
        categoryListBean4.setSerialNumber("00000000000000000001002300040000");
        commonPatternCategories.add(categoryListBean4);
        PatternCategoryBean.DataBean.CategoryListBean categoryListBean5 = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean5.setContent("解决问题题");
        categoryListBean5.setSerialNumber("00000000000000000001002300050000");
        commonPatternCategories.add(categoryListBean5);
        commPatternCategory.setCategoryList(commonPatternCategories);

        // The special group follows the same rule: its fragment applies the second image set in
        // these positions, so moving an entry here changes which background it gets.
        PatternCategoryBean.DataBean specialPatternCategory = new PatternCategoryBean.DataBean();
        specialPatternCategory.setCategory("特殊题型");
        List<PatternCategoryBean.DataBean.CategoryListBean> sPatternClist = new ArrayList<>();
        PatternCategoryBean.DataBean.CategoryListBean categoryListBean6 = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean6.setContent("情景模拟题");
        categoryListBean6.setSerialNumber("00000000000000000001002300080001");
        sPatternClist.add(categoryListBean6);
        PatternCategoryBean.DataBean.CategoryListBean categoryListBean7 = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean7.setContent("认知题");
        categoryListBean7.setSerialNumber("00000000000000000001002300100001");
        sPatternClist.add(categoryListBean7);
        PatternCategoryBean.DataBean.CategoryListBean categoryListBean8 = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean8.setContent("演讲题");
        categoryListBean8.setSerialNumber("00000000000000000001002300090001");
        sPatternClist.add(categoryListBean8);
        PatternCategoryBean.DataBean.CategoryListBean categoryListBean9 = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean9.setContent("漫画题");
        categoryListBean9.setSerialNumber("00000000000000000001002300060001");
        sPatternClist.add(categoryListBean9);
        PatternCategoryBean.DataBean.CategoryListBean categoryListBean10 = new PatternCategoryBean.DataBean.CategoryListBean();
        categoryListBean10.setContent("寓言故事题");
        categoryListBean10.setSerialNumber("00000000000000000001002300070001");
        sPatternClist.add(categoryListBean10);
        specialPatternCategory.setCategoryList(sPatternClist);

        List<String> titles = new ArrayList<>();
        titles.add(commPatternCategory.getCategory());
        titles.add(specialPatternCategory.getCategory());
        List<Fragment> fragmentList = new ArrayList<>();
        // Index 0 tells the fragment to load its first image set, so the item at position 0 here,
        // the first regular category, is drawn over bg_pattern_interpersonal.
        Fragment commFragment = ChoosePatternFragment.newInstance(commPatternCategory, 0);
        fragmentList.add(commFragment);
        Fragment sFragment = ChoosePatternFragment.newInstance(specialPatternCategory, 1);
        fragmentList.add(sFragment);
        ChoosePatternTabAdapter tabAdapter = new ChoosePatternTabAdapter(getSupportFragmentManager(),
                fragmentList, titles);
        viewPager.setAdapter(tabAdapter);
        // setupWithViewPager creates one tab per adapter page, labelled through getPageTitle, so
        // the titles list must be at least as long as the fragment list; MODE_FIXED spreads the
        // tabs across the width instead of scrolling them.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void initData() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.choose_pattern));
        // buildCategoryData fills the pager from local data, so the screen is complete without any
        // call to the presenter.
        buildCategoryData();
    }

    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }

    public static void start(Context context) {
        // A null context is ignored and nothing is started; otherwise an explicit intent opens
        // this screen with no extras.
        if (context != null) {
            Intent intent = new Intent(context, ChoosePatternActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected ChoosePatternPresenter createPresenter(@Nullable Bundle savedInstance) {
        return new ChoosePatternPresenter();
    }

    /**
     * 题型分类返回成功。
     * @param patternCategoryBean 题型分类。包含tab标题和对应列表
     */
    @Override
    public void showCategories(PatternCategoryBean patternCategoryBean) {
        // Each DataBean in the response becomes one tab page, in list order.
        List<PatternCategoryBean.DataBean> dataBeans = patternCategoryBean.getData();

        List<String> titles = new ArrayList<>();
        // 标签标题固定，不取自返回数据
        titles.add("常规题型");
        titles.add("特殊题型");

        List<Fragment> fragmentList = new ArrayList<>();
        for (PatternCategoryBean.DataBean dataBean : dataBeans) {
            // indexOf returns the position of the first equal entry, so for a two-group list the
            // pages get indexes 0 and 1 and pick the regular or special image set; titles holds
            // exactly two entries, so the response is expected to carry those two groups in that
            // order.
            Fragment fragment = ChoosePatternFragment.newInstance(dataBean, dataBeans.indexOf(dataBean));
            fragmentList.add(fragment);
        }
        ChoosePatternTabAdapter tabAdapter = new ChoosePatternTabAdapter(getSupportFragmentManager(),
                fragmentList, titles);
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

}
