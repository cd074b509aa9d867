/*
 * Hosts a two-tab course screen, catalogue and details, for one course id, switching two fragments
 * inside R.id.framelayout by hiding and showing rather than replacing them. initView reads the
 * course id and type from the intent, then reuses fragments the support FragmentManager restored
 * or creates new ones. It shows the catalogue first, then adds the tabs and a listener. The
 * fragments list and currentTabIndex are shared with that listener: the list index equals the tab
 * position, so 0 is the catalogue and 1 the details.
 */
package com.solnovik.jiuye.ui.ashore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.ui.ashore.fragment.AshoreCourseFragment;
import com.solnovik.jiuye.ui.ashore.fragment.AshoreDetailFragment;
import com.solnovik.jiuye.ui.ashore.presenter.SchedulePresenter;

import java.util.ArrayList;
import java.util.List;

public class ScheduleActivityUpdate extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Order matters: index 0 must be the catalogue and index 1 the details, matching the order in
     * which the tabs are added.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private AshoreCourseFragment courseFragment;
    private AshoreDetailFragment detailFragment;
    /**
     * Position of the fragment now shown; it starts at 0 because showCourseFragment shows the
     * catalogue first.
     */
    private int currentTabIndex;
    private String interviewClassId;
    private String type;// "1" 为面试公益课，其余为备考公益课
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ashore_schedule;
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar);
        interviewClassId = getIntent().getStringExtra("interviewClassId");
        type = getIntent().getStringExtra("type");
        if(type.equals("1")){
            toolbar_title.setText("就业面试公益课");
        }else{
            toolbar_title.setText("就业备考公益课");
        }
        // 重建时沿用 support FragmentManager 恢复的 Fragment
        courseFragment = (AshoreCourseFragment) getSupportFragmentManager().findFragmentByTag(AshoreCourseFragment.class.getName());
        detailFragment = (AshoreDetailFragment) getSupportFragmentManager().findFragmentByTag(AshoreDetailFragment.class.getName());
        // Class names double as fragment tags, so a lookup by tag finds the instance added in an
        // earlier run.
        if (courseFragment == null) {
            courseFragment = AshoreCourseFragment.newInstance(interviewClassId);
        }
        if (detailFragment == null) {
            detailFragment = AshoreDetailFragment.newInstance(interviewClassId,type);
        }
        fragments.add(courseFragment);
        fragments.add(detailFragment);
        // Called before the tabs and the listener exist, so the catalogue is shown directly rather
        // than through onTabSelected.
        showCourseFragment();
        tabLayout.addTab(tabLayout.newTab().setText("课程目录"));
        tabLayout.addTab(tabLayout.newTab().setText("课程详情"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the position already shown skips the transaction. Otherwise the
                // current fragment is hidden, and the target is added only if it is neither
                // attached nor found by its class-name tag, so a restored instance is not added
                // twice; for example, the first move from 0 to 1 hides the catalogue, adds the
                // details fragment and shows it.
                if (currentTabIndex != tab.getPosition()) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.hide(fragments.get(currentTabIndex));
                    if (fragments.get(tab.getPosition()) != null) {
                        if (!fragments.get(tab.getPosition()).isAdded() && getSupportFragmentManager().findFragmentByTag(fragments.get(tab.getPosition()).getClass().getName()) == null) {
                            transaction.add(R.id.framelayout, fragments.get(tab.getPosition()), fragments.get(tab.getPosition()).getClass().getName());
                        }
                        transaction.show(fragments.get(tab.getPosition())).commit();
                    } else {
                        transaction.add(R.id.framelayout, fragments.get(tab.getPosition()), fragments.get(tab.getPosition()).getClass().getName());
                        transaction.show(fragments.get(tab.getPosition())).commit();
                    }
                }
                currentTabIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void showCourseFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The catalogue is added only when it is neither attached nor found by tag; a restored
        // instance is just shown. The details fragment is hidden only when it is already attached,
        // for example after recreation.
        if (!courseFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(AshoreCourseFragment.class.getName()) == null) {
            transaction.add(R.id.framelayout, courseFragment, AshoreCourseFragment.class.getName()).show(courseFragment);
        } else {
            transaction.show(courseFragment);
        }
        if (detailFragment.isAdded()) {
            transaction.hide(detailFragment);
        }
        transaction.commit();
    }

    @Override
    protected SchedulePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new SchedulePresenter();
    }

    /**
     * Does nothing when context is null; type is read in initView, where it picks the title and is
     * passed on to the details fragment.
     */
    public static void start(Context context, String id, String type) {
        if (context != null) {
            Intent intent = new Intent(context, ScheduleActivityUpdate.class);
            intent.putExtra("interviewClassId", id);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }
}
