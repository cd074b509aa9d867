/*
 * Shows a paged feed of moments in a RecyclerView inside a pull-to-refresh layout, and fetches
 * each page through a FriendCirclePresenter looked up by key. Pull-to-refresh and reloads set the
 * shared pageNumber field to 1, and load-more increments it. Each request reads that field to
 * build its JSON body, and showFriendCircle reads it again on the response to decide whether to
 * replace the list, append to it or show the empty state. The page should not change between a
 * request and its response. Row actions such as open detail, like and delete go back to the
 * presenter, and like results patch the adapter's rows in place.
 */
package com.solnovik.jiuye.ui.friend.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.adapter.friend.TestCircleAdapter;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.MvpFragment;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.friend.CommentDictBean;
import com.solnovik.jiuye.bean.friend.FriendCircleBean;
import com.solnovik.jiuye.bean.friend.FriendCircleDetailBean;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.solnovik.jiuye.ui.friend.contract.FriendCircleContract;
import com.solnovik.jiuye.ui.friend.activity.KbDetailUpdateActivity;
import com.solnovik.jiuye.ui.friend.activity.TestCircleDetailActivity;
import com.solnovik.jiuye.ui.friend.presenter.FriendCirclePresenter;
import com.solnovik.jiuye.ui.gallery.PhotoBrowseActivity;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.widget.dialog.SimpleMessageDialog;
import com.solnovik.jiuye.widget.photo.PhotoBrowseInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TestCircleFragmentUpdate extends MvpFragment implements FriendCircleContract.FriendCircleView {
    public static final String TAG = "TestCircleFragmentUpdate";
    /**
     * Every presenter lookup in this class passes this key to getPresenter.
     */
    private static final String FRIEND_CIRCLE_KEY = "friendCircle";//动态内容表key
    private static final String EXCERPT_BOOK_KEY = "excerptBook";//摘抄本key
    @BindView(R.id.rv_kb_friends)
    RecyclerView rvKbFriends;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private TestCircleAdapter adapter;
    /**
     * This 1-based page index is sent as page_number; refresh, load-more, reloadMoments and the
     * presenter callbacks all share it.
     */
    private int pageNumber = 1;//当前页码
    private String selectedId;
    /**
     * This holds the map built in createPresenters, which has only the FRIEND_CIRCLE_KEY entry.
     */
    private HashMap<String, BasePresenter> presenters4;

    public static TestCircleFragmentUpdate newInstance() {
        return new TestCircleFragmentUpdate();
    }


    /**
     * This registers a single FriendCirclePresenter under FRIEND_CIRCLE_KEY, the entry that
     * loadMoments and the row listeners fetch.
     */
    @Override
    protected Map<String, BasePresenter> createPresenters() {
        presenters4 = new HashMap<>();
        presenters4.put(FRIEND_CIRCLE_KEY, new FriendCirclePresenter());
        return presenters4;
    }

    @Override
    public void initImmersionBar() {
        // The bars are white, so dark status-bar text and navigation icons keep them readable;
        // keyboardEnable lets ImmersionBar react to the soft keyboard.
        ImmersionBar.with(this).barColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).keyboardEnable(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friendupdate;
    }

    @Override
    public void showCommentResult(BaseResult result, int position) {

    }

    @Override
    public void showSubmitResult(BaseResult result) {

    }

    @Override
    public void showReplyResult(BaseResult result) {
        // A state of 1 means success here, as in the other callbacks; on success page 1 is
        // reloaded so the new reply appears, otherwise the server message is toasted.
        if (result.getState() == 1) {
            reloadMoments();
        } else {
            ToastUtils.show(result.getMsg());

        }

    }

    /**
     * This builds the body from the current pageNumber, a fixed page_size of 10 and my_moments
     * "0", then posts it to FRIEND_CIRCLE_LIST; for example, after two load-mores pageNumber is 3
     * and page_number is "3". The isRefresh flag is passed to the presenter as given.
     */
    public void loadMoments(boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", "" + pageNumber);
            jsonObject.put("page_size", "10");
            jsonObject.put("my_moments", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE_KEY)).loadCircles(ApiUrls.FRIEND_CIRCLE_LIST, jsonObject.toString(), isRefresh);
    }

    /** Loads the first page again, replacing the list. */
    public void reloadMoments() {
        // The reset must come first because loadMoments sends pageNumber and showFriendCircle
        // checks for page 1 to replace the adapter data instead of appending.
        pageNumber = 1;
        loadMoments(false);
    }

    /**
     * This instance is separate from the one registered in createPresenters; this class sends its
     * requests through getPresenter(FRIEND_CIRCLE_KEY).
     */
    @Override
    protected FriendCirclePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new FriendCirclePresenter();
    }

    @Override
    protected void initView(View view) {
        LogUtils.log("xxxxxxxxxxx", "初始化TestCircleFragmentUpdate");
        // The loading state shows until showFriendCircle or showToast switches to content, empty
        // or error.
        multipleStatusView.showLoading();
        loadMoments(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                loadMoments(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, so the response handler sees a page
                // above 1 and appends the rows.
                pageNumber++;
                loadMoments(false);
            }
        });
    }

    /**
     * This is the error path: both spinners are finished as failed, and the view ends in the error
     * state, because showError runs after showContent.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        multipleStatusView.showContent();
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry resends the current pageNumber without resetting it.
                loadMoments(false);
            }
        });
        LogUtils.log(msg + "xxxxxxxxxxx");
        this.multipleStatusView.showError(msg);
    }

    @Override
    public void showFriendCircle(FriendCircleBean bean) {
        if (bean.getState() == 1) {
            // When no rows come back, page 1 shows the empty view, and later pages mark no more
            // data so the footer stops loading.
            if (bean.getData().getRows().size() == 0) {
                if (pageNumber == 1) {
                    smartRefreshLayout.finishRefresh(true);//控件刷新事件已经完成。
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);//控件加载事件已经完成。
                    smartRefreshLayout.finishLoadMore(true);//整个刷新事件彻底的完成
                }
            } else {
                // The bound views are nulled on unbind, so a response that arrives after that
                // returns here.
                if (multipleStatusView == null) {
                    return;
                }
                multipleStatusView.showContent();

                //如果存在数据，则显示内容
                if (pageNumber == 1) {  //是第1页
                    // The first page-1 response builds the adapter, its listeners and the
                    // RecyclerView setup once; later page-1 responses only swap the rows with
                    // setNewData.
                    if (adapter == null) {
                        adapter = new TestCircleAdapter(R.layout.item_friendcircle, bean.getData().getRows());
                        adapter.setUserImageListener(new TestCircleAdapter.UserImageClickListener() {
                            @Override
                            public void onImageClick(List<String> urls, List<Rect> bounds, int position) {
                                PhotoBrowseInfo browserInfo = PhotoBrowseInfo.create(urls, bounds, position);
                                PhotoBrowseActivity.start(getActivity(), browserInfo, true);
                            }

                            @Override
                            public void onUserClick(String userId, String userName) {
                                KbDetailUpdateActivity.start(getActivity(), userId, userName);
                            }
                        });
                        adapter.setActionListener(new TestCircleAdapter.MomentActionListener() {
                            @Override
                            public void onCommentClick(int position) {
                                Intent intent = new Intent(getActivity(), TestCircleDetailActivity.class);
                                // Each extra reads the row at the clicked position from the
                                // adapter's current data.
                                intent.putExtra("userMessageBean", ((FriendCircleBean.DataBean.RowsBean) adapter.getData().get(position)).getUser_message());
                                intent.putExtra("momentMessageBean", ((FriendCircleBean.DataBean.RowsBean) adapter.getData().get(position)).getMoment_message());
                                intent.putExtra("moment_count", ((FriendCircleBean.DataBean.RowsBean) adapter.getData().get(position)).getComment_dict().size());
                                intent.putExtra("like_count", ((FriendCircleBean.DataBean.RowsBean) adapter.getData().get(position)).getComment_like_message().getTotal());
                                // isFirst is true only when the row's login name equals this fixed
                                // literal and the row is at position 0.
                                intent.putExtra("isFirst", ((FriendCircleBean.DataBean.RowsBean) adapter.getData().get(position)).getUser_message().getLogin_name().equals("32323232") && position == 0);
                                intent.putExtra("moment_id", ((FriendCircleBean.DataBean.RowsBean) adapter.getData().get(position)).getMoment_message().getId());
                                // Any result from the detail screen reloads page 1, whatever the
                                // request code or data, so counts changed there are shown.
                                new ActivityResultHelper(getActivity()).startForResult(intent, new ActivityResultHelper.ActivityResultCallback() {
                                    @Override
                                    public void onActivityResult(int requestCode, Intent data) {
                                        reloadMoments();
                                    }
                                });
                            }

                            @Override
                            public void onParseClick(String id, boolean isLike, int position) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("id", id);
                                    if (isLike) {
                                        jsonObject.put("action", "add");
                                    } else {
                                        jsonObject.put("action", "remove");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE_KEY)).submitCircleOption(ApiUrls.MOMENT_LIKE, jsonObject.toString(), isLike, position);
                            }

                            @Override
                            public void onDeleteClick(String id) {
                                // The delete request is sent only when the user confirms the
                                // dialog.
                                SimpleMessageDialog dialog = new SimpleMessageDialog(getActivity(), null, "是否删除该动态", null, new SimpleMessageDialog.ResultListener() {
                                    @Override
                                    public void onResult(boolean ok, Bundle data) {
                                        if (ok) {
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("id", id);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE_KEY)).praiseCircle(ApiUrls.MOMENT_DELETE, jsonObject.toString());
                                        }
                                    }
                                }, true);
                                dialog.show();
                            }
                        });
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        // The cast relies on the RecyclerView's default animator being a
                        // SimpleItemAnimator; with change animations off, rows redraw without a
                        // cross-fade after like updates.
                        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) rvKbFriends.getItemAnimator();
                        simpleItemAnimator.setSupportsChangeAnimations(false);
                        rvKbFriends.setLayoutManager(linearLayoutManager);
                        rvKbFriends.setAdapter(adapter);
                    } else {
                        adapter.setNewData(bean.getData().getRows());
                    }
                    smartRefreshLayout.finishRefresh(true);//控件刷新事件已经完成。
                } else {
                    // Rows are appended only while pageNumber is at most the reported total; for
                    // example, with a total of 3, a response for page 4 is dropped, but the
                    // load-more still finishes.
                    if (pageNumber <= bean.getData().getTotal()) {
                        adapter.addData(bean.getData().getRows());
                        smartRefreshLayout.finishLoadMore(true);//整个刷新事件彻底的完成
                    } else {
                        smartRefreshLayout.finishLoadMore(true);//整个刷新事件彻底的完成
                    }
                }
            }
            // This also runs for empty responses: load-more stays on only while page is below
            // total, so page 2 of a total of 2 turns it off.
            if (bean.getData() != null) {
                if (bean.getData().getPage() >= bean.getData().getTotal()) {
                    smartRefreshLayout.setEnableLoadMore(false);//禁止加载更多
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                }
            }

        } else {
            // On failure the message is toasted, and showToast also shows it as the error state
            // with a retry.
            ToastUtils.show(bean.getMsg());
            LogUtils.log(bean.getMsg() + "xxxxxxxxxxx");
            showToast(bean.getMsg());
        }
    }

    @Override
    public void showFriendCircleDetail(FriendCircleDetailBean bean) {

    }

    @Override
    public void showCommentDicts(List<CommentDictBean> commentList, int likeCount, boolean isLike, boolean isFirst) {

    }

    /**
     * On success the row's like status is set to "1" or "0" and its like total is moved by one
     * locally, with no refetch; position must still point at the row that was tapped.
     */
    @Override
    public void showLikeResult(BaseResult result, boolean isLike, int position) {
        if (result.getState() == 1) {
            if (isLike) {
                ((FriendCircleBean.DataBean.RowsBean) adapter.getData().get(position)).getMoment_message().setUser_like_status("1");
                ((FriendCircleBean.DataBean.RowsBean) adapter.getData().get(position)).getComment_like_message().setTotal(((FriendCircleBean.DataBean.RowsBean) adapter.getData().get(position)).getComment_like_message().getTotal() + 1);
            } else {
                ((FriendCircleBean.DataBean.RowsBean) adapter.getData().get(position)).getMoment_message().setUser_like_status("0");
                ((FriendCircleBean.DataBean.RowsBean) adapter.getData().get(position)).getComment_like_message().setTotal(((FriendCircleBean.DataBean.RowsBean) adapter.getData().get(position)).getComment_like_message().getTotal() - 1);
            }
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(result.getMsg());
        }
    }

    @Override
    public void showPraiseResult(BaseResult result) {

    }
}
