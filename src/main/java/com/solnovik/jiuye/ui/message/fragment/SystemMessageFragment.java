/*
 * Shows the system message list with pull-to-refresh and paging, following the same flow as the
 * personal list. Gestures set pageNumber and call loadMessages, whose JSON request goes to the
 * presenter; onSystemListLoaded fills, replaces or extends the adapter and settles the refresh
 * layout and empty view. Tapping a row of type "0" asks the presenter to mark it read, and
 * onReadMarked calls showDetail after a success; other rows call showDetail directly. The count,
 * person list and status callbacks have empty bodies here.
 */
package com.solnovik.jiuye.ui.message.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.message.SystemMessageAdapter;
import com.solnovik.jiuye.base.BaseFragment;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.message.MessageCount;
import com.solnovik.jiuye.bean.message.MessagePersonListBean;
import com.solnovik.jiuye.bean.message.MessageSystemListBean;
import com.solnovik.jiuye.ui.message.contract.MessageContract;
import com.solnovik.jiuye.ui.message.presenter.MessagePresenter;
import com.solnovik.jiuye.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemMessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.MessageView {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Page last requested; load-more raises it before the request and a failed load-more restores
     * it.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Built lazily from the first non-empty first page so the click listener is registered once.
     */
    private SystemMessageAdapter messageAdapter;

    public static SystemMessageFragment newInstance() {
        return new SystemMessageFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The empty placeholder stays until a response replaces it with content.
        View emptyView = View.inflate(getActivity(), R.layout.layout_empty, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_1);
        Glide.with(getActivity()).load(R.mipmap.empty_message).into(ivEmpty);
        TextView emptyTv = emptyView.findViewById(R.id.empty_view_tv);
        emptyTv.setText("暂无消息内容");
        multipleStatusView.showEmpty(emptyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Ends any refresh still showing before autoRefresh starts a new one, which reloads page 1
        // through the refresh listener.
        smartRefreshLayout.finishRefresh(true);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected MessagePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MessagePresenter();
    }

    @Override
    protected void initView(View view) {

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onSystemListLoaded undoes it on failure.
                pageNumber++;
                loadMessages(pageNumber, false);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the response replace the list.
                pageNumber = 1;
                loadMessages(pageNumber, false);
            }
        });

    }

    /**
     * For page 1 this sends {"page_number":1,"page_size":10,"notifyType":"1"}; the personal
     * fragment differs only in sending "2". load is forwarded to the presenter as given.
     */
    public void loadMessages(int pageNum, boolean load) {
        JSONObject param = new JSONObject();
        // put declares a checked JSONException; if it is caught, the partly built object is still
        // sent.
        try {
            param.put("page_number", pageNum);
            param.put("page_size", pageSize);
            param.put("notifyType", "1");
        } catch (JSONException json) {
            json.printStackTrace();

        }
        presenter.loadSystemMessages(param.toString(), load);


    }

    @Override
    public void onCountLoaded(MessageCount result) {

    }

    @Override
    public void onSystemListLoaded(MessageSystemListBean result) {
        // State 1 counts as success; otherwise the message is toasted and the active gesture is
        // finished as failed.
        if (result.getState() == 1) {
            if (result.getData().getRows().size() == 0) {
                // No rows on page 1 means nothing to show, so the empty view is restored; on a
                // later page it means the end was reached.
                if (pageNumber == 1) {
                    View emptyView = View.inflate(getActivity(), R.layout.layout_empty, null);
                    ImageView ivEmpty = emptyView.findViewById(R.id.iv_1);
                    Glide.with(getActivity()).load(R.mipmap.empty_message).into(ivEmpty);
                    TextView emptyTv = emptyView.findViewById(R.id.empty_view_tv);
                    emptyTv.setText("暂无消息内容");
                    multipleStatusView.showEmpty(emptyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    multipleStatusView.showContent();
                    // Stops further load-more attempts once a page comes back empty.
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();

                // First page: create the adapter or replace its data; later pages: append.
                if (pageNumber == 1) {
                    if (messageAdapter == null) {
                        messageAdapter = new SystemMessageAdapter(R.layout.item_message, result.getData().getRows());
                        recycleView.setAdapter(messageAdapter);
                        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Stored so onReadMarked, which arrives after the asynchronous
                                // request, can act on the tapped row.
                                selectedRow = (MessageSystemListBean.DataBean.RowsBean) messageAdapter.getData().get(position);
                                // Type "0" rows send {"id": row id, "status": "1"} to
                                // markMessageRead before any detail; other rows go straight to
                                // showDetail.
                                if (selectedRow.getType().equals("0")) {
                                    JSONObject param = new JSONObject();
                                    try {
                                        param.put("id", selectedRow.getId());
                                        param.put("status", "1");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    presenter.markMessageRead(param.toString());
                                } else {
                                    showDetail();
                                }
                            }

                        });

                    } else {
                        // Refreshing with an existing adapter swaps in the new first page and
                        // keeps the listener already attached.
                        messageAdapter.setNewData(result.getData().getRows());
                    }
                    smartRefreshLayout.finishRefresh(true);

                } else if (pageNumber <= result.getData().getTotal()) {
                    smartRefreshLayout.finishLoadMore(true);
                    messageAdapter.addData(result.getData().getRows());

                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
        } else {
            ToastUtils.showToast(result.getMsg());
            if (pageNumber == 1) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                // Roll back the failed page so the next load-more retries it: failing on page 2
                // resets pageNumber to 1, and the next gesture asks for 2 again.
                pageNumber--;
                smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onPersonListLoaded(MessagePersonListBean result) {

    }

    private MessageSystemListBean.DataBean.RowsBean selectedRow;

    private void showDetail() {}

    @Override
    public void onStatusChanged(BaseResult result) {

    }

    @Override
    public void onReadMarked(BaseResult result) {
        // Continue to the row's detail only if marking it read succeeded.
        if (result.getState() == 1) {
            showDetail();
        } else {
            ToastUtils.showToast(result.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycleview;
    }
}
