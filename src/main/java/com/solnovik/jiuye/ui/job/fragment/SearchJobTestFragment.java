/*
 * Shows paged job search results for this screen in a list with pull-to-refresh and load-more.
 * setSearchParams, the "refreshSearchCity" bus event and the refresh layout all lead to loadData,
 * which stores the reply mode and sends the filters, page and size through
 * JobEmployRequestViewModel. observeJobList receives the replies on getTestDetail. It builds or
 * updates a JobTestListAdapter, shows a no-results view, or stops paging. The refresh flag ties
 * the two sides together: it is set as a request leaves and decides, when the reply comes, whether
 * rows replace the list or are appended.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.job.JobClassAdapter;
import com.solnovik.jiuye.adapter.job.JobTestListAdapter;
import com.solnovik.jiuye.base.BaseMVVMFragment;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.job.JobClassBean;
import com.solnovik.jiuye.bean.job.JobDetailBean;
import com.solnovik.jiuye.databinding.FragmentSearchtestBinding;
import com.solnovik.jiuye.network.rxbus.AppEvent;
import com.solnovik.jiuye.network.rxbus.EventBus;
import com.solnovik.jiuye.ui.job.activity.JobWebActivity;
import com.solnovik.jiuye.ui.job.request.JobEmployRequestViewModel;
import com.solnovik.jiuye.ui.job.state.SearchJobTestViewModel;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchJobTestFragment extends BaseMVVMFragment {
    private static final String TAG = "JobTestFragment";
    private JobEmployRequestViewModel requestViewModel;
    private SearchJobTestViewModel searchViewModel;
    private JobTestListAdapter adapter;
    private FragmentSearchtestBinding binding;
    /**
     * Bus subscription opened in initView and closed in onDestroy.
     */
    private Disposable disposable;
    /**
     * Latest requested page: it goes back to 1 on refresh and rises by one before each load-more.
     */
    private int page = 1;
    /**
     * Page size sent with every request as text.
     */
    private int pageSize = 10;
    /**
     * True when the latest request was a refresh, so its reply replaces the list; false makes the
     * reply extend it.
     */
    private boolean refresh = true;
    /**
     * The filters used by every request. setSearchParams writes them all; the bus events change
     * city, or area and sort.
     */
    private String city;
    private String sort;
    private String keyword;
    private String area;

    private JobClassAdapter classAdapter;
    private List <JobClassBean.DataBean> classList;
    private int selectedClassId;

    /**
     * Attached once in initView to the view lifecycle, so replies arriving without a view are not
     * handled.
     */
    private void observeJobList() {
        requestViewModel.getTestDetail().observe(getViewLifecycleOwner(), jobListBean -> {
            if (jobListBean != null && jobListBean.getData() != null) {
                JobDetailBean.DataBean data = jobListBean.getData();
                if (data != null) {
                    // Paging continues only while page differs from total. For example, page 4 of
                    // total 4 disables load-more, and page 1 of 4 enables it.
                    if (data.getPage() == data.getTotal()) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                    if (data.getRows() != null && data.getRows().size() > 0) {
                        binding.multipleStatusView.showContent();
                        binding.refreshLayout.setEnableRefresh(true);
                        // The first non-empty refresh reply creates the adapter, and later
                        // refreshes only swap its data. Load-more replies are added at the end, or
                        // dropped while there is no adapter.
                        if (refresh) {
                            if (this.adapter == null) {
                                this.adapter = new JobTestListAdapter(R.layout.item_test, data.getRows());
                                // Rows are looked up in the adapter's live data at tap time, so
                                // positions match after swaps and appends. The callback reloads
                                // page 1 on return.
                                this.adapter.setOnItemClickListener((adapter, view, position) -> {
                                    Intent intent = new Intent(getActivity(), JobWebActivity.class);
                                    intent.putExtra("url", this.adapter.getData().get(position).getUrl());
                                    intent.putExtra("id", this.adapter.getData().get(position).getId());
                                    intent.putExtra("isCollect", this.adapter.getData().get(position).getIs_collect() == 1);
                                    new ActivityResultHelper(getActivity()).startForResult(intent, new SearchTestResultCallback(this));

                                });
                                binding.recyclerView.setAdapter(adapter);
                                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            } else {
                                this.adapter.setNewData(data.getRows());
                            }
                        } else {
                            if (this.adapter != null) {
                                this.adapter.addData(data.getRows());
                            }
                        }
                    } else {
                        // A refresh that finds nothing disables pull and load-more and shows an
                        // empty view with a picture and a message. A load-more that finds nothing
                        // only flags that there is no more data.
                        if (refresh) {
                            //没有搜索到内容
                            binding.refreshLayout.finishRefresh(true);
                            binding.refreshLayout.setEnableRefresh(false);
                            binding.refreshLayout.setEnableLoadMore(false);
                            // Inflated with the list's parent for layout params but left
                            // unattached. showEmpty inserts it at full width and height, since -1
                            // is MATCH_PARENT.
                            View view = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) binding.recyclerView.getParent(), false);
                            ImageView iv_1 = view.findViewById(R.id.iv_1);
                            Glide.with(getActivity()).load(R.mipmap.iv_search_nodata).into(iv_1);
                            TextView textView = view.findViewById(R.id.empty_view_tv);
                            textView.setText("没有搜索到您想要的内容～");
                            binding.multipleStatusView.showEmpty(view, new LinearLayout.LayoutParams(-1, -1));
                        } else {
                            //没有分页数据了
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }
                }
            } else {
                // With a null reply or no data, the content view is shown and load-more is
                // disabled.
                binding.multipleStatusView.showContent();
                binding.refreshLayout.setEnableLoadMore(false);
            }
            // Both spinners end on every reply, whichever request caused it.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
    }

    /**
     * No arguments are passed; searches are started later through setSearchParams.
     */
    public static SearchJobTestFragment newInstance() {
        SearchJobTestFragment fragment = new SearchJobTestFragment();
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is used; view models supply the data.
        return null;
    }

    /**
     * Returns the current area filter, which is null until set and empty after a clearSearchResult
     * event.
     */
    public String getArea() {
        return area;
    }

    /**
     * Changes the area filter without sending a request; the next loadData picks it up.
     */
    public void setArea(String area) {
        this.area = area;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so the state model is ready for the binding in createView and the request
        // model for the observer in initView.
        this.searchViewModel = getViewModelProvider(this).get(SearchJobTestViewModel.class);
        this.requestViewModel = getViewModelProvider(this).get(JobEmployRequestViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription lasts past the view until the fragment is destroyed; it is ended only
        // if not already disposed.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_searchtest, container, false);
        binding = FragmentSearchtestBinding.bind(view);
        binding.setViewModel(this.searchViewModel);
        return view;
    }

    @Override
    protected void initView(View root) {
        this.observeJobList();

        // Receives every AppEvent on the bus and reacts to two type strings; other types do
        // nothing.
        disposable = EventBus.getDefault().toObservable(AppEvent.class).subscribe(new Consumer<AppEvent>() {
            @Override
            public void accept(AppEvent event) throws Exception {
                switch (event.getType()) {
                    case "refreshSearchCity":
                        Bundle bundle = event.getBundle();
                        if (bundle != null) {
                            // A bundle without a city gives an empty city rather than null before
                            // reloading. An event with no bundle is skipped.
                            city = bundle.getString("city");
                            if (city == null) {
                                city = "";
                            }
                            loadData(true);
                        }
                        break;
                    case "clearSearchResult":
                        // Sets area to empty and sort to "0" and clears the rows without a new
                        // request. Keyword and city stay as they were.
                        area = "";
                        sort = "0";
                        if (adapter != null) {
                            adapter.setNewData(new ArrayList<>());
                        }
                        break;
                }
            }
        });
        //刷新重新获取list并且设置是否可以加载也偶，加载则添加到原list最后面
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more calls loadData(false). The 2000 ms finish is a fallback so the spinner
            // closes even if no reply comes.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
                binding.refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
                binding.refreshLayout.finishRefresh(2000);
            }
        });
    }

    /**
     * The mode is saved before sending so the reply is handled as intended. Example: with page at
     * 2, a load-more sends "3", and a refresh resets page to 1 and sends "1".
     */
    void loadData(boolean refresh) {
        this.refresh = refresh;
        if (refresh) {
            page = 1;
            requestViewModel.submitJob(requestViewModel.getTestDetail(), keyword, sort, area, city, page + "", pageSize + "");
        } else {
            requestViewModel.submitJob(requestViewModel.getTestDetail(), keyword, sort, area, city, (++page) + "", pageSize + "");
        }
    }

    /**
     * Sets all four filters and starts again from page 1. Nulls are passed to the request
     * unchanged.
     */
    public void setSearchParams(String city, String area, String sort, String keyword) {
        this.city = city;
        this.area = area;
        this.sort = sort;
        this.keyword = keyword;
        loadData(true);

    }
}
