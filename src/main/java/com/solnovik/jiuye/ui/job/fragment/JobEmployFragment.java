/*
 * Shows a paged list of recruitment posts filtered by a row of category tabs. requestTopJobs loads
 * the categories through TopJobInteractor, and JobListCallback or TopJobObserver fills topJobs,
 * picks the first tab, builds the tab row and calls loadData. loadData asks
 * JobEmployRequestViewModel for a page, and the observer set up in observeData either replaces the
 * list or appends to it, steered by isRefresh and pageNumber, which it shares with loadData.
 * Choosing a category in JobClassActivity moves it to the head of the tabs and saves the set; a
 * "refreshCity" bus event reloads the first page.
 */
package com.solnovik.jiuye.ui.job.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.job.JobEmployAdapter;
import com.solnovik.jiuye.adapter.job.JobEmployListAdapter;
import com.solnovik.jiuye.base.BaseMVVMFragment;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.job.JobClassBean;
import com.solnovik.jiuye.bean.job.JobDetailBean;
import com.solnovik.jiuye.bean.job.JobTopBean;
import com.solnovik.jiuye.bean.job.TopJobBean;
import com.solnovik.jiuye.callback.TopJobCallback;
import com.solnovik.jiuye.databinding.FragmentJobemployBinding;
import com.solnovik.jiuye.interactor.TopJobInteractor;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.solnovik.jiuye.storage2.JobTopRequest;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.network.rxbus.AppEvent;
import com.solnovik.jiuye.network.rxbus.EventBus;
import com.solnovik.jiuye.repository.TopJobRepository;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.ui.job.activity.JobClassActivity;
import com.solnovik.jiuye.ui.job.request.JobEmployRequestViewModel;
import com.solnovik.jiuye.ui.job.state.JobEmployViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class JobEmployFragment extends BaseMVVMFragment {
    private static final String TAG = "JobEmployFragment";
    /**
     * Created on the first non-empty refresh result and reused after that.
     */
    JobEmployListAdapter listAdapter;
    private FragmentJobemployBinding binding;
    private JobEmployViewModel employViewModel;
    /**
     * Shared with JobListCallback and TopJobObserver, which refill or replace it. Its order is the
     * tab order, and selectedTabIndex points into it.
     */
    List<JobTopBean.DataBean> topJobs = new ArrayList<>();// 头部更多数据
    private JobEmployAdapter tabAdapter;// 顶部招聘分类适配器
    /**
     * Set by requestTopJobs; saveTopJobs uses it, so requestTopJobs must have run first.
     */
    private TopJobInteractor dataLoader;
    private Disposable subscription;// 事件监听
    boolean isLogin;// 是否登录
    /**
     * Read by loadData, and reset to 0 when a picked category is put at the head.
     */
    private int selectedTabIndex;// 选中顶部菜单索引
    String selectedChildId;// 选中顶部菜单Id
    /**
     * The last page shown: a refresh resets it to 1, and a load-more response sets it to the page
     * the server returned.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    JobEmployRequestViewModel requestViewModel;// 请求viewModel
    /**
     * Written by loadData before each request so the single result observer knows whether to
     * replace the list or append to it.
     */
    private boolean isRefresh = true;// 是否刷新(下拉刷新和上拉加载)

    // 观察数据变化并更新界面
    private void observeData() {
        // One observer serves both refresh and load-more results, telling them apart by isRefresh
        // as the last loadData call left it.
        requestViewModel.getJobDetail().observe(getViewLifecycleOwner(), new Observer<JobDetailBean>() {

            @Override
            public void onChanged(JobDetailBean jobDetailBean) {
                if (isRefresh) {
                    if (jobDetailBean != null && jobDetailBean.getData() != null && jobDetailBean.getData().getRows() != null && jobDetailBean.getData().getRows().size() > 0) {
                        JobDetailBean.DataBean data = jobDetailBean.getData();
                        // When the returned page equals total, e.g. page 3 with total 3, no
                        // further page is offered; otherwise pulling up may load the next one.
                        if (data.getPage() == data.getTotal()) {// 加载完毕
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(true);
                        }
                        binding.multipleStatusView.showContent();
                        // The layout manager is set once together with the adapter; later
                        // refreshes only swap the rows.
                        if (listAdapter == null) {
                            listAdapter = new JobEmployListAdapter(R.layout.item_employ, data.getRows());
                            binding.rvList.setAdapter(listAdapter);
                            binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
                        } else {
                            listAdapter.setNewData(data.getRows());
                        }
                        // Set again on every refresh; item clicks are handled by
                        // JobEmployItemClickListener.
                        listAdapter.setOnItemClickListener(new JobEmployItemClickListener(JobEmployFragment.this));
                    } else {
                        // A refresh with no rows replaces the content with an empty view (image
                        // and message) that fills the parent, since both -1 sizes are
                        // MATCH_PARENT, and turns load-more off.
                        View view = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) binding.rvList.getParent(), false);
                        ImageView lottieAnimationView = view.findViewById(R.id.iv_1);
                        Glide.with(getActivity()).load(Integer.valueOf(R.mipmap.iv_download_empty)).into(lottieAnimationView);
                        ((TextView) view.findViewById(R.id.empty_view_tv)).setText("没有招聘岗位\n换个岗位/地区看看！");
                        binding.multipleStatusView.showEmpty(view, new LinearLayout.LayoutParams(-1, -1));
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    // Ends the pull-to-refresh animation whether or not rows came back.
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    // On load-more, a missing or empty page changes nothing but the indicator.
                    if (jobDetailBean != null && jobDetailBean.getData() != null && jobDetailBean.getData().getRows() != null && jobDetailBean.getData().getRows().size() > 0) {
                        JobDetailBean.DataBean data = jobDetailBean.getData();
                        if (data.getPage() == data.getTotal()) {// 加载完毕
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(true);
                        }
                        // Keeps pageNumber in step with the server: from page 1 a load-more asks
                        // for 2, a reply with page 2 stores 2, and the next load-more asks for 3.
                        pageNumber = data.getPage();
                        listAdapter.addData(data.getRows());
                    }
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    // 保存最新选择的招聘分类
    final void saveTopJobs() {
        List<TopJobBean> newList = new ArrayList<>();
        for (int i = 0; i < topJobs.size(); i++) {
            newList.add(new TopJobBean(PrefsManager.getInstance().getString("username"), topJobs.get(i).getId(), topJobs.get(i).getName(), 0));
        }
        dataLoader.saveTopJobs(newList, new TopJobCallback() {
            @Override
            public void onTopJobsLoaded(List<TopJobBean> topJobBeans) {
                for (int i = 0; i < topJobBeans.size(); i++) {
                    LogUtils.log("sss", topJobBeans.get(i).getJobname());
                }
            }
        });
    }

    // 设置招聘分类适配器(刷新数据源)
    final void setupTabAdapter() {
        if (tabAdapter == null) {
            binding.rvHor.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            tabAdapter = new JobEmployAdapter(R.layout.item_tab1, topJobs);
            binding.rvHor.setAdapter(tabAdapter);
            tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A click clears every selected flag, marks the clicked tab, records its id,
                    // redraws the row and reloads page 1 for that category.
                    selectedTabIndex = position;
                    for (int i = 0; i < topJobs.size(); i++) {
                        topJobs.get(i).setSelected(false);
                    }
                    topJobs.get(selectedTabIndex).setSelected(true);
                    selectedChildId = topJobs.get(selectedTabIndex).getId();
                    tabAdapter.notifyDataSetChanged();
                    loadData(true);
                }
            });
        } else {
            tabAdapter.setNewData(topJobs);// 更新TAB数据源
        }
    }
    public String getSelectedChildId() {
        return selectedChildId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are fetched in onCreate, before createView binds employViewModel into
        // the layout.
        employViewModel = getViewModelProvider(this).get(JobEmployViewModel.class);
        requestViewModel = getViewModelProvider(this).get(JobEmployRequestViewModel.class);
    }

    @Override
    public void onDestroy() {
        // Disposes the event bus subscription so the bus no longer calls into a destroyed
        // fragment.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onDestroy();
    }

    /**
     * The flag travels in the arguments bundle and is read back in initView.
     */
    public static JobEmployFragment newInstance(boolean isLogin) {

        JobEmployFragment fragment = new JobEmployFragment();
        Bundle args = new Bundle();
        args.putBoolean("isLogin", isLogin);
        fragment.setArguments(args);
        return fragment;
    }

    // 网络请求服务端搜索数据
    void loadData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            pageNumber = 1;
        }
        int loadPageIndex = isRefresh ? pageNumber : pageNumber + 1;
        if (topJobs != null && topJobs.size() > selectedTabIndex) {
            requestViewModel.searchJobs(requestViewModel.getJobDetail(), ((JobFragment) getParentFragment()).getCityName(), "2", topJobs.get(selectedTabIndex).getId(), loadPageIndex, pageSize);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_jobemploy, container, false);
        binding = FragmentJobemployBinding.bind(view);
        binding.setViewModel(employViewModel);
        // The layout's fragment variable receives the category picker action.
        binding.setFragment(new ClassPickerActions());
        return view;
    }

    @Override
    protected void initView(View view) {
        isLogin = getArguments().getBoolean("isLogin");
        // Categories are requested before the result observer is registered. LiveData hands its
        // latest value to an observer once it becomes active, so a result that lands first is
        // still shown.
        requestTopJobs(false);// 请求招聘分类头部数据
        observeData();
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads the categories first. With refresh set, the callbacks
                // reload the list for the current selectedTabIndex instead of selecting the first
                // tab again.
                requestTopJobs(true);// 头部数据结合新增的选择更新
            }
        });
        // Any earlier subscription is disposed before subscribing again, so repeated initView
        // calls do not stack handlers.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = EventBus.getDefault()
                .toObservable(AppEvent.class)// 订阅事件
                .subscribe(new Consumer<AppEvent>() {// 消费的事件
                    @Override
                    public void accept(AppEvent appEvent) {
                        // Only "refreshCity" is acted on, reloading page 1 for the city the parent
                        // now reports; other event types are ignored.
                        switch (appEvent.getType()) {
                            case "refreshCity":
                                loadData(true);
                                break;
                        }
                    }
                });
    }

    // 请求头部招聘分类
    void requestTopJobs(boolean isRefresh) {
        // The interactor is fetched again on each call, and the callback records whether this load
        // came from a pull-to-refresh.
        dataLoader = TopJobInteractor.getInstance(new JobTopRequest(), TopJobRepository.getInstance());
        dataLoader.loadTopJobs(new JobListCallback(this, isRefresh));
    }

    /**
     * Stops both indicators so a failed load does not leave the layout spinning.
     */
    public void onLoadFailed(String strResId) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    public class ClassPickerActions {
        /**
         * Opens the category picker with the current selection. A returned category is removed
         * from the tabs wherever it appears, with i-- so the element shifted into the freed slot
         * is checked too. It is then put first and selected, and beyond six tabs the last one is
         * dropped. For example, tabs A to F plus a new G give G, A to E, while picking D instead
         * gives D, A, B, C, E, F. Afterwards the row refreshes, the list scrolls up, the first tab
         * becomes current, page 1 loads and the tabs are saved.
         */
        public void openClassPicker() {
            Intent intent = new Intent(getActivity(), JobClassActivity.class);
            intent.putExtra("child_id", selectedChildId);
            new ActivityResultHelper(getActivity()).startForResult(intent, new ActivityResultHelper.ActivityResultCallback() {
                @Override
                public void onActivityResult(int requestCode, Intent data) {
                    // No intent changes nothing. An intent without a category leaves the tabs as
                    // they are, but the selection still resets to the first tab and the list
                    // reloads.
                    if (data == null) {
                        return;
                    }
                    JobClassBean.DataBean.ChildrenBean typeBean = data.getParcelableExtra("data");
                    if (typeBean != null) {
                        JobTopBean.DataBean item = new JobTopBean.DataBean(typeBean.getId(), typeBean.getName(), true);
                        selectedChildId = typeBean.getId();
                        // 先移除已存在的数据，再重新放回head
                        for (int i = 0; i < topJobs.size(); i++) {
                            topJobs.get(i).setSelected(false);
                            if (topJobs.get(i).getId().equals(item.getId())) {
                                topJobs.remove(i);
                                i--;
                            }
                        }
                        topJobs.add(0, item);
                        if (topJobs.size() > 6) {// 数据超过6个，自动删除最后元素
                            topJobs.remove(topJobs.size() - 1);
                        }
                    }
                    // tabAdapter is still null when the categories never finished loading, so the
                    // row is built here.
                    if (tabAdapter == null) {
                        setupTabAdapter();// 刷新UI,更新数据
                    } else {
                        tabAdapter.setNewData(topJobs);// 更新TAB数据源
                    }
                    binding.rvList.scrollToPosition(0);// 列表滚动到顶部
                    selectedTabIndex = 0;
                    loadData(true);// 刷新数据
                    saveTopJobs();
                }
            });
        }
    }

}
