/*
 * Shows a paged job list for one selected category. initView requests the class list with argument
 * "1". When the list arrives, each class becomes a tag in a single-select TagFlowLayout, and the
 * list for the selected tag is searched using the parent JobFragment's city, pageIndex and
 * pageSize. observeData renders each search result into the RecyclerView: it replaces the data on
 * page 1, appends on later pages, or shows an empty layout. Pull-to-refresh reloads the classes
 * and through them page 1, load-more advances pageIndex, and a "refreshCity" bus event reloads
 * page 1.
 */
package com.solnovik.jiuye.ui.job.fragment;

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

import com.bumptech.glide.Glide;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.job.JobTestListAdapter;
import com.solnovik.jiuye.base.BaseMVVMFragment;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.job.JobClassBean;
import com.solnovik.jiuye.databinding.FragmentJobtestBinding;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.ui.job.request.JobEmployRequestViewModel;
import com.solnovik.jiuye.ui.job.state.JobTestViewModel;
import com.solnovik.jiuye.widget.flowlayout.FlowLayout;
import com.solnovik.jiuye.widget.flowlayout.TagAdapter;
import com.solnovik.jiuye.widget.flowlayout.TagFlowLayout;
import com.solnovik.jiuye.widget.flowlayout.TagView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.solnovik.jiuye.network.rxbus.AppEvent;
import com.solnovik.jiuye.network.rxbus.EventBus;

import java.util.List;

public class JobTestFragment extends BaseMVVMFragment {
    private static final String TAG = "JobTestFragment";
    private FragmentJobtestBinding binding;
    private JobTestViewModel viewModel;
    private JobEmployRequestViewModel requestViewModel;
    //查询参数
    int pageIndex = 1;
    private int pageSize = 10;
    private List<JobClassBean.DataBean> classList;
    /**
     * Defaults to 0 and survives class reloads, so the same tag is reselected after a refresh.
     */
    private int selectedIndex; //选中的是第几个
    private Disposable disposable;
    JobTestListAdapter adapter;
    boolean isLogin;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are obtained here, before createView binds viewModel into the layout.
        viewModel = getViewModelProvider(this).get(JobTestViewModel.class);
        requestViewModel = getViewModelProvider(this).get(JobEmployRequestViewModel.class);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_jobtest, container, false);
        binding = FragmentJobtestBinding.bind(view);
        binding.setViewModel(viewModel);
        return view;
    }

    @Override
    protected void initView(View view) {
       // Requires the bundle set by newInstance.
       isLogin= getArguments().getBoolean("isLogin");

        requestViewModel.loadJobClasses(requestViewModel.getJobClass(),"1");
        //注册分类消息接收者
        requestViewModel.getJobClass().observe(getViewLifecycleOwner(), new Observer<JobClassBean>() {
            @Override
            public void onChanged(JobClassBean dataBeans) {
                LogUtils.log("sssssssww","观察者");
                classList = dataBeans.getData();
                // Tags and the list are built only when at least one class came back; an empty
                // class list leaves the previous tags and list unchanged.
                if (classList.size() > 0) {
                    //标签页
                    TagAdapter<JobClassBean.DataBean> adapter = new TagAdapter<JobClassBean.DataBean>(dataBeans.getData()) {
                        @Override
                        public View getView(FlowLayout parent, int position, JobClassBean.DataBean bean) {
                            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_tab, binding.tagFlowLayout, false);
                            tv.setText(bean.getName());
                            return tv;
                        }
                    };
                    binding.tagFlowLayout.setMaxSelectCount(1);
                    binding.tagFlowLayout.setAdapter(adapter);
                    // Reselects selectedIndex. If the new list is shorter than that index, the
                    // bounds check in loadData skips the search.
                    adapter.setSelectedList(new int[]{selectedIndex});
                    //加载选中标签下的列表
                    loadData();
                    binding.tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                        @Override
                        public void onTagSelected(int position, TagView tagView) {
                            // A new class starts from page 1, so observeData replaces the list
                            // rather than appending to it.
                            pageIndex = 1;
                            //选中第几个，取第几个的数据
                            selectedIndex = position;
                            //根据位置判断
                            loadData();
                        }
                    });
                }
            }
        });
        observeData();

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is advanced before loading so that observeData appends.
                // finishLoadMore(2000) ends the loading indicator after 2000 ms whatever the
                // reply.
                pageIndex++;
                refreshLayout.finishLoadMore(2000);
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Reloads the classes rather than the list; the class observer then calls loadData
                // for page 1.
                requestViewModel.loadJobClasses(requestViewModel.getJobClass(),"1");
                refreshLayout.finishRefresh(2000);
            }
        });
        // Drops any earlier subscription, so repeated initView calls leave a single listener.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = EventBus.getDefault().toObservable(AppEvent.class).subscribe(new Consumer<AppEvent>() {
            @Override
            public void accept(AppEvent appEvent) throws Exception {
                // Only "refreshCity", which JobFragment posts after a city is picked, is acted on;
                // other event types are ignored.
                String name = appEvent.getType();
                switch (name) {
                    case "refreshCity":
                        pageIndex = 1;
                        loadData();
                        break;
                }
            }
        });
    }


    //加载一个tab下的数据
    final void loadData() {
        // Skips the search until classes are loaded, or when selectedIndex is past the end.
        // Example: with 3 classes, selectedIndex 2 searches the id at index 2, while selectedIndex
        // 3 does nothing.
        if (classList != null && classList.size() > selectedIndex) {
            // Casts the parent to JobFragment to get the city, so this fragment must be a child of
            // JobFragment.
            requestViewModel.searchJobs(requestViewModel.getJobDetail(),((JobFragment) getParentFragment()).getCityName(), "1", classList.get(selectedIndex).getId(), pageIndex, pageSize);
        }
    }

    private void observeData() {
        //获取数据后的处理
        requestViewModel.getJobDetail().observe(getViewLifecycleOwner(), response -> {
            //有数据
            if (response != null && response.getData() != null && response.getData().getRows() != null && response.getData().getRows().size() != 0) {
                //有数据就隐藏异常布局
                binding.multipleStatusView.showContent();
                //是否还有下一页
                if (pageIndex >= response.getData().getRecords()) {
                    // Load-more stays enabled only while pageIndex is below getRecords(). For
                    // example, with records 3 it is enabled on pages 1 and 2 and disabled on page
                    // 3.
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }

                if (pageIndex == 1) {
                    // On a first page, the adapter, layout manager and item click listener are
                    // created only once; later first pages just swap the data.
                    if (adapter == null) {
                        adapter = new JobTestListAdapter(R.layout.item_test, response.getData().getRows());
                        binding.rvList.setAdapter(adapter);
                        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
                        adapter.setOnItemClickListener(new JobTestItemClickListener(this));
                    } else {
                        //刷新数据
                        adapter.setNewData(response.getData().getRows());
                    }
                } else {
                    // A later page is appended only while pageIndex does not exceed getRecords();
                    // in either case the load-more indicator is finished.
                    if (pageIndex <= response.getData().getRecords()) {
                        adapter.addData(response.getData().getRows());
                        binding.smartRefreshLayout.finishLoadMore(true);
                    } else {
                        binding.smartRefreshLayout.finishLoadMore(true);
                    }
                }
            } else {
                //无数据时会走
                if (pageIndex == 1) {
                    // Inflated against the list's parent to get layout params, but not attached;
                    // the status view hosts it at full size (-1 is MATCH_PARENT).
                    View emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) binding.rvList.getParent(), false);
                    ImageView emptyImage = emptyView.findViewById(R.id.iv_1);
                    Glide.with(getActivity()).load(R.mipmap.iv_download_empty).into(emptyImage);
                    TextView textView = emptyView.findViewById(R.id.empty_view_tv);
                    textView.setText("没有招聘岗位\n换个岗位/地区看看！");
                    binding.multipleStatusView.showEmpty(emptyView, new LinearLayout.LayoutParams(-1, -1));
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    binding.smartRefreshLayout.finishRefresh(true);
                } else {
                    // An empty later page means the list has ended, so no-more-data is set instead
                    // of showing the empty layout.
                    binding.smartRefreshLayout.setNoMoreData(true);
                    binding.smartRefreshLayout.finishLoadMore(true);
                }
            }

        });
    }

    public void showTitle(String title) {
    }

    /**
     * isLogin goes into the arguments that initView reads.
     */
    public static JobTestFragment newInstance(boolean isLogin) {
        JobTestFragment fragment = new JobTestFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLogin", isLogin);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Ends the event bus subscription along with the fragment, so events stop reaching a
        // destroyed instance.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
