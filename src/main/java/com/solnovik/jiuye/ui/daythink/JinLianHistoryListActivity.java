/*
 * Shows a paged list of past topics with pull-to-refresh and load-more. `loadList` builds a JSON
 * request from a page number and the fixed page size and passes it to the presenter. The presenter
 * answers through `showList`, which reads the shared `page` field to decide between filling,
 * replacing or appending rows, and to decide how to finish the refresh or load-more gesture.
 * Tapping an item opens the detail screen for that item's release date. Every other contract
 * callback here is left empty.
 */
package com.solnovik.jiuye.ui.daythink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.daythink.JinLianListAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.daythink.JinLianDetailBean;
import com.solnovik.jiuye.bean.daythink.JinLianList;
import com.solnovik.jiuye.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.jiuye.ui.daythink.contract.JinLianContract;
import com.solnovik.jiuye.ui.daythink.presenter.JinLianPresenter;
import com.solnovik.jiuye.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日日思 ---历史话题列表
 */
public class JinLianHistoryListActivity extends BaseActivity<JinLianPresenter> implements JinLianContract.JinLianContractView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * The page is 1-based. Load-more increments it before sending the request, and a failed
     * response decrements it again, so it always names the last page that was asked for.
     */
    private int page = 1;
    /**
     * Sent as a string in every request. With 10, the rows for page 3 are the 21st to the 30th.
     */
    private int pageSize = 10;

    private JinLianListAdapter adapter;

    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbar_title.setText("历史话题");
        // Only this first request asks for a loading indicator. Requests from the refresh and
        // load-more gestures pass false, because the refresh layout shows its own progress.
        loadList(1, true);
        smartrefreshlayout.setEnableAutoLoadMore(true);
        smartrefreshlayout.setEnableOverScrollBounce(false);
        smartrefreshlayout.setEnableScrollContentWhenLoaded(true);
        smartrefreshlayout.autoRefresh();
        //刷新
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from the first page, so `showList` replaces the adapter data
                // instead of appending to it.
                page = 1;
                loadList(page, false);
            }
        });
        //加载
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                loadList(page, false);
            }
        });
    }

    /**
     * The `page` parameter hides the field of the same name. The request uses the argument, but
     * `showList` reads the field, so callers must keep the two in step, as both listeners do.
     */
    private void loadList(int page, boolean isShowLoading) {
        JSONObject object = new JSONObject();
        try {
            // Numbers are sent as strings, and the four filter keys are sent blank.
            object.put("page_number", page + "");
            object.put("page_size", pageSize + "");
            object.put("key_value", "");
            object.put("topic", "");
            object.put("review", "");
            object.put("release_date", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.getJinLianList(object.toString(), isShowLoading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jinlianlist;
    }

    @Override
    protected JinLianPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new JinLianPresenter();
    }

    @Override
    public void onResult(BaseResult result, boolean isSuc, int code) {

    }

    @Override
    public void onCommonResult(BaseResult result, int type) {

    }

    @Override
    public void onDataResult(BaseResult result) {

    }

    @Override
    public void showList(JinLianList bean) {
        // A state of 1 counts as success. Any other value goes to the error branch, which shows
        // the server message.
        if (bean.getState() == 1) {
            // Empty rows mean different things by page. On page 1 there is nothing to show, so the
            // empty state appears. On a later page the list has ended, so load-more is turned off.
            if (bean.getData().getRows().size() == 0) {
                if (page == 1) {
                    multipleStatusView.showEmpty();
                    smartrefreshlayout.finishRefresh();
                } else {
                    multipleStatusView.showContent();
                    smartrefreshlayout.setNoMoreData(true);
                    smartrefreshlayout.finishLoadMore(true);
                }
            } else {
                if (page == 1) {
                    // The adapter and the click listener are created once, on the first non-empty
                    // first page. Later refreshes only swap the data through `setNewData`.
                    if (adapter == null) {
                        adapter = new JinLianListAdapter(R.layout.item_jinlian, bean.getData().getRows());
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        adapter.setThinkCommentClickListener(new JinLianListAdapter.ThinkCommentClickListener() {
                            @Override
                            public void onThinkCommentClick(View view, JinLianList.DataBean.RowsBean itemBean) {
                                // The detail screen is opened by the item's release date, with the
                                // extra flag set to true.
                                JinLianDetailActivity.startByDate(JinLianHistoryListActivity.this, itemBean.getRelease_date(), true);
                            }
                        });
                    } else {
                        adapter.setNewData(bean.getData().getRows());
                    }
                    smartrefreshlayout.finishRefresh();
                } else {
                    // Rows are appended only when the page does not exceed `total` and the row
                    // count does not exceed `records`. For example, page 3 with a total of 5
                    // appends the rows, while page 6 only stops the spinner.
                    if (page <= bean.getData().getTotal() && bean.getData().getRows().size() <= bean.getData().getRecords()) {
                        adapter.addData(bean.getData().getRows());
                        smartrefreshlayout.finishLoadMore();
                    } else {
                        smartrefreshlayout.finishLoadMore();
                    }
                }
            }
        } else {
            ToastUtils.show(bean.getMsg());
            if (page == 1) {
                smartrefreshlayout.finishRefresh(false);
            } else {
                // Undoes the increment made in `onLoadMore`, so the next pull asks for the same
                // page again.
                page--;
                smartrefreshlayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onDetailLoaded(JinLianDetailBean bean) {

    }

    @Override
    public void onUpdateDetailLoaded(JinLianUpdateDetailBean bean) {

    }

    /**
     * The screen needs no extras, because it always starts at page 1.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, JinLianHistoryListActivity.class);
        context.startActivity(intent);
    }
}
