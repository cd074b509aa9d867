/*
 * Shows one daily topic picked by its release date: the topic text, its review, a paged comment
 * list and a list of shared materials, and lets the user publish, reply to, like and delete
 * comments or share the topic. setupViews works out releaseDate, and loadDetail then sends it with
 * pageNumber and pageSize to JinLianPresenter.getDetail. Results return through showDetail on
 * success and showToast on failure, while like and delete results return through showLikeResult
 * and onCommentDeleted with the adapter position they were started from. The fields releaseDate,
 * pageNumber and loadingMore are shared by every load path. Both adapters are built on the first
 * successful load and then only have their data replaced.
 */
package com.solnovik.jiuye.ui.daythink;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.account.AccountManager;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.adapter.daythink.JinLianCommentAdapter2;
import com.solnovik.jiuye.adapter.daythink.MaterialShareAdapter;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.MvpActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.daythink.JinLianDetailBean;
import com.solnovik.jiuye.bean.daythink.JinLianList;
import com.solnovik.jiuye.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.jiuye.bean.friend.CommentDictBean;
import com.solnovik.jiuye.bean.friend.FriendCircleBean;
import com.solnovik.jiuye.bean.friend.FriendCircleDetailBean;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.solnovik.jiuye.share.SharePlatform;
import com.solnovik.jiuye.share.ShareContent;
import com.solnovik.jiuye.share.ShareListener;
import com.solnovik.jiuye.share.ShareManager;
import com.solnovik.jiuye.util.BitmapUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.util.TimeUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.ui.daythink.contract.JinLianContract;
import com.solnovik.jiuye.ui.daythink.presenter.JinLianPresenter;
import com.solnovik.jiuye.ui.friend.contract.FriendCircleContract;
import com.solnovik.jiuye.ui.friend.presenter.FriendCirclePresenter;
import com.solnovik.jiuye.ui.gallery.PhotoBrowseActivity;
import com.solnovik.jiuye.widget.dialog.SimpleMessageDialog;
import com.solnovik.jiuye.widget.ShareDialog;
import com.solnovik.jiuye.widget.photo.PhotoBrowseInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页金句详情 -- 实际是单个金句详情
 */
public class JinLianDetailActivity extends MvpActivity
        implements JinLianContract.JinLianContractView, FriendCircleContract.FriendCircleView {
    /**
     * Presenter 的 Key 值
     */
    private static final String JIN_LIAN_KEY = "JinLian";
    private static final String FRIEND_KEY = "Friend";
    private static final String EXCERPT_KEY = "Excerpt";

    /**
     * Id of the topic from the latest showDetail, sent as contingency_id when publishing a
     * top-level comment; it is null until a load has succeeded.
     */
    private String contingencyId;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.recycler_share)
    RecyclerView recycler_share;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.tv_no_more)
    TextView tvNoMore;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_content2)
    TextView tv_content2;
    @BindView(R.id.drawableTextView)
    TextView drawableTextView;
    @BindView(R.id.tv_dianping1)
    TextView tv_dianping1;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multiple_status_view;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.iv_history)
    ImageView iv_history;//历史记录
    @BindView(R.id.iv_publish)
    ImageView iv_publish;
    @BindView(R.id.iv_share)
    ImageView iv_share;  //分享


    /**
     * Created together with commentAdapter; showLikeResult uses it to turn an adapter position
     * into the index of an on-screen child.
     */
    private LinearLayoutManager layoutManager;
    private JinLianCommentAdapter2 commentAdapter;
    private MaterialShareAdapter shareAdapter;
    /**
     * Fixed page size, sent as page_size on every request.
     */
    private int pageSize = 10;
    /**
     * One-based page of comments to request. Refresh and a successful publish set it to 1, load
     * more adds 1, and showToast subtracts 1 again when a load more fails.
     */
    private int pageNumber = 1;
    /**
     * Set just before a load-more request and cleared by showDetail or showToast; showToast reads
     * it to decide whether to roll pageNumber back.
     */
    private boolean loadingMore;

    /**
     * The map handed back from createPresenters; getPresenter(JIN_LIAN_KEY) looks up the
     * JinLianPresenter in it.
     */
    private HashMap<String, BasePresenter> presenters2;
    /**
     * releaseDate is the timestamp sent as release_date, put into the share URL and passed to the
     * publish screen; requestDate is the "date" intent extra, which is 0 when absent.
     */
    private long releaseDate,requestDate;
    /**
     * Set to the tapped row's position in onPraiseClick.
     */
    private int replyPosition;
    /**
     * Rows of the latest non-empty page; on page 1 this list becomes the adapter's data.
     */
    private List<JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean> comments;
    /**
     * The comment whose reply icon was tapped last; the reply result callback reads its id to
     * build the local reply.
     */
    private JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean currentComment;

    /**
     * From the "isNotLimit" intent extra; when true the review is always shown and the history
     * icon is hidden, whatever the time of day.
     */
    private boolean isNotLimit;
    @Override
    protected void initStatusBar() {
        // 蓝色状态栏样式
        ImmersionBar.with(this).statusBarColor(R.color.blue_select)
                .statusBarView(R.id.fake_status_bar)
                .statusBarDarkFont(false).navigationBarColor(R.color.white)
                .init();
    }

    /**
     * A state of 1 reloads the current pageNumber without a dialog; any other state only shows the
     * server message.
     */
    @Override
    public void onRefreshResult(BaseResult result) {
        if(result.getState() == 1){
            loadDetail(false);
        }else{
            ToastUtils.show(result.getMsg());
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_history, R.id.iv_publish, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_history:
                JinLianHistoryListActivity.start(this);
                break;
            case R.id.iv_publish:
                // Top-level comment: parentCommentsId is empty and isPublish is true, unlike the
                // reply intent built in the comment listener.
                Intent intent1 = new Intent(this, PublishCommentUpdateActivity.class);
                intent1.putExtra("contingency_id", contingencyId);
                intent1.putExtra("parentCommentsId", "");
                intent1.putExtra("releaseDate", releaseDate);
                intent1.putExtra("isPublish", true);
                new ActivityResultHelper(this).startForResult(intent1, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // Only RESULT_OK triggers a reload. Going back to page 1 makes the new
                        // comment appear in a fresh first page; any other result leaves the list
                        // as it is.
                        if (resultCode == RESULT_OK) {
                            pageNumber = 1;
                            loadDetail(false);
                        }
                    }
                });
                break;


            case R.id.iv_share:  //转发

                // Index 0 shares to WeChat friends, 1 to WeChat moments and 2 to QQ; any other
                // index builds the content but shares nothing.
                ShareDialog dialog = new ShareDialog(this);
                dialog.show();
                dialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                    @Override
                    public void onShareItemClick(int index) {
                        ShareContent.ShareContentBuilder builder = new ShareContent.ShareContentBuilder();
                        // The title is the trimmed topic text, the URL ends with releaseDate so
                        // the shared page refers to the same day, and the description is a single
                        // space.
                        builder.setTitle(tv_content.getText().toString().trim());
                        builder.setUrl("http://share.example/share/"+releaseDate); //跳转H5详细地址
                        builder.setDescription(" ");

                        if (index == 0) {
                            // Cancel and error only show a toast; start and result callbacks do
                            // nothing.
                            ShareManager.getInstance().share(JinLianDetailActivity.this, SharePlatform.WeChatFriend, builder.build(), new ShareListener() {
                                @Override
                                public void onCancel(SharePlatform platform) {
                                    ToastUtils.show("取消分享");
                                }

                                @Override
                                public void onError(SharePlatform platform, Throwable t) {
                                    ToastUtils.show("分享失败");
                                }

                                @Override
                                public void onStart(SharePlatform platform) {

                                }

                                @Override
                                public void onResult(SharePlatform platform) {

                                }
                            });
                        } else if (index == 1) {
                            ShareManager.getInstance().share(JinLianDetailActivity.this, SharePlatform.WeChatCircle, builder.build(), new ShareListener() {

                                @Override
                                public void onCancel(SharePlatform platform) {
                                    ToastUtils.show("取消分享");
                                }

                                @Override
                                public void onError(SharePlatform platform, Throwable t) {
                                    ToastUtils.show("分享失败");
                                }

                                @Override
                                public void onStart(SharePlatform platform) {

                                }

                                @Override
                                public void onResult(SharePlatform platform) {

                                }
                            });
                        } else if (index == 2) {

                            ShareManager.getInstance().share(JinLianDetailActivity.this, SharePlatform.QQ, builder.build(), new ShareListener() {
                                @Override
                                public void onCancel(SharePlatform platform) {
                                    ToastUtils.show("取消分享");
                                }

                                @Override
                                public void onError(SharePlatform platform, Throwable t) {
                                    ToastUtils.show("分享失败");
                                }

                                @Override
                                public void onStart(SharePlatform sharePlatform) {

                                }

                                @Override
                                public void onResult(SharePlatform platform) {

                                }
                            });

                        }
                    }

                });
                break;
        }
    }
    @Override
    protected Map<String, BasePresenter> createPresenters() {
        // Two presenters are registered under fixed keys, and the casts in loadDetail and the
        // comment listener depend on JIN_LIAN_KEY mapping to a JinLianPresenter.
        presenters2 = new HashMap<>();
        presenters2.put(JIN_LIAN_KEY, new JinLianPresenter());
        presenters2.put(FRIEND_KEY, new FriendCirclePresenter());
        return presenters2;
    }

    @Override
    protected void initViews() {
        // setupViews reads the same extra again before using it.
        requestDate = getIntent().getLongExtra("date",0);
        setupViews();
        swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // loadingMore is set before the page is advanced, so that showToast can undo the
                // increment if this request fails.
                loadingMore = true;
                pageNumber++;
                loadDetail(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down refresh always reloads from page 1 with the same releaseDate.
                pageNumber = 1;
                loadDetail(false);
            }
        });


    }
    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_daythink_detail;
    }

    protected void onPageReady() {


    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Presenters for this activity come from createPresenters instead.
        return null;
    }

    public void setupViews() {
        // The loading state stays on until showDetail or showToast replaces it.
        multiple_status_view.showLoading();
        requestDate = getIntent().getLongExtra("date",0);
        isNotLimit = getIntent().getBooleanExtra("isNotLimit", false);
        iv_history.setImageResource(R.mipmap.iv_day_history);
        // The history icon is placed with wrap-content size, a 15dp right margin, aligned to the
        // parent's right and centred. showToast rebuilds the same parameters when it swaps in the
        // other icon.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = BitmapUtils.dp2px(15);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv_history.setLayoutParams(layoutParams);
        // Both setupViews and showToast hide the share icon; no method in this class makes it
        // visible.
        iv_share.setVisibility(View.GONE);
        iv_share.setImageResource(R.mipmap.iv_kb_share1);
        // With no "date" extra, today's date is formatted as yyyy-MM-dd, " 08:00:00" is appended,
        // and the result is parsed into a timestamp. For example, a day D becomes "D 08:00:00", so
        // every request that day asks for the same release.
        if (requestDate == 0) {
            LogUtils.debug("zzzzzzz",TimeUtils.getCurrentTime());
            String currentTime = TimeUtils.formatDate(new Date(),"yyyy-MM-dd")+" 08:00:00";
            LogUtils.debug("zzzzzzz",currentTime+"时间");
            releaseDate = TimeUtils.toTimestamp(TimeUtils.parseDateTime(currentTime));// 默认取今天 08:00
        } else {
            releaseDate = requestDate;
        }
        if(isNotLimit){
            drawableTextView.setVisibility(View.GONE);
            iv_history.setVisibility(View.GONE);
            tv_content2.setVisibility(View.VISIBLE);
        }else{
            // Between 22:00 and 24:00 the review text tv_content2 replaces drawableTextView. The
            // check runs once here, so the views do not change if the page stays open across
            // 22:00.
            if (TimeUtils.isCurrentTimeInRange("22:00", "24:00")) {//如果在22至24点
                drawableTextView.setVisibility(View.GONE);
                tv_content2.setVisibility(View.VISIBLE);
            } else {
                tv_content2.setVisibility(View.GONE);
                drawableTextView.setVisibility(View.VISIBLE);
            }
            iv_history.setVisibility(View.VISIBLE);
        }
        loadDetail(false);
    }

    /**
     * Every value is put in as a string, for example
     * {"release_date":"<timestamp>","page_number":"2","page_size":"10"}. A JSONException is only
     * printed and the request is still sent. showDialog is passed straight to the presenter.
     */
    private void loadDetail(boolean showDialog) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("release_date", releaseDate + "");
            jsonObject.put("page_number", pageNumber + "");
            jsonObject.put("page_size", pageSize + "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((JinLianPresenter) getPresenter(JIN_LIAN_KEY)).getDetail(jsonObject.toString(), showDialog);
    }

    @Override
    public void onDetailLoaded(JinLianDetailBean detailBean) {
    }

    @Override
    public void onListLoaded(JinLianList jinLianList) {

    }

    @Override
    public void showDetail(JinLianUpdateDetailBean detail) {
        // Clearing the flag here means a later failure is not treated as a pending load more.
        loadingMore = false;
        multiple_status_view.showContent();
        //标题颜色
        ll_1.setBackgroundColor(Color.parseColor("#2786FC"));//蓝色
        tv_title.setTextColor(Color.WHITE);
        iv_back.setImageResource(R.mipmap.title_back);
        // The header count comes from getRecords(); for example 23 gives "评论(23)".
        tv_dianping1.setText("评论(" + String.format("%d", detail.getData().getComment_list().getRecords()) + ")");
        //赋值
        contingencyId = detail.getData().getId();
        tv_content.setText(detail.getData().getTopic());
        tv_content2.setText(detail.getData().getReview());
        // An empty page 1 clears any existing list and ends the refresh. An empty later page marks
        // no more data, so the footer stops triggering load more.
        if (detail.getData().getComment_list().getRows().size() == 0) {  //  如果返回的评论为空话
            if (pageNumber == 1) {
                if (commentAdapter != null) {
                    commentAdapter.setNewData(null);
                }
                swipeRefreshLayout.finishRefresh(true);
            } else {
                swipeRefreshLayout.setNoMoreData(true);
                swipeRefreshLayout.finishLoadMore(true);
            }
        } else {
            comments = detail.getData().getComment_list().getRows();
            if (pageNumber == 1) {  //首次进入或者下拉
                swipeRefreshLayout.finishRefresh(true);
                // The adapter is built only on the first page 1 that has rows. Change animations
                // are turned off so that notifyItemChanged after a reply redraws the row in place;
                // the cast assumes the RecyclerView's animator is a SimpleItemAnimator.
                if (commentAdapter == null) {
                    commentAdapter = new JinLianCommentAdapter2(R.layout.item_top_comment, comments);
                    ((SimpleItemAnimator) rv_comment.getItemAnimator()).setSupportsChangeAnimations(false);
                    commentAdapter.setHasStableIds(true);
                    layoutManager = new LinearLayoutManager(JinLianDetailActivity.this);
                    rv_comment.setLayoutManager(layoutManager);
                    rv_comment.setAdapter(commentAdapter);
                    // This listener is created once and captures the detail object from the load
                    // that created the adapter; the reply intent and the local reply read their
                    // topic id from it.
                    commentAdapter.setListener(new JinLianCommentAdapter2.CommentActionListener() {
                        @Override
                        public void onCommentIconClick(final int position, JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean commentBean) {
                            // The tapped comment is stored so the result callback can read its id
                            // for parentCommentsId of the local reply.
                            currentComment = commentBean;
                            Intent intent = new Intent(JinLianDetailActivity.this, PublishCommentUpdateActivity.class);
                            intent.putExtra("contingency_id", detail.getData().getId());
                            intent.putExtra("parentCommentsId", currentComment.getId());
                            intent.putExtra("releaseDate", releaseDate);
                            intent.putExtra("isPublish", false);
                            new ActivityResultHelper(JinLianDetailActivity.this).startForResult(intent, new ActivityResultHelper.ActivityResultCallback() {
                                @Override
                                public void onActivityResult(int resultCode, Intent data) {//发表评论
                                    // The callback checks only that data came back, not
                                    // resultCode. It builds a reply from the returned "content",
                                    // the current account's nickname, login name and avatar and
                                    // the current time, inserts it at index 0 of the comment's
                                    // child list, and redraws only that row without a reload.
                                    if (data != null) {
                                        String commentStr = data.getStringExtra("content");
                                        JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean.CommentSonResultBean commentSonResultBean = new JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean.CommentSonResultBean(detail.getData().getId(),currentComment.getId(),
                                                commentStr, AccountManager.getInstance().getNickname(),
                                                AccountManager.getInstance().getLoginName(), System.currentTimeMillis(),AccountManager.getInstance().getAvatar());
                                        commentBean.getComment_son_result().add(0, commentSonResultBean);
                                        commentAdapter.notifyItemChanged(position);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onPraiseClick(boolean isLiked, String id, int position) {//点赞
                            // action is "add" when the comment was not liked and "remove" when it
                            // was. isLiked and position are passed through to the presenter so
                            // that showLikeResult receives them unchanged.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("id", id);
                                if (!isLiked) {

                                    jsonObject.put("action", "add");
                                } else {

                                    jsonObject.put("action", "remove");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            replyPosition = position;
                            ((JinLianPresenter) getPresenter(JIN_LIAN_KEY)).likeComment(ApiUrls.LIKE_COMMENT,
                                    jsonObject.toString(), isLiked, position);
                        }

                        @Override
                        public void onImagesClick(List<String> images, List<Rect> rectList, int index) {
                            // The image list, their on-screen bounds and the tapped index are
                            // packed into a PhotoBrowseInfo for the browser.
                            PhotoBrowseActivity.start(JinLianDetailActivity.this,
                                    PhotoBrowseInfo.create(images, rectList, index), false);
                        }

                        @Override
                        public void onCommentSelected(JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean bean) {  //选择评论

                        }

                        @Override
                        public void onDeleteClick(final int position, final JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean bean) {
                            // The server is asked to delete only after the user confirms. The
                            // position is passed through so onCommentDeleted can remove the same
                            // row locally.
                            SimpleMessageDialog dialog = new SimpleMessageDialog(JinLianDetailActivity.this, null,
                                    "是否删除评论", null, new SimpleMessageDialog.ResultListener() {
                                @Override
                                public void onResult(boolean confirmed, Bundle data) {
                                    if (confirmed) {
                                        // 提交服务器删除
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("id", bean.getId());

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ((JinLianPresenter) getPresenter(JIN_LIAN_KEY))
                                                .deleteComment(ApiUrls.DELETE_COMMENT, jsonObject.toString(), true, position);
                                    }
                                }
                            }, true);
                            dialog.show(); //删除得到服务器返回值，本地更新数据
                        }
                    });
                } else {
                    // The adapter already exists, so the page-1 rows replace its data.
                    commentAdapter.setNewData(comments);
                }
            } else {
                // A later page is appended while pageNumber is at most getTotal() of the comment
                // list, and the "no more" label appears once pageNumber reaches that value. For
                // example, with a total of 3, page 2 is appended with the label hidden, page 3 is
                // appended with it shown, and page 4 only shows the label.
                if (pageNumber <= detail.getData().getComment_list().getTotal()) {
                    commentAdapter.addData(comments);
                    swipeRefreshLayout.finishLoadMore(true);
                    tvNoMore.setVisibility(pageNumber >= detail.getData().getComment_list().getTotal() ? View.VISIBLE : View.GONE);
                } else {
                    tvNoMore.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.finishLoadMore(true);
                }
            }
        }
        //分享
        if (shareAdapter == null) {
            // The share list is built on the first successful load and only has its data replaced
            // afterwards. Tapping an item opens MaterialDetailActivity with that item's content.
            shareAdapter = new MaterialShareAdapter(R.layout.item_material_content1, detail.getData().getShare_list());
            recycler_share.setLayoutManager(new LinearLayoutManager(JinLianDetailActivity.this));
            recycler_share.setAdapter(shareAdapter);
            shareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MaterialDetailActivity.start(JinLianDetailActivity.this,shareAdapter.getData().get(position).getContent());
                }
            });
        } else {
            shareAdapter.setNewData(detail.getData().getShare_list());

        }

        //发布按钮
        {
            // Every successful load shows the publish button; a failed page-1 load in showToast
            // hides it.
            iv_publish.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCommentDeleted(BaseResult result, int position) {
        // On success the row at the saved position is removed from the adapter's list, and
        // notifyDataSetChanged rebinds every row so positions held by later callbacks match the
        // shortened list.
        if (result.getState() == 1) { //删除
            commentAdapter.getData().remove(position);
            commentAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(result.getMsg());
        }
    }

    @Override
    public void showToast(String msg) {
        // On page 1 the whole page switches to the no-topic state: white status bar and header,
        // dark title and back icon, the other history icon, publish and share hidden, and an empty
        // view.
        if (pageNumber == 1) {
            swipeRefreshLayout.finishRefresh();
            multiple_status_view.showContent();
            // These three status calls run in sequence, and the showEmpty call below is the last
            // one, so the empty view is what remains on screen.
            multiple_status_view.showError();
            // 白色状态栏样式
            ImmersionBar.with(this).statusBarColor(R.color.white)
                    .statusBarView(R.id.fake_status_bar)
                    .statusBarDarkFont(true).navigationBarColor(R.color.white)
                    .init();
            ll_1.setBackgroundColor(Color.WHITE);
            iv_history.setImageResource(R.mipmap.iv_daythink_history1);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = BitmapUtils.dp2px(15);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv_history.setLayoutParams(layoutParams);
            iv_share.setVisibility(View.GONE);
            tv_title.setTextColor(Color.parseColor("#252C35"));
            iv_back.setImageResource(R.mipmap.back);
            //发布按钮
            {
                iv_publish.setVisibility(View.GONE);
            }
            // A custom empty layout is inflated, given the no-topic message, and has its
            // right-hand button hidden before it is passed to showEmpty filling the parent.
            View view = View.inflate(JinLianDetailActivity.this, R.layout.day_think_empty2, null);//获得布局view
            TextView emply_tv = (TextView) view.findViewById(R.id.empty_view_tv);
            emply_tv.setText("今日没有发布话题，我们下期继续！");
            Button bt_right = (Button) view.findViewById(R.id.bt_right);
            bt_right.setVisibility(View.GONE);
            multiple_status_view.showEmpty(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            // Only a failed load more rolls the page back, so the next pull asks for the same page
            // again. For example, if page 3 fails, pageNumber returns to 2 and the next load more
            // requests 3.
            if (loadingMore) {
                loadingMore = false;
                pageNumber--;
            }
            swipeRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showSubmitResult(BaseResult result) {

    }

    @Override
    public void showReplyResult(BaseResult baseResult) {


    }

    //点赞
    @Override
    public void showLikeResult(BaseResult baseResult, boolean isLike, int position) {
        // isLike is the state before the tap. A comment that was not liked gains one like and gets
        // status "1"; a liked one loses one and gets status "2". For example, a count of 5 on an
        // unliked comment becomes 6.
        if (baseResult.getState() == 1) {
            if (!isLike) {//点赞
                commentAdapter.getData().get(position).setComment_like_total(commentAdapter.getData().get(position).getComment_like_total() + 1);
                commentAdapter.getData().get(position).setUser_like_status("1");
            } else {
                commentAdapter.getData().get(position).setComment_like_total(commentAdapter.getData().get(position).getComment_like_total() - 1);
                commentAdapter.getData().get(position).setUser_like_status("2");
            }

            // The row is patched directly rather than rebound. The child index is position minus
            // the first visible position; for example, position 7 with the first visible at 5
            // gives child 2. A negative index or a missing child means the row is off screen, and
            // its updated data shows when it is next bound.
            int visibleItem = position - layoutManager.findFirstVisibleItemPosition();
            if (visibleItem < 0) return;
            View view = rv_comment.getChildAt(visibleItem);
            if (view == null || rv_comment.getChildViewHolder(view) == null) return;
            RecyclerView.ViewHolder holder = rv_comment.getChildViewHolder(view);
            ImageView iv_parse = holder.itemView.findViewById(R.id.iv_praise);
            TextView tv_parse_number = holder.itemView.findViewById(R.id.tv_parse_number);
            tv_parse_number.setText("" + commentAdapter.getData().get(position).getComment_like_total());
            // Liked rows get the red count and the selected icon; unliked rows get the grey count
            // and the unselected icon.
            if (!isLike) {
                tv_parse_number.setTextColor(Color.parseColor("#FF426B"));
                iv_parse.setImageResource(R.mipmap.iv_parse_select);
            } else {
                tv_parse_number.setTextColor(Color.parseColor("#6F7C8F"));
                iv_parse.setImageResource(R.mipmap.iv_parse_notselect);
            }

        } else {
            ToastUtils.show(baseResult.getMsg());
        }

    }

    @Override
    public void showCommentResult(BaseResult baseResult, int position) {

    }

    @Override
    public void showPraiseResult(BaseResult baseResult) {

    }

    @Override
    public void showFriendCircle(FriendCircleBean detail) {


    }

    @Override //好友圈详情
    public void showFriendCircleDetail(FriendCircleDetailBean detail) {

    }

    @Override
    public void showCommentDicts(List<CommentDictBean> result, int position, boolean isParent, boolean isLike) {
    }

    /**
     * Puts the id under "id", but setupViews reads only "date" and "isNotLimit", so a page opened
     * this way uses today's 08:00 release with the time-based review rule.
     */
    public static void start(Context context, String contingencyId) {
        Intent intent = new Intent(context, JinLianDetailActivity.class);
        intent.putExtra("id", contingencyId);
        context.startActivity(intent);
    }
    /**
     * The date is passed as a timestamp and becomes releaseDate unless it is 0. isNotLimit true
     * shows the review immediately and hides the history icon.
     */
    public static void startByDate(Context context, long releaseDate,boolean isNotLimit) {
        Intent intent = new Intent(context, JinLianDetailActivity.class);
        intent.putExtra("date", releaseDate);
        intent.putExtra("isNotLimit", isNotLimit);
        context.startActivity(intent);
    }
}
