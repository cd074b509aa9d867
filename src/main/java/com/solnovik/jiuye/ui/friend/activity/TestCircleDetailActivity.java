/*
 * Shows the detail screen for one moment. The poster's avatar, name and time, plus the post's text
 * and picture grid, come from Parcelable extras in the launching Intent. The comment list is
 * fetched page by page through the presenter and returned through the FriendCircleView callbacks.
 * Taps on like, delete, comment and share build JSON bodies keyed by the moment id and pass them
 * to the presenter. The matching result callbacks then update the like icon and count, or reload
 * the comments from the first page, while the comment box opens and closes along with the soft
 * keyboard.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.adapter.friend.TestCircleDetailAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.friend.CommentDictBean;
import com.solnovik.jiuye.bean.friend.FriendCircleBean;
import com.solnovik.jiuye.bean.friend.FriendCircleDetailBean;
import com.solnovik.jiuye.share.ShareContent;
import com.solnovik.jiuye.share.ShareListener;
import com.solnovik.jiuye.share.ShareManager;
import com.solnovik.jiuye.share.SharePlatform;
import com.solnovik.jiuye.util.KeyboardUtils;
import com.solnovik.jiuye.util.TimeUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.friend.comment.CommentInfo;
import com.solnovik.jiuye.ui.friend.comment.CommentItem;
import com.solnovik.jiuye.ui.friend.comment.widget.CommentBox2;
import com.solnovik.jiuye.ui.friend.contract.FriendCircleContract;
import com.solnovik.jiuye.ui.friend.presenter.FriendCirclePresenter;
import com.solnovik.jiuye.ui.gallery.PhotoBrowseActivity;
import com.solnovik.jiuye.widget.KeyboardObserver;
import com.solnovik.jiuye.widget.ShareDialog;
import com.solnovik.jiuye.widget.dialog.SimpleMessageDialog;
import com.solnovik.jiuye.widget.ninegrideview.NineGridImageInfo;
import com.solnovik.jiuye.widget.ninegrideview.NineGridView;
import com.solnovik.jiuye.widget.ninegrideview.adapter.NineGridAdapter;
import com.solnovik.jiuye.widget.photo.LegacyPhotoPathResolver;
import com.solnovik.jiuye.widget.photo.PhotoBrowseInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态详情界面
 */
public class TestCircleDetailActivity extends BaseActivity<FriendCirclePresenter> implements FriendCircleContract.FriendCircleView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.nineGrid)
    NineGridView nineGrid;
    @BindView(R.id.iv_zhiding)
    ImageView ivZhiding;
    @BindView(R.id.iv_parse)
    ImageView ivParse;
    @BindView(R.id.tv_parse_number)
    TextView tvParseNumber;
    @BindView(R.id.iv_commit)
    ImageView ivCommit;
    @BindView(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.widget_comment)
    CommentBox2 commentBox;
    @BindView(R.id.et_msg)
    EditText et_msg;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.iv_member)
    ImageView iv_member;
    @BindView(R.id.add_more)
    ImageView add_more;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Header row shown above the comments in the adapter; headerTitle holds the total count,
     * formatted through R.string.allcomment.
     */
    private View headerView;
    private TextView headerTitle;

    /**
     * Poster and moment data are read once from Intent extras in initView; both must be present,
     * because initView dereferences them without null checks.
     */
    private FriendCircleBean.DataBean.RowsBean.UserMessageBean userMessage;
    private FriendCircleBean.DataBean.RowsBean.MomentMessageBean momentMessage;
    private TestCircleDetailAdapter commentAdapter;

    /**
     * Set from user_like_status on entry and flipped only after a successful like or unlike
     * result; it also chooses whether the next tap sends "add" or "remove".
     */
    private boolean liked; // 为 true 时下次点击为点赞
    /**
     * Kept locally and changed by one on each successful like result rather than refetched; starts
     * from the "like_count" extra, or 0 if that extra is absent.
     */
    private int likeCount; // 点赞数量
    /**
     * Starting comment count from the Intent; the label switches to the server's count once a page
     * of comments arrives.
     */
    private int momentCount;// 评论数量
    private boolean first;
    /**
     * Used as the comment target, the like and delete request id, the suffix of the shared URL and
     * the comment-box argument.
     */
    private String momentId; // 动态id

    /**
     * Backing list handed to the adapter; showCommentDicts reassigns it to each page it receives.
     */
    private List<CommentDictBean> comments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.test_circle_detail_friend;
    }

    @Override
    protected FriendCirclePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new FriendCirclePresenter();
    }

    /**
     * The order matters: initCommentList creates the adapter and header before loadComments runs,
     * because showCommentDicts writes to both when a page arrives. The remaining steps fill the
     * post card from the Intent extras and set the starting like state.
     */
    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbarTitle.setText("动态详情");
        add_more.setImageResource(R.mipmap.iv_kb_share);
        add_more.setVisibility(View.GONE);
        userMessage = getIntent().getParcelableExtra("userMessageBean");
        momentMessage = getIntent().getParcelableExtra("momentMessageBean");
        // A missing extra falls back to the field's current value, which is still 0 at this point.
        likeCount = getIntent().getIntExtra("like_count", likeCount);
        momentCount = getIntent().getIntExtra("moment_count", momentCount);
        first = getIntent().getBooleanExtra("isFirst", false);
        momentId = getIntent().getStringExtra("moment_id");
        initCommentList();
        // true asks for the first page, so showCommentDicts replaces the rows rather than
        // appending.
        loadComments(true); // 刷新评论列表
        setupKeyboardListener(); // 监听键盘显示和隐藏
        // 初始化跟动态信息一致
        Glide.with(this).load(userMessage.getPicture()).apply((new RequestOptions()).circleCrop().dontAnimate().placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)).into(ivUser);
        // Posts with no nickname show the anonymous name instead.
        if (!TextUtils.isEmpty(userMessage.getNickname())) {
            tvName.setText(userMessage.getNickname());
        } else {
            tvName.setText(userMessage.getAnonymou_name());
        }
        tvContent.setText(momentMessage.getContent());
        // A post from today shows only the time of day via formatTime; an older post shows its
        // date via formatDate.
        if (TimeUtils.isToday(momentMessage.getCreate_time())) {
            tvTime.setText(TimeUtils.formatTime(momentMessage.getCreate_time()));
        } else {
            tvTime.setText(TimeUtils.formatDate(momentMessage.getCreate_time()));
        }
        // Each picture URL serves as both the thumbnail and the full image; an empty URL list
        // gives an empty grid.
        List<NineGridImageInfo> list = new ArrayList<>();
        if (momentMessage.getMoment_picture_url().size() > 0) {
            for (String url : momentMessage.getMoment_picture_url()) {
                NineGridImageInfo imageInfo = new NineGridImageInfo();
                imageInfo.setBigImageUrl(url);
                imageInfo.setThumbnailUrl(url);
                list.add(imageInfo);
            }
        }
        NineGridAdapter nineGridAdapter = new NineGridAdapter(this, list);
        nineGrid.setAdapter(nineGridAdapter);
        nineGridAdapter.setOnImageClickListener(new NineGridAdapter.NineGridItemClickListener() {
            @Override
            public void onItemClick(int position, String url) {
                //查看图片
                List<Rect> rects = new ArrayList<>();
                // Takes one screen rectangle per picture from the grid cell at the same index, so
                // the browser can open from where each image sits. For example, with three
                // pictures and a tap on the second, rects holds cells 0 to 2 and position is 1.
                for (int i = 0; i < momentMessage.getMoment_picture_url().size(); i++) {
                    rects.add(LegacyPhotoPathResolver.getImageRect(nineGrid.getImageView(i)));
                }
                PhotoBrowseInfo into = PhotoBrowseInfo.create(momentMessage.getMoment_picture_url(), rects, position);
                PhotoBrowseActivity.start(TestCircleDetailActivity.this, into, true);
            }
        });
        // "0" means the user has not liked the post yet, so the next tap must send "add". Any
        // other value shows the liked icon and makes the next tap send "remove".
        if (momentMessage.getUser_like_status().equals("0")) {
            //未点赞
            liked = true;
            Glide.with(this).load(R.mipmap.iv_not_parse).into(ivParse);
        } else {
            liked = false;
            Glide.with(this).load(R.mipmap.iv_is_parse).into(ivParse);
        }
        // Zero shows the label text instead of a number: a likeCount of 0 gives "点赞", and 5 gives
        // "5".
        tvParseNumber.setText(likeCount == 0 ? "点赞" : likeCount + "");
        tvCommentNumber.setText(momentCount == 0 ? "评论" : momentCount + "");
    }

    /**
     * 初始化评论列表 adapter
     */
    private void initCommentList() {
        // The adapter starts on the same list object as comments. The header is inflated with no
        // parent, and its title reads a count of 0 until the first page sets it.
        commentAdapter = new TestCircleDetailAdapter(R.layout.item_friendcircledetail, comments);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(commentAdapter);
        headerView = LayoutInflater.from(TestCircleDetailActivity.this).inflate(R.layout.item_testcircleheader, null, false);
        headerTitle = headerView.findViewById(R.id.tv_title);
        headerTitle.setText(String.format(getResources().getString(R.string.allcomment), 0));
        commentAdapter.addHeaderView(headerView);
        commentAdapter.setOnDetailClickListener(new TestCircleDetailAdapter.OnDetailClickListener() {
            @Override
            public void onReply(String name, int position) {
                // position comes from the adapter and the item there is cast to CommentItem, so it
                // must implement that type; the box then opens as a reply to that comment and
                // name.
                commentBox.showCommentBox(name, (CommentItem) commentAdapter.getItem(position));
            }

            @Override
            public void onUserClick(String userId, String userName) {
                KbDetailUpdateActivity.start(TestCircleDetailActivity.this, userId, userName);
            }
        });
        commentBox.setOnCommentSendClickListener(new CommentBox2.OnCommentSendClickListener() {
            @Override
            public void onCommentSendClick(View v, CommentInfo contentBean, String commentText) {
                String params = "content=" + commentText;
                JSONObject object = new JSONObject();
                try {
                    object.put("contingency_id", momentId);
                    // Empty text shows a toast and returns before any request is sent, so the
                    // contingency_id already put is dropped along with the object.
                    if (TextUtils.isEmpty(commentText)) {
                        ToastUtils.show("请输入评论内容");
                        return;
                    } else {
                        object.put("content", commentText);
                    }
                    // A non-null contentBean marks a reply and must be a CommentDictBean, whose id
                    // becomes parent_id; a top-level comment sends an empty parent_id.
                    if (contentBean != null) {
                        object.put("parent_id", ((CommentDictBean) contentBean).getId());
                    } else {
                        object.put("parent_id", "");
                    }
                    object.put("type", "3");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The result arrives in showCommentResult, which reloads the list on success.
                presenter.setCircleStatus(ApiUrls.ADD_COMMENT, object.toString(), 0);
            }
        });
        // Pulling down reloads from the first page. Reaching the bottom asks for the next page,
        // which can only happen while showCommentDicts leaves load-more enabled.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadComments(false); // 加载更多
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadComments(true); // 刷新列表
            }
        });
    }

    /**
     * 加载评论列表
     */
    private void loadComments(boolean isRefresh) {
        // isRefresh tells the presenter whether to restart from the first page or fetch the next
        // one.
        presenter.loadComments(momentId, isRefresh);
    }

    /**
     * 监听键盘显示和隐藏
     */
    private void setupKeyboardListener() {
        KeyboardObserver.attach(this, new KeyboardObserver.KeyboardStateListener() {
            View view;

            // Keeps the comment box in step with the keyboard: showing it with the moment id and
            // no parent starts a top-level comment, and hiding the keyboard closes the box. The
            // null check covers callbacks that arrive after unbind has cleared the bound views.
            @Override
            public void onKeyboardStateChanged(int softKeybardHeight, boolean visible) {
                if (commentBox != null) {
                    if (visible) {
                        commentBox.showCommentBox(momentId, null);
                    } else {
                        commentBox.dismissCommentBox(true);
                    }
                }
            }
        });
    }

    /**
     * One handler serves five views; ll_parse and ll_comment are bound only as click targets.
     * add_more is hidden in initView, so the share case runs only if that button is made visible
     * again.
     */
    @OnClick({R.id.add_more, R.id.iv_user, R.id.ll_delete, R.id.ll_parse, R.id.ll_comment})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_user:
                // Tapping the avatar opens the poster's profile unless the login name equals this
                // fixed string, in which case nothing happens.
                if (!userMessage.getLogin_name().equals("32323232")) {
                    KbDetailUpdateActivity.start(TestCircleDetailActivity.this, userMessage.getUser_id(), userMessage.getLogin_name());
                }
                break;
            case R.id.ll_delete:
                SimpleMessageDialog messageDialog =
                        new SimpleMessageDialog(this, null,
                                "是否删除该动态", null, new SimpleMessageDialog.ResultListener() {
                            @Override
                            public void onResult(boolean ok, Bundle data) {
                                // The delete request is sent only when the dialog is confirmed,
                                // and its body carries the id under the key id_.
                                if (ok) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("id_", momentId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    presenter.praiseCircle(ApiUrls.DELETE_MOMENT, jsonObject.toString());
                                }
                            }
                        }, true);
                messageDialog.show();
                break;
            case R.id.ll_parse:
                JSONObject object = new JSONObject();
                try {
                    object.put("id", momentId);
                    // liked true sends "add" and false sends "remove". The same flag goes to the
                    // presenter, so showLikeResult knows which way to move the count.
                    if (liked) {
                        object.put("action", "add");
                    } else {
                        object.put("action", "remove");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.submitCircleOption(ApiUrls.LIKE_MOMENT, object.toString(), liked, 0);
                break;
            case R.id.add_more:
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.show();
                shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                    @Override
                    public void onShareItemClick(int position) {
                        // The share title is the trimmed post text, and the description is a
                        // single space rather than empty.
                        ShareContent.ShareContentBuilder builder = new ShareContent.ShareContentBuilder();
                        builder.setUrl("http://moments.example/kbmoments/" + momentId);
                        builder.setTitle(tvContent.getText().toString().trim());
                        builder.setDescription(" ");
                        // Dialog positions 0, 1 and 2 map to three share platforms with identical
                        // listeners that show a toast on cancel and on error; any other position
                        // shares nothing.
                        if (position == 0) {
                            ShareManager.getInstance().share(TestCircleDetailActivity.this, SharePlatform.WeChatFriend, builder.build(), new ShareListener() {
                                @Override
                                public void onCancel(SharePlatform platform) {
                                    ToastUtils.show("取消分享");
                                }

                                @Override
                                public void onStart(SharePlatform platform) {

                                }

                                @Override
                                public void onError(SharePlatform platform, Throwable e) {
                                    ToastUtils.show("分享失败");
                                }

                                @Override
                                public void onResult(SharePlatform platform) {

                                }
                            });
                        } else if (position == 1) {
                            ShareManager.getInstance().share(TestCircleDetailActivity.this, SharePlatform.WeChatCircle, builder.build(), new ShareListener() {
                                @Override
                                public void onCancel(SharePlatform platform) {
                                    ToastUtils.show("取消分享");
                                }

                                @Override
                                public void onStart(SharePlatform platform) {

                                }

                                @Override
                                public void onError(SharePlatform platform, Throwable e) {
                                    ToastUtils.show("分享失败");
                                }

                                @Override
                                public void onResult(SharePlatform platform) {

                                }
                            });
                        } else if (position == 2) {
                            ShareManager.getInstance().share(TestCircleDetailActivity.this, SharePlatform.QQ, builder.build(), new ShareListener() {
                                @Override
                                public void onCancel(SharePlatform platform) {
                                    ToastUtils.show("取消分享");
                                }

                                @Override
                                public void onStart(SharePlatform platform) {

                                }

                                @Override
                                public void onError(SharePlatform platform, Throwable e) {
                                    ToastUtils.show("分享失败");
                                }

                                @Override
                                public void onResult(SharePlatform platform) {

                                }
                            });
                        }
                    }
                });
                break;
            case R.id.ll_comment:
                // Opens the box for a top-level comment, the same as when the keyboard appears.
                commentBox.showCommentBox(momentId, null);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the keyboard is up, Back only hides it and closes the comment box; a later Back
        // closes the activity.
        if (KeyboardUtils.isKeyboardShowing(TestCircleDetailActivity.this)) {
            KeyboardUtils.hideKeyboard(this);
            commentBox.dismissCommentBox(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Contract callbacks that this screen leaves with empty bodies.
     */
    @Override
    public void showFriendCircle(FriendCircleBean bean) {
    }

    @Override
    public void showFriendCircleDetail(FriendCircleDetailBean bean) {

    }

    @Override
    public void showPraiseResult(BaseResult result) {

    }

    @Override
    public void showCommentResult(BaseResult result, int position) {
        // A state of 1 counts as success: the box is closed, its draft cleared and the list
        // reloaded from page one, so the new comment and total appear. Any other state shows the
        // server's message.
        if (result.getState() == 1) {
            commentBox.dismissCommentBox(true);
            commentBox.clearDraft();
            loadComments(true); // 刷新评论列表
        } else {
            ToastUtils.show(result.getMsg());
        }
    }

    @Override
    public void showLikeResult(BaseResult result, boolean isLike, int position) {
        // Only a successful response changes anything. A like sets liked to false, shows the liked
        // icon and adds 1; an unlike does the reverse. For example, from 1 like an unlike leaves
        // likeCount at 0, and the label reads "点赞".
        if (result.getState() == 1) {
            if (isLike) {
                liked = false;//设置为已点赞，下次点击为取消点赞
                Glide.with(this).load(R.mipmap.iv_is_parse).into(ivParse);
                likeCount++;
                tvParseNumber.setText(likeCount == 0 ? "点赞" : likeCount + "");
            } else {
                liked = true;
                Glide.with(this).load(R.mipmap.iv_not_parse).into(ivParse);
                likeCount--;
                tvParseNumber.setText(likeCount == 0 ? "点赞" : likeCount + "");
            }
        } else {
            ToastUtils.show(result.getMsg());
        }

    }

    @Override
    public void showSubmitResult(BaseResult result) {
    }

    @Override
    public void showReplyResult(BaseResult result) {
        // On success, shows a deletion toast and reloads the comments from the first page;
        // otherwise shows the server's message.
        if (result.getState() == 1) {
            ToastUtils.show("删除成功");
            loadComments(true);
        } else {
            ToastUtils.show(result.getMsg());
        }
    }

    @Override
    public void showCommentDicts(List<CommentDictBean> newList, int count, boolean isRefresh, boolean canLoadMore) {
        // A null list leaves the rows and counts untouched, but the refresh and load-more
        // indicators below are still stopped.
        if (newList != null) {
            comments = newList;
            // A refresh replaces every row, while a later page is appended. count is the total
            // from the server and updates both the label and the header; for example, 12 makes the
            // label read "12".
            if (isRefresh) {
                commentAdapter.setNewData(comments);
            } else {
                commentAdapter.addData(comments);
            }
            tvCommentNumber.setText(count == 0 ? "评论" : count + "");
            headerTitle.setText(String.format(getResources().getString(R.string.allcomment), count));
        }
        // Both indicators are stopped whichever kind of request produced this response.
        refreshLayout.finishRefresh(); // 关掉加载提示
        refreshLayout.finishLoadMore();
        // When canLoadMore is false, pulling up for more stays off until a later response turns it
        // back on.
        if (canLoadMore) {
            refreshLayout.setEnableLoadMore(true); // 还有更多
        } else {
            refreshLayout.setEnableLoadMore(false); // 没有更多了
        }
    }
}
