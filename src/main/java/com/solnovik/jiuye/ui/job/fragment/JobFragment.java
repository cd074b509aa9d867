/*
 * Hosts the child fragments for the two tabs ("考试" and "招聘") inside framelayout. A two-tab
 * TabLayout switches between them by hiding the current child and then adding or showing the
 * chosen one. The city label is filled from PrefsManager and changed through
 * JobSelectCityActivity. Children read the city back through getCityName, and a city change is
 * broadcast as a "refreshCity" AppEvent. onSaveInstanceState writes the child references, the
 * current tab index and the login flag, and restoreState reads them back; initView creates only
 * the children that restoreState left null.
 */
package com.solnovik.jiuye.ui.job.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseFragment;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.network.rxbus.AppEvent;
import com.solnovik.jiuye.network.rxbus.EventBus;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.ui.job.activity.JobSelectCityActivity;
import com.solnovik.jiuye.ui.job.activity.SearchJobActivity;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.ui.mytraining.fragment.TrainingFragment;

import java.util.ArrayList;
import java.util.List;

public class JobFragment extends BaseFragment {
    private static final String TAG = "JobFragment";
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.tv_city)
    TextView tv_city;
    /**
     * Tab captions in position order; fragmentList maps position 0 to testFragment and position 1
     * to employFragment.
     */
    private String[] tabTitles = new String[]{"考试", "招聘"};
    /**
     * Position of the tab whose child is showing. onTabSelected hides
     * fragmentList.get(currentTabIndex) before it updates this field, so the field must point at
     * the visible child. It is restored from the saved bundle and is 0 otherwise.
     */
    private int currentTabIndex;
    private MainActivity mainActivity;
    /**
     * Children indexed by tab position, filled in initView.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private JobTestFragment testFragment;
    private JobEmployFragment employFragment;
    /**
     * Set from the saved "isCrash" flag. When true, the first selection of the already current tab
     * hides child 0 and shows the selected child, and the flag is then cleared.
     */
    private boolean crashed;
    /**
     * Login flag passed on to both children through their newInstance arguments.
     */
    private boolean isLogin;

    /**
     * Adds testFragment to the child manager the first time and only shows it afterwards. It is
     * used when the initial tab is 0, because the tab listener runs no transaction when the
     * position has not changed.
     */
    private void showTestFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!testFragment.isAdded() && getFragmentManager().findFragmentByTag(testFragment.getClass().getSimpleName()) == null) {
            transaction.add(R.id.framelayout, testFragment, TrainingFragment.class.getSimpleName()).show(testFragment);
        } else {
            transaction.show(testFragment);
        }
        transaction.commit();
    }
    /**
     * Returns the label text, or an empty string when the label has no text;
     * JobTestFragment.loadData passes this city to its search.
     */
    public String getCityName() {
        if(tv_city.getText() == null) {
            return  "";
        }
        return tv_city.getText().toString();
    }


    /**
     * Does nothing while tv_city is not bound.
     */
    public void setCityName(String cityName) {
        if (tv_city != null) {
            tv_city.setText(cityName);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_job;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Because of this cast, the fragment can only attach to a MainActivity; any other host
        // throws ClassCastException.
        mainActivity = (MainActivity) context;
    }



    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 上次离开的Fragment
        FragmentManager fm = getChildFragmentManager();
        // putFragment only accepts fragments currently held by this child manager, hence the
        // isAdded checks. restoreState reads them back under the same class-name keys.
        if (testFragment != null && testFragment.isAdded()) {
            fm.putFragment(outState, JobTestFragment.class.getName(), testFragment);
        }
        if (employFragment != null && employFragment.isAdded()) {
            fm.putFragment(outState, JobEmployFragment.class.getName(), employFragment);
        }
        outState.putInt("currentTabIndex", currentTabIndex);
        LogUtils.log(TAG, "是否闪退" + crashed);
        // isCrash is written as true on every save, so any restore from this bundle sets crashed
        // and takes the crashed branch in onTabSelected.
        outState.putBoolean("isCrash", true);
        outState.putBoolean("isLogin", isLogin);
    }

    @OnClick({R.id.iv_search, R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Either tab opens the search with the shown city, or with "杭州" when the label is
                // empty.
                if (currentTabIndex == 0) {
                    SearchJobActivity.start(getActivity(), !TextUtils.isEmpty(tv_city.getText().toString()) ? tv_city.getText().toString() : "杭州", "");
                } else {
                    SearchJobActivity.start(getActivity(), !TextUtils.isEmpty(tv_city.getText().toString()) ? tv_city.getText().toString() : "杭州", "");
                }
                break;

            case R.id.tv_city:
                Intent intent = new Intent(getActivity(), JobSelectCityActivity.class);
                // Sends the current city, trimmed, under the "city" extra.
                intent.putExtra("city", tv_city.getText().toString().trim());
                //返回的城市
                new ActivityResultHelper(getActivity()).startForResult(intent, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // The result code is not checked. Any non-null result intent replaces the
                        // label with its "city" extra, and JobTestFragment reloads page 1 when the
                        // "refreshCity" event arrives.
                        if (data != null) {
                            tv_city.setText(data.getStringExtra("city"));
                            //告诉下面的nextFragment刷新数据
                            EventBus.getDefault().post(new AppEvent("refreshCity"));
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // 恢复状态
        if (null != bundle) {
            LogUtils.log("zzwwww1111", "mainActivity恢复状态");
            FragmentManager fm = getChildFragmentManager();
            // getFragment returns the instance the child manager recreated under the keys written
            // in onSaveInstanceState. A key that was not saved yields null, and initView then
            // creates a fresh child.
            testFragment = (JobTestFragment) fm.getFragment(bundle, JobTestFragment.class.getName());
            employFragment = (JobEmployFragment) fm.getFragment(bundle, JobEmployFragment.class.getName());
            currentTabIndex = bundle.getInt("currentTabIndex");
            LogUtils.log("zzwwww1111", "currentTabIndex" + currentTabIndex);
            // Defaults to true when the key is missing.
            crashed = bundle.getBoolean("isCrash", true);
            isLogin=bundle.getBoolean("isLogin",false);
        }
    }
    @Override
    protected void initView(View root) {
        // Starts from the city stored in preferences under "city".
        tv_city.setText(PrefsManager.getInstance().getString("city"));
        // Requires the arguments bundle set by newInstance; without it getArguments() is null and
        // this line throws.
        isLogin=getArguments().getBoolean("isLogin");
        if (testFragment == null) {
            LogUtils.log("zzwwww1111", "jobTestFragment");
            testFragment = JobTestFragment.newInstance(isLogin);
        }

        if (employFragment == null) {
            LogUtils.log("zzwwww1111", "jobEmployFragment");
            employFragment = JobEmployFragment.newInstance(isLogin);
        }
        LogUtils.log("zzwwww1111", fragmentList.size() + "fragmentList个数");
        // This order fixes the index-to-tab mapping: 0 is testFragment and 1 is employFragment.
        fragmentList.add(testFragment);
        fragmentList.add(employFragment);
            for (int i = 0; i < tabTitles.length; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setCustomView(getTabView(i));
                // Tabs are added unselected, so the select() call below is the first selection and
                // reaches onTabSelected.
                tabLayout.addTab(tab, false);
            }

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    TextView tvTab = view.findViewById(R.id.tv_tab);
                    tvTab.setTypeface(Typeface.defaultFromStyle(1));
                    view.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                    tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    LogUtils.log("zzwwww", "第一个" + currentTabIndex + "第二个" + tab.getPosition());
                    // To switch, the child at the old index is hidden. The new child is added
                    // under its class-name tag if it is neither added nor found by that tag, and
                    // then shown, all in one commit.
                    if (currentTabIndex != tab.getPosition()) {
                        LogUtils.log("zzwwww", "进入");
                        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                        transaction.hide(fragmentList.get(currentTabIndex));
                        LogUtils.log("zzwwww", "个数" + fragmentList.size());
                        LogUtils.log("zzwwww" + tab.getPosition(), fragmentList.get(tab.getPosition()).toString());
                        if (fragmentList.get(tab.getPosition()) != null) {
                            if (!fragmentList.get(tab.getPosition()).isAdded() && getChildFragmentManager().findFragmentByTag(fragmentList.get(tab.getPosition()).getClass().getName()) == null) {
                                LogUtils.log("zzwwww", "是否重新添加");
                                transaction.add(R.id.framelayout, fragmentList.get(tab.getPosition()), fragmentList.get(tab.getPosition()).getClass().getName());
                            }
                            LogUtils.log("zzwwww", "没有重新添加");
                            transaction.show(fragmentList.get(tab.getPosition())).commit();
                        } else {
                            transaction.add(R.id.framelayout, fragmentList.get(tab.getPosition()), fragmentList.get(tab.getPosition()).getClass().getName());
                            transaction.show(fragmentList.get(tab.getPosition())).commit();
                        }
                    } else {
                        // An equal position only reaches this listener on the initial select()
                        // after initView, because onTabReselected handles repeat taps. With
                        // crashed set, child 0 is hidden and the selected child shown; for
                        // example, with a restored currentTabIndex of 1 the test child is hidden
                        // and the employ child shown.
                        if (crashed) {
                            LogUtils.log("zzwwww", "进入闪退逻辑");
                            FragmentTransaction transactionCrashed = getChildFragmentManager().beginTransaction();
                            transactionCrashed.hide(fragmentList.get(0));
                            transactionCrashed.show(fragmentList.get(tab.getPosition())).commit();
                        }
                        LogUtils.log("zzwwww", "退出闪退逻辑");
                        crashed = false;
                    }
                    // Updated last so that the hide above still targets the previously shown
                    // child.
                    currentTabIndex = tab.getPosition();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    TextView tvTab = view.findViewById(R.id.tv_tab);
                    tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    view.findViewById(R.id.view_line).setVisibility(View.INVISIBLE);
                    tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Fires onTabSelected with currentTabIndex equal to the selected position, so the only
            // branch that can run a transaction is the crashed one.
            tabLayout.getTabAt(currentTabIndex).select();
            // Applies the selected style (bold, 18sp, visible underline) directly as well, the
            // same as onTabSelected.
            View view = tabLayout.getTabAt(currentTabIndex).getCustomView();
            TextView tvTab = view.findViewById(R.id.tv_tab);
            tvTab.setTypeface(Typeface.defaultFromStyle(1));
            view.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);



            // For tab 0 the child is attached or shown here, because the initial selection above
            // runs no transaction unless crashed is set.
            if (currentTabIndex==0){
             showTestFragment();
         }
    }
        public View getTabView ( int position){
            // Each call inflates a new view holding tv_tab and view_line, which the tab listener
            // restyles on selection changes.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_layout4, null);
            TextView tv = view.findViewById(R.id.tv_tab);
            tv.setText(tabTitles[position]);
            return view;
        }

        /**
         * Stores isLogin in the arguments that initView reads; a fragment created any other way
         * has null arguments.
         */
        public static JobFragment newInstance ( boolean isLogin){
            JobFragment fragment = new JobFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLogin", isLogin);
            fragment.setArguments(bundle);
            return fragment;
        }

}
