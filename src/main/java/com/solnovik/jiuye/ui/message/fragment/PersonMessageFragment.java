/*
 * Shows the personal message list with pull-to-refresh and paging. Refresh and load-more gestures
 * set pageNumber and call loadMessages, which builds a JSON request and hands it to the presenter.
 * The response comes back through onPersonListLoaded, which fills or extends the adapter, settles
 * the refresh layout and empty view, and rolls the page back on failure. Tapping a row of type "0"
 * sends a status request first, and onStatusChanged calls showDetail once it succeeds; other rows
 * call showDetail at once. pageNumber and selectedRow are shared between these callbacks.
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
import com.solnovik.jiuye.adapter.message.PersonMessageAdapter;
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

public class PersonMessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.MessageView {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Page last requested, starting at 1; load-more raises it before the request and a failed
     * load-more lowers it again.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Created from the first non-empty first page and reused afterwards, so the click listener is
     * attached only once.
     */
    private PersonMessageAdapter messageAdapter;

    public static PersonMessageFragment newInstance() {
        return new PersonMessageFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the empty placeholder up before each refresh, so the screen has a status view until
        // a response arrives; autoRefresh then reloads page 1 on every resume through the refresh
        // listener.
        View emptyView = View.inflate(getActivity(), R.layout.layout_empty, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_1);
        Glide.with(getActivity()).load(R.mipmap.empty_message).into(ivEmpty);
        TextView emptyTv = emptyView.findViewById(R.id.empty_view_tv);
        emptyTv.setText("暂无消息内容");
        multipleStatusView.showEmpty(emptyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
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
                // Advance first so the request asks for the next page; onPersonListLoaded undoes
                // this if the request fails.
                pageNumber++;
                loadMessages(pageNumber, false);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from the first page, so the response replaces the list rather
                // than extending it.
                pageNumber = 1;
                loadMessages(pageNumber, false);
            }
        });

    }

    /**
     * For page 2 this sends {"page_number":2,"page_size":10,"notifyType":"2"}; the system fragment
     * sends the same shape with notifyType "1". The load flag is forwarded to the presenter
     * unchanged.
     */
    public void loadMessages(int pageNum, boolean load) {
        JSONObject param = new JSONObject();
        // JSONObject.put declares a checked JSONException, so it must be caught here; if it is
        // thrown, the request still goes out with whatever keys were already added.
        try {
            param.put("page_number", pageNum);
            param.put("page_size", pageSize);
            param.put("notifyType", "2");
        } catch (JSONException json) {
            json.printStackTrace();

        }
        presenter.loadPersons(param.toString(), load);
    }

    @Override
    public void onCountLoaded(MessageCount result) {

    }

    @Override
    public void onSystemListLoaded(MessageSystemListBean result) {
    }

    @Override
    public void onPersonListLoaded(MessagePersonListBean result) {
        // A state of 1 is treated as success; anything else shows the server message and ends the
        // pending gesture as failed.
        if (result.getState() == 1) {
            // An empty page means there are no messages at all on page 1, or that the end of the
            // list was reached on a later page.
            if (result.getData().getRows().size() == 0) {
                if (pageNumber == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    View emptyView = View.inflate(getActivity(), R.layout.layout_empty, null);
                    ImageView ivEmpty = emptyView.findViewById(R.id.iv_1);
                    Glide.with(getActivity()).load(R.mipmap.empty_message).into(ivEmpty);
                    TextView emptyTv = emptyView.findViewById(R.id.empty_view_tv);
                    emptyTv.setText("暂无消息内容");
                    multipleStatusView.showEmpty(emptyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                } else {
                    multipleStatusView.showContent();
                    // Marks the list exhausted so the layout stops offering load-more.
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);

                }

            } else {
                multipleStatusView.showContent();

                // Page 1 creates or replaces the list; later pages are appended.
                if (pageNumber == 1) {
                    if (messageAdapter == null) {
                        messageAdapter = new PersonMessageAdapter(R.layout.item_message, result.getData().getRows());
                        recycleView.setAdapter(messageAdapter);
                        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Kept in a field because the status request finishes
                                // asynchronously and onStatusChanged needs the tapped row.
                                selectedRow = (MessagePersonListBean.DataBean.RowsBean) messageAdapter.getData().get(position);
                                // Rows of type "0" first send {"id": row id, "status": "2"}
                                // through presenter.removeMessage; other rows skip the request.
                                if (selectedRow.getType().equals("0")) {
                                    JSONObject param = new JSONObject();
                                    try {
                                        param.put("id", (((MessagePersonListBean.DataBean.RowsBean) messageAdapter.getData().get(position)).getId()));
                                        param.put("status", "2");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    presenter.removeMessage(param.toString());
                                } else {
                                    showDetail();
                                }
                            }

                        });
                    } else {
                        // On a later refresh the existing adapter and its listener are kept and
                        // only the first page of data is swapped in.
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
                // Step back so the next load-more asks for the same page again: a failure on page
                // 3 leaves pageNumber at 2, and the next gesture requests 3 once more.
                pageNumber--;
                smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    private MessagePersonListBean.DataBean.RowsBean selectedRow;

    private void showDetail() {
        // Only reads the selected row's page type and target id; no page is opened here.
        if (selectedRow != null) {
            selectedRow.getPageType();
            selectedRow.getContingencyId();
        }
    }

    @Override
    public void onStatusChanged(BaseResult result) {
        // A successful status update continues to the tapped row's detail; a failure only shows
        // the server message.
        if (result.getState() == 1) {
            showDetail();
        } else {
            ToastUtils.showToast(result.getMsg());
        }
    }

    @Override
    public void onReadMarked(BaseResult result) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycleview;
    }
}
