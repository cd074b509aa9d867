/*
 * Runs the job search screen, with a search box, a city label and two tabs, exam and recruitment.
 * Each tab is backed by a fragment stacked in the same container and switched by hide and show.
 * initView wires everything in order: it reads the city and post id extras, inflates the binding,
 * restores or creates both fragments, shows the exam one, then adds the tabs and listeners. A
 * keyboard search goes through searchKeyword, which hands the city, keyword, a tab-derived type
 * and the post id to whichever fragment matches currentTabIndex. City and tab changes are
 * announced to other screens over the event bus.
 */
package com.solnovik.jiuye.ui.job.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseMVVMActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.databinding.ActivitySearchJobBinding;
import com.solnovik.jiuye.network.rxbus.AppEvent;
import com.solnovik.jiuye.network.rxbus.EventBus;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.util.KeyboardUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.ui.job.fragment.SearchEmployFragment;
import com.solnovik.jiuye.ui.job.fragment.SearchJobTestFragment;
import com.solnovik.jiuye.ui.job.state.SearchJobActivityViewModel;
import com.solnovik.jiuye.ui.mine.collect.fragment.JobCollectEmployFragment;
import com.solnovik.jiuye.ui.mine.collect.fragment.JobCollectTestFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchJobActivity extends BaseMVVMActivity {

    private static final String TAG = "SearchJobActivity";
    private SearchJobActivityViewModel viewModel;
    private List<Fragment> fragments = new ArrayList<>();
    private SearchJobTestFragment  testFragment;
    /**
     * Titles are in the same order as fragments, so tab position i shows fragments.get(i).
     */
    private String[] tabTitles = {"考试", "招聘"};
    /**
     * Package-visible so SearchCityResultCallback can update the city label.
     */
    ActivitySearchJobBinding binding;
    /**
     * Comes from the launching intent and is replaced when a city is picked; when it is null,
     * searchKeyword sends no search.
     */
    String city;
    /**
     * Indexes fragments, where 0 is the exam fragment and 1 the recruitment fragment; it starts at
     * 0 to match the fragment shown first.
     */
    private int currentTabIndex;// 当前Tab页面索引
    private String postId;
    private int pageNumber = 1;
    private int pageSize = 10;

    /**
     * In one transaction, adds the exam fragment under its tag on first display, or only shows it
     * when it is already added or was restored, and hides the recruitment fragment if it is
     * present.
     */
    private void showInitialFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The same tag is used for the lookup in initView, so a fragment restored by the manager
        // is found there and is only shown here.
        if (!testFragment.isAdded()
                && getSupportFragmentManager().findFragmentByTag(JobCollectEmployFragment.class.getSimpleName()) == null) {
            transaction.add(R.id.homeContent, testFragment, JobCollectEmployFragment.class.getSimpleName()).show(testFragment);
        } else {
            transaction.show(testFragment);
        }
        if (employFragment.isAdded()) {
            transaction.hide(employFragment);
        }
        transaction.commit();
    }
    @Override
    protected void initView() {
        // The keyboard is raised 200 ms later from a Timer thread. The work is posted back with
        // runOnUiThread because views may only be touched on the main thread, and the timer
        // cancels itself so its thread ends after the single run.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(binding.etSearch);
                    }
                });
            }
        }, 200);
        viewModel = getViewModelProvider(this).get(SearchJobActivityViewModel.class);
        city = getIntent().getStringExtra("city");
        postId = getIntent().getStringExtra("post_id");
        // binding is assigned here, after the timer was scheduled; the delayed keyboard call reads
        // it only when it runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_job);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setListener(new SearchActions());
        binding.tvCity.setText(city);
        // Opens the city picker with the current label text; the picked city comes back through
        // SearchCityResultCallback.
        binding.tvCity.setOnClickListener(view -> {
            Intent intent = new Intent(SearchJobActivity.this, JobSelectCityActivity.class);
            intent.putExtra("city", binding.tvCity.getText().toString().trim());
            new ActivityResultHelper(SearchJobActivity.this)
                    .startForResult(intent, new SearchCityResultCallback(this));
        });
        // Looks up fragments the manager may have restored, using the tags they were added under,
        // and creates new ones only when none is found, so the list below holds the instances
        // actually in the container.
        Fragment restoredTest = getSupportFragmentManager().findFragmentByTag(JobCollectEmployFragment.class.getSimpleName());
        testFragment = restoredTest instanceof SearchJobTestFragment ? (SearchJobTestFragment) restoredTest : SearchJobTestFragment.newInstance();
        Fragment restoredEmploy = getSupportFragmentManager().findFragmentByTag(SearchEmployFragment.class.getName());
        employFragment = restoredEmploy instanceof SearchEmployFragment ? (SearchEmployFragment) restoredEmploy : SearchEmployFragment.newInstance();
        // Position in this list is the tab position.
        fragments.add(testFragment);
        fragments.add(employFragment);
        showInitialFragment();
        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab is tagged with its own index.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[i]).setTag(i));
        }
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // The icon is shown only while the field holds text.
                if (s.length()==0) {
                    binding.ivBack.setVisibility(View.GONE);
                }else{
                    binding.ivBack.setVisibility(View.VISIBLE);;
                }
            }
        });
        // The keyboard shows a search key. Pressing it sends the trimmed text to searchKeyword and
        // consumes the action; any other action is left to the default handling.
        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                 String id = actionId+" "+ EditorInfo.IME_ACTION_SEARCH;
                 if (actionId==EditorInfo.IME_ACTION_SEARCH){
                     searchKeyword(binding.etSearch.getText().toString().trim());
                     return  true;
                 }else {
                     return false;
                 }
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.log("zzwwww",  "第一个" + currentTabIndex + "第二个" + tab.getPosition());
                // Only an actual change of tab does work. It clears the search text and hides the
                // old fragment, then adds the new one under its class name if it is neither added
                // nor found by that tag, shows it, and posts a "clearSearchResult" event.
                if (currentTabIndex != tab.getPosition()) {
                    binding.etSearch.setText("");
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    // 隐藏上一个显示的Fragment
                    transaction.hide(fragments.get(currentTabIndex));
                    // 检查下一个要显示的Fragment是否已添加，未添加则添加
                    if (fragments.get(tab.getPosition()) != null) {
                        if (!fragments.get(tab.getPosition()).isAdded()
                                && getSupportFragmentManager().findFragmentByTag(fragments.get(tab.getPosition())
                                .getClass().getName()) == null) {
                            transaction.add(R.id.homeContent, fragments.get(tab.getPosition())
                                    , fragments.get(tab.getPosition()).getClass().getName());
                        }
                        // 显示下一个Fragment
                        transaction.show(fragments.get(tab.getPosition())).commit();
                    } else {
                        transaction.add(R.id.homeContent, fragments.get(tab.getPosition())
                                , fragments.get(tab.getPosition()).getClass().getName());
                        transaction.show(fragments.get(tab.getPosition())).commit();
                    }
                    EventBus.getDefault().post(new AppEvent("clearSearchResult"));
                }
                // Recorded only after the transaction, because the hide above needs the previous
                // index.
                currentTabIndex = tab.getPosition();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With currentTabIndex already 0, selecting tab 0 switches no fragment, and the exam
        // fragment stays as showInitialFragment left it.
        binding.tabLayout.getTabAt(0).select();
    }
    @Override
    public void onBackPressed() {
        // Hides the keyboard before the default back handling runs.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        super.onBackPressed();
    }



    /**
     * Bound to the layout as its listener, giving the clear and back controls their actions;
     * goBack goes through onBackPressed so the keyboard is hidden as well.
     */
    public class SearchActions {
      public void clearKeyword(){
          binding.etSearch.setText("");
      }
      public void goBack(){
          onBackPressed();
      }
    }


    private SearchEmployFragment employFragment;
    /**
     * An empty or blank keyword only shows a prompt toast. Otherwise, when city is known,
     * everything from its last "市" on is cut off, so "杭州市" becomes "杭州". The search then goes to
     * the current tab's fragment with type currentTabIndex + 1, which is "1" for exam and "2" for
     * recruitment. With a null city no search is sent, but the keyboard is still hidden.
     */
    private void searchKeyword(String key){
        if (!TextUtils.isEmpty(key)) {
           KeyboardUtils.hideSoftInputFrom(binding.etSearch);
        }else {
            ToastUtils.show("请输入搜索内容");
        }
        if (!TextUtils.isEmpty(key)) {
           if (city!=null){
               if (city.contains("市")){
                   if (currentTabIndex == 0) {
                       testFragment.setSearchParams(city.substring(0, city.lastIndexOf("市")), key, currentTabIndex + 1 + "", postId);
                   }else {
                       employFragment.setSearchParams(city.substring(0, city.lastIndexOf("市")), key, currentTabIndex + 1 + "",postId);

                   }
               }else {
                   if (currentTabIndex == 0) {
                       testFragment.setSearchParams(city, key, currentTabIndex + 1 + "",postId);
                   }else {
                       employFragment.setSearchParams(city, key, currentTabIndex + 1 + "",postId);
                   }
               }
           }
            KeyboardUtils.hideSoftInputFrom(binding.etSearch);
        }else {
            ToastUtils.show("请输入搜索内容");
        }
    }
    /**
     * Launches the screen with the two extras that initView reads back under "city" and "post_id".
     */
    public static void start(Context context, String city,String postId) {
        Intent intent = new Intent(context, SearchJobActivity.class);
        intent.putExtra("city", city);
        intent.putExtra("post_id", postId);
        context.startActivity(intent);
    }

    /**
     * No presenter is used; screen state is held by the view model.
     */
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
