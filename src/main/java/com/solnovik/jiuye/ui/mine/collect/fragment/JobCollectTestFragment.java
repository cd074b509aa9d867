/*
 * Shows the user's collected test items as a paged list with pull-to-refresh, load-more, per-item
 * like toggles and item clicks. Gestures set pageNum and call loadData, which requests type "1"
 * from the request view model and registers one observer on its result. The observer fills,
 * replaces or appends rows, or shows an empty view. requestViewModel, adapter and pageNum are
 * package-private because CollectLikeListener and TestItemClickListener read and change them.
 */
package com.solnovik.jiuye.ui.mine.collect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.job.JobTestListAdapter;
import com.solnovik.jiuye.base.BaseMVVMFragment;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.job.JobDetailBean;
import com.solnovik.jiuye.databinding.FragmentJobcollectTestBinding;
import com.solnovik.jiuye.ui.job.request.JobEmployRequestViewModel;
import com.solnovik.jiuye.ui.job.state.JobCollectTestViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class JobCollectTestFragment extends BaseMVVMFragment{

    public static JobCollectTestFragment newInstance() {
        return new JobCollectTestFragment();
    }
    private JobCollectTestViewModel viewModel;
    private FragmentJobcollectTestBinding binding;
    /**
     * Shared with CollectLikeListener, which also sends collect requests through it.
     */
    JobEmployRequestViewModel requestViewModel;
    JobTestListAdapter adapter;
    private int pageSize=10;//每页要加载的item数量
    /**
     * Starts at 1; refresh and the item-click callback reset it, and load-more increments it
     * before calling loadData.
     */
    int pageNum=1;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view, so requestViewModel is ready for the first loadData in
        // initView.
        viewModel = getViewModelProvider(this).get(JobCollectTestViewModel.class);
        requestViewModel = getViewModelProvider(this).get(JobEmployRequestViewModel.class);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_jobcollect_test, container, false);
        binding = FragmentJobcollectTestBinding.bind(view);
        binding.setViewModel(viewModel);
        return view;
    }

    @Override
    protected void initView(View view) {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum=1;
                loadData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {//加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                loadData();
            }
        });
        loadData();
    }
    public void loadData(){
        requestViewModel.loadJobList(requestViewModel.getEmployDetail(),"1",pageNum,pageSize);
        // The hasObservers guard keeps one observer across repeated loads. Because the observer is
        // tied to the view lifecycle, a recreated view gets a new one once the old owner is
        // destroyed.
        if (!requestViewModel.getEmployDetail().hasObservers()) {
        requestViewModel.getEmployDetail().observe(getViewLifecycleOwner(), new Observer<JobDetailBean>() {
            @Override
            public void onChanged(JobDetailBean bean) {
                // No rows on page 1 disables refresh and load-more and shows the empty view. No
                // rows on a later page keeps the list and marks that no more data remain.
                if (bean.getData().getRows().size()==0){
                    if (pageNum==1){
                        binding.refreshLayout.finishRefresh(true);
                        binding.refreshLayout.setEnableRefresh(false);
                        binding.refreshLayout.setEnableLoadMore(false);
                        View view = View.inflate(getActivity(), R.layout.layout_empty, null);
                        ImageView emptyImg = (ImageView) view.findViewById(R.id.iv_1);
                        Glide.with(getActivity())
                                .load(R.mipmap.empty_message)
                                .into(emptyImg);
                        TextView emptyTv = (TextView) view.findViewById(R.id.empty_view_tv);
                        emptyTv.setText("没有收藏就业信息哦");
                        binding.multipleStatusView.showEmpty(view, new LinearLayout.LayoutParams(-1, -1));
                    }else {
                        binding.multipleStatusView.showContent();
                        binding.refreshLayout.setNoMoreData(true);
                        binding.refreshLayout.finishLoadMore(true);
                    }
                }else {
                    binding.multipleStatusView.showContent();
                    if (pageNum == 1) {
                        // The first non-empty page builds the adapter and attaches both listeners
                        // once; refresh replies after that just swap in the new rows.
                        if (adapter==null){
                            adapter=new JobTestListAdapter(R.layout.item_test,bean.getData().getRows());
                            binding.recyclerView.setAdapter(adapter);
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // bean is the first page's reply, and the listener keeps it even after
                            // later pages arrive.
                            adapter.setOnLikeListener(new CollectLikeListener(JobCollectTestFragment.this, bean));
                            adapter.setOnItemClickListener(new TestItemClickListener(JobCollectTestFragment.this));
                        }else {
                            adapter.setNewData(bean.getData().getRows());
                        }
                        binding.refreshLayout.finishRefresh(true);
                    } else {
                        // Rows are appended only when pageNum does not exceed total. For example,
                        // page 3 with total 20 appends the rows, while page 3 with total 2 drops
                        // them; the load-more spinner is finished in both cases.
                        if (pageNum <= bean.getData().getTotal()) {
                            adapter.addData(bean.getData().getRows());
                            binding.refreshLayout.finishLoadMore(true);
                        }else {
                            binding.refreshLayout.finishLoadMore(true);
                        }
                    }
                }
            }
        });
        }
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
