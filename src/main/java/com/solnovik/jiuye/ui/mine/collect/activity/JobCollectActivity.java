/*
 * Hosts the user's collected items in two tabs. Each tab is backed by a fragment placed in the
 * homeContent container. initView reuses fragments that the FragmentManager restored, or creates
 * new ones, and lists them in tab order: the test fragment first, the employ fragment second. It
 * then shows the test fragment through addInitialFragment. Selecting a tab hides the fragment at
 * currentTab and adds or shows the chosen one, so both fragments stay alive and keep their loaded
 * pages while the user switches.
 */
package com.solnovik.jiuye.ui.mine.collect.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.ui.mine.collect.fragment.JobCollectEmployFragment;
import com.solnovik.jiuye.ui.mine.collect.fragment.JobCollectTestFragment;

import java.util.ArrayList;
import java.util.List;

public class JobCollectActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private JobCollectEmployFragment employFragment;
    private JobCollectTestFragment testFragment;
    private int currentTab;
    /**
     * Indexed by tab position: 0 is the test fragment and 1 the employ fragment, so it must follow
     * the order of titles.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private String [] titles = new String[]{"考试就业","招聘就业"};

    /**
     * Launches this screen; a null context is ignored instead of throwing.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, JobCollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_growrecode;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbar_title.setText("我的收藏");
        // Looking up by tag picks up fragments restored with the activity, so a second copy is not
        // added to the container. The test fragment is looked up by simple class name and the
        // employ fragment by full class name, matching the tags each is added under.
        Fragment restoredTest = getSupportFragmentManager().findFragmentByTag(JobCollectTestFragment.class.getSimpleName());
        Fragment restoredEmploy = getSupportFragmentManager().findFragmentByTag(JobCollectEmployFragment.class.getName());
        testFragment=restoredTest != null ? (JobCollectTestFragment) restoredTest : JobCollectTestFragment.newInstance();
        employFragment=restoredEmploy != null ? (JobCollectEmployFragment) restoredEmploy : JobCollectEmployFragment.newInstance();
        fragments.add(testFragment);
        fragments.add(employFragment);
        addInitialFragment();
        //添加tab
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]).setTag(i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.log("zzwwww","第一个"+currentTab+"第二个"+tab.getPosition());
                // A transaction runs only for a different position. For example, going from
                // currentTab 0 to tab 1 hides the test fragment and, the first time, adds the
                // employ fragment under its full class name because no fragment has that tag yet;
                // it then shows and commits. Going back to 0 just hides employ and shows test.
                if (currentTab!=tab.getPosition()){
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.hide(fragments.get(currentTab));
                    if (fragments.get(tab.getPosition())!=null){
                        if (!fragments.get(tab.getPosition()).isAdded() && getSupportFragmentManager().findFragmentByTag(fragments.get(tab.getPosition()).getClass().getName())==null){
                            transaction.add(R.id.homeContent,fragments.get(tab.getPosition()),fragments.get(tab.getPosition()).getClass().getName());
                        }
                        transaction.show(fragments.get(tab.getPosition())).commit();
                    }else {
                        transaction.add(R.id.homeContent,fragments.get(tab.getPosition()),fragments.get(tab.getPosition()).getClass().getName());
                        transaction.show(fragments.get(tab.getPosition())).commit();
                    }
                }

                currentTab=tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // currentTab is already 0, so selecting the first tab does no fragment transaction; the
        // test fragment is already visible from addInitialFragment.
        tabLayout.getTabAt(0).select();
    }

    /**
     * Makes the test fragment visible at startup. On a fresh start it is added under its simple
     * class name. When it already exists after a restore, it is only shown, and a restored employ
     * fragment is hidden so the two do not overlap.
     */
    private void addInitialFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (!testFragment.isAdded() && manager.findFragmentByTag(JobCollectTestFragment.class.getSimpleName())==null){
            transaction
                    .add(R.id.homeContent, testFragment, JobCollectTestFragment.class.getSimpleName())
                    .show(testFragment);
        }else {
            if (employFragment.isAdded()) {
                transaction.hide(employFragment);
            }
            transaction
                    .show(testFragment);
        }

        transaction.commit();
    }




    @OnClick({R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
    /**
     * Inflates a custom tab view labelled titles[position]; position must be 0 or 1, or the array
     * access throws.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout3, null);
        TextView tv = view.findViewById(R.id.tv_tab);
        tv.setText(titles[position]);
        return view;
    }
}
