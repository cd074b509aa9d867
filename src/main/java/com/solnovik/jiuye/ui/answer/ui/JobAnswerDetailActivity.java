/*
 * Shows one question entry passed in through the intent extra "rowsBean" and its comment thread.
 * initData fills the header from that bean right away, then requestDetail asks the presenter for
 * the full detail, which comes back in showAnswerDetail. The first successful response builds the
 * comment list and its listeners, and later responses only swap the data. Liking the entry goes
 * through presenter.praiseAnswer to showPraiseResult, liking a comment goes through
 * presenter.deleteAnswer to showDeleteResult, and sending a comment goes through
 * presenter.addAnswer to showResultWithPosition, which requests the detail again. rowsBean holds
 * the like flag and total that all these paths read and update.
 */
package com.solnovik.jiuye.ui.answer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.jobanswer.JobAnswerDetailAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.answer.JobAnswerDetailBean;
import com.solnovik.jiuye.bean.answer.JobAnswerListBean;
import com.solnovik.jiuye.share.ShareListener;
import com.solnovik.jiuye.share.ShareContent;
import com.solnovik.jiuye.share.ShareManager;
import com.solnovik.jiuye.share.SharePlatform;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.util.TimeUtils;
import com.solnovik.jiuye.util.KeyboardUtils;
import com.solnovik.jiuye.ui.answer.contract.JobAnswerContract;
import com.solnovik.jiuye.ui.answer.presenter.JobAnswerPresenter;
import com.solnovik.jiuye.ui.friend.comment.CommentInfo;
import com.solnovik.jiuye.ui.friend.comment.widget.CommentBox2;
import com.solnovik.jiuye.ui.gallery.PhotoBrowseActivity;
import com.solnovik.jiuye.widget.dialog.SimpleMessageDialog;
import com.solnovik.jiuye.widget.KeyboardObserver;
import com.solnovik.jiuye.widget.ninegrideview.NineGridView;
import com.solnovik.jiuye.widget.ninegrideview.NineGridImageInfo;
import com.solnovik.jiuye.widget.ninegrideview.adapter.NineGridAdapter;
import com.solnovik.jiuye.widget.ShareDialog;
import com.solnovik.jiuye.widget.photo.PhotoBrowseInfo;
import com.solnovik.jiuye.widget.photo.LegacyPhotoPathResolver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's View2 callback target, so every show* method below runs in response to a
 * presenter request made from this class.
 */
public class JobAnswerDetailActivity extends BaseActivity<JobAnswerPresenter> implements JobAnswerContract.View2 {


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
    /**
     * Read from the intent in initData and dereferenced there without a null check, so the extra
     * must be present. likeNum <= 0 means "not liked by this user", and likeTotal is the shown
     * count.
     */
    private JobAnswerListBean.DataBean.RowsBean rowsBean;
    /**
     * Stays null until the first successful detail response, and showAnswerDetail uses that null
     * to decide whether to build the list or just refresh it.
     */
    private JobAnswerDetailAdapter commentAdapter;
/**
 * Inflated once on the first detail response and reused on every refresh to update the comment
 * count title.
 */
private View headerView;
    private TextView headerTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.test_circle_detail_friend;
    }

    @Override
    protected void initData() {

        setupToolbar(toolbar);
        toolbarTitle.setText("问答详情");
        add_more.setImageResource(R.mipmap.iv_kb_share);
        add_more.setVisibility(View.GONE);
        // Must come before requestDetail and every header line below, because they all read
        // rowsBean.
        rowsBean = getIntent().getParcelableExtra("rowsBean");
        // Starts hidden; the keyboard listener shows and hides it as the keyboard opens and
        // closes.
        commentBox.setCommentBoxVisible(false);
        // The request is sent before the header is filled from the intent bean, so the header
        // shows the passed-in values until showAnswerDetail overwrites the like state.
        requestDetail();
        setupKeyboardListener();
        Glide.with(this).load(rowsBean.getPath())
                .apply(new RequestOptions().circleCrop().dontAnimate().placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user))
                .into(ivUser);
        // An empty nickname falls back to the anonymous name.
        if (!TextUtils.isEmpty(rowsBean.getNickname())) {
            tvName.setText(rowsBean.getNickname());
        } else {
            tvName.setText(rowsBean.getAnonymou_name());
        }

        tvContent.setText(rowsBean.getProblem_desc());
        // Entries from today show a time, older ones show a date.
        if (TimeUtils.isToday(rowsBean.getCreate_time())) {
            tvTime.setText(TimeUtils.formatTime(rowsBean.getCreate_time()));
        } else {
            tvTime.setText(TimeUtils.formatDate(rowsBean.getCreate_time()));
        }

        List<NineGridImageInfo> mPostImages;
        mPostImages = new ArrayList<>();
        // getImage_list() must not be null. An empty list gives the grid an empty adapter.
        if (rowsBean.getImage_list().size() > 0) {
            for (String item : rowsBean.getImage_list()) {
                NineGridImageInfo info = new NineGridImageInfo();
                info.setBigImageUrl(item);
                info.setThumbnailUrl(item);
                mPostImages.add(info);
            }
        }
        NineGridAdapter mAdapter = new NineGridAdapter(this, mPostImages);
        nineGrid.setAdapter(mAdapter);
        mAdapter.setOnImageItemClickListener(new NineGridAdapter.NineGridItemClickListener() {
            @Override
            public void onItemClick(int index, String info) {
                // One bound is collected for every image, in list order, so the clicked index
                // passed to PhotoBrowseInfo matches its own rectangle.
                List<Rect> mBounds = new ArrayList<>();
                for (int i = 0; i < rowsBean.getImage_list().size(); i++) {
                    View view = nineGrid.getItemView(i);
                    mBounds.add(LegacyPhotoPathResolver.getImageRect(view));
                }
                PhotoBrowseActivity.start(JobAnswerDetailActivity.this,
                        PhotoBrowseInfo.create(rowsBean.getImage_list(), mBounds, index),
                        true);
            }
        });

        // The icon follows this user's like flag, not the total.
        if (rowsBean.getLikeNum() <= 0) {
            Glide.with(this).load(R.mipmap.iv_not_parse).into(ivParse);
        } else {
            Glide.with(this).load(R.mipmap.iv_is_parse).into(ivParse);
        }
        // A zero total shows the placeholder label instead of "0". For example, a total of 3 shows
        // "3".
        tvParseNumber.setText(rowsBean.getLikeTotal() == 0 ? "点赞" : rowsBean.getLikeTotal() + "");
        tvCommentNumber.setText(rowsBean.getCommentNum() == 0 ? "评论" : rowsBean.getCommentNum() + "");

    }
/**
 * Builds the body {"id": entry id} and sends it. A JSONException is only logged, and the request
 * still goes out with whatever was put.
 */
private void requestDetail() {
    JSONObject jsonObject = new JSONObject();
    try {
        jsonObject.put("id", rowsBean.getId());

    } catch (JSONException e) {
        e.printStackTrace();
    }
    presenter.loadAnswerDetail(jsonObject.toString());
}
 /**
  * Created together with the adapter in showAnswerDetail. showDeleteResult reads it, so it is only
  * valid after the first successful detail load.
  */
 LinearLayoutManager layoutManager;
    @Override
    protected JobAnswerPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new JobAnswerPresenter();
    }

    /**
     * When the keyboard opens, the comment box targets the entry id with no parent comment. When
     * it closes, the box is dismissed and hidden. The null check covers callbacks that arrive
     * after the views are unbound.
     */
    private void setupKeyboardListener() {
        KeyboardObserver.attach(this, new KeyboardObserver.KeyboardStateListener() {
            View anchorView;

            @Override
            public void onKeyboardStateChanged(int height, boolean isOpen) {
                if (JobAnswerDetailActivity.this.commentBox == null) {
                    return;
                }
                if (isOpen) {
                    JobAnswerDetailActivity.this.commentBox.showCommentBox(JobAnswerDetailActivity.this.rowsBean.getId(), null);
                    JobAnswerDetailActivity.this.commentBox.setCommentBoxVisible(true);
                } else {
                    JobAnswerDetailActivity.this.commentBox.dismissCommentBox(true);
                    JobAnswerDetailActivity.this.commentBox.setCommentBoxVisible(false);
                }
            }
        });
    }

    /**
     * The first back press with the keyboard up only closes the keyboard and the comment box.
     * Otherwise the activity returns RESULT_OK with an empty intent before finishing.
     */
    @Override
    public void onBackPressed() {
        if (KeyboardUtils.isKeyboardShowing(this)) {
            KeyboardUtils.hideKeyboard(this);
            commentBox.dismissCommentBox(true);
        } else {
            setResult(Activity.RESULT_OK, new Intent());
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Receives the clicks wired in JobAnswerDetailActivity_ViewBinding. iv_user has no case, so a
     * click on it falls through the switch with no effect.
     */
    @OnClick({R.id.ll_delete, R.id.ll_comment, R.id.ll_parse, R.id.add_more, R.id.iv_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_delete:
                new SimpleMessageDialog(this, null, "是否删除该动态", null, new SimpleMessageDialog.ResultListener() {
                    @Override
                    public void onResult(boolean state, Bundle param) {
                        if (state) {

                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("id_", rowsBean.getId());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }, true).show();

                break;
            case R.id.add_more:
                // Share positions 0, 1 and 2 map to WeChatFriend, WeChatCircle and QQ. Any other
                // position builds the content but shares nothing.
                final ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.show();
                shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                    @Override
                    public void onShareItemClick(int position) {
                        final ShareContent.ShareContentBuilder builder = new ShareContent.ShareContentBuilder();
                        builder.setUrl("http://share.example/kbmoments/" +  rowsBean.getId());
                        // The title is the displayed question text, trimmed, so it reflects
                        // whatever tvContent currently holds.
                        builder.setTitle(tvContent.getText().toString().trim());
                        builder.setDescription(" ");
                        if (position == 0) {
                            // Only cancel and error are surfaced as toasts; start and result are
                            // left empty.
                            ShareManager.getInstance().share(JobAnswerDetailActivity.this, SharePlatform.WeChatFriend, builder.build(), new ShareListener() {
                                @Override
                                public void onCancel(SharePlatform platform) {
                                    ToastUtils.showToast("取消分享");
                                }

                                @Override
                                public void onStart(SharePlatform platform) {

                                }

                                @Override
                                public void onResult(SharePlatform platform) {

                                }

                                @Override
                                public void onError(SharePlatform platform, Throwable throwable) {
                                    ToastUtils.showToast("分享失败");
                                }
                            });
                        } else if (position == 1) {
                            ShareManager.getInstance().share(JobAnswerDetailActivity.this, SharePlatform.WeChatCircle, builder.build(), new ShareListener() {
                                @Override
                                public void onCancel(SharePlatform platform) {
                                    ToastUtils.showToast("取消分享");
                                }

                                @Override
                                public void onStart(SharePlatform platform) {

                                }

                                @Override
                                public void onResult(SharePlatform platform) {

                                }

                                @Override
                                public void onError(SharePlatform platform, Throwable throwable) {
                                    ToastUtils.showToast("分享失败");
                                }
                            });
                        } else if (position == 2) {
                            ShareManager.getInstance().share(JobAnswerDetailActivity.this, SharePlatform.QQ, builder.build(), new ShareListener() {
                                @Override
                                public void onCancel(SharePlatform platform) {
                                    ToastUtils.showToast("取消分享");
                                }

                                @Override
                                public void onStart(SharePlatform platform) {

                                }

                                @Override
                                public void onResult(SharePlatform platform) {

                                }

                                @Override
                                public void onError(SharePlatform platform, Throwable throwable) {
                                    ToastUtils.showToast("分享失败");
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.ll_parse:
                // Type "1" is sent when the entry is currently not liked (likeNum <= 0) and "2"
                // otherwise. The boolean passed to the presenter is the same test, so true means
                // "like". Local state changes only in showPraiseResult, after the server answers.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", rowsBean.getId());
                    if (rowsBean.getLikeNum() <= 0) {
                        jsonObject.put("type", "1");
                    } else {
                        jsonObject.put("type", "2");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.praiseAnswer(jsonObject.toString(), rowsBean.getLikeNum() <= 0 ? true : false, 0);
                break;
            case R.id.ll_comment:
                // Opens the box aimed at the entry itself; passing null as the parent makes it a
                // top-level comment.
                commentBox.showCommentBox(rowsBean.getId(), null);
                break;
        }
    }


    /**
     * On state 1 this flips the like flag and moves the total by one. For example, liking at total
     * 4 sets likeNum 1 and shows "5", while unliking at total 1 sets likeNum 0 and shows the
     * placeholder label. Any other state shows the server message. position is not used here.
     */
    @Override
    public void showPraiseResult(BaseResult baseResult, boolean isPraise, int position) {
        if (baseResult.getState() == 1) {
                if (isPraise) {
                    Glide.with(this).load(R.mipmap.iv_is_parse).into(ivParse);
                    rowsBean.setLikeNum(1);
                    rowsBean.setLikeTotal(rowsBean.getLikeTotal() + 1);
                } else {
                    Glide.with(this).load(R.mipmap.iv_not_parse).into(ivParse);
                    rowsBean.setLikeNum(0);
                    rowsBean.setLikeTotal(rowsBean.getLikeTotal() - 1);
                }
                tvParseNumber.setText(rowsBean.getLikeTotal() == 0 ? "点赞" : rowsBean.getLikeTotal() + "");
        } else {
            ToastUtils.showToast(baseResult.getMsg());
        }
    }

    /**
     * Handles the result of a comment like or unlike sent from onLikeClick. It updates the data
     * item at position, then repaints only that row's views if the row is on screen, rather than
     * notifying the adapter.
     */
    @Override
    public void showDeleteResult(BaseResult baseResult, boolean isPraise, int position) {
        if (baseResult.getState() == 1) {
            if (isPraise) {
                commentAdapter.getData().get(position).setLikeNum(1);
                commentAdapter.getData().get(position).setLikeTotal(commentAdapter.getData().get(position).getLikeTotal() + 1);
            } else {
                commentAdapter.getData().get(position).setLikeNum(0);
                commentAdapter.getData().get(position).setLikeTotal(commentAdapter.getData().get(position).getLikeTotal() - 1);
            }
            // The first visible adapter position counts the header at adapter position 0. For
            // example, data index 2 sits at adapter position 3; with the header visible (first =
            // 0), pos = 2 and the child is 3; with the header scrolled off (first = 1), pos = 1
            // and the child is 2.
            int headerViewCount = layoutManager.findFirstVisibleItemPosition();
            int pos = position - headerViewCount;
            // A negative pos means the row is above the screen. The data is already updated, so
            // the row shows the new state when it is bound again.
            if (pos >= 0) {
                // +1 skips the list header view
                View view = rvComment.getChildAt(pos + 1);
                if (rvComment.getChildViewHolder(view) != null) {
                    RecyclerView.ViewHolder holder = rvComment.getChildViewHolder(view);
                    // These locals shadow the activity fields of the same name and refer to the
                    // comment row's own views.
                    ImageView ivParse = (ImageView) holder.itemView.findViewById(R.id.iv_parse);
                    TextView tvParseNumber = (TextView) holder.itemView.findViewById(R.id.tv_parse_number);
                    tvParseNumber.setText(commentAdapter.getData().get(position).getLikeTotal() == 0 ? "点赞" : commentAdapter.getData().get(position).getLikeTotal() + "");
                    if (isPraise) {
                        Glide.with(this).load(R.mipmap.iv_is_parse).into(ivParse);
                    } else {
                        Glide.with(this).load(R.mipmap.iv_not_parse).into(ivParse);
                    }
                }
            }
        } else {
            ToastUtils.showToast(baseResult.getMsg());
        }
    }

    @Override
    public void showResult(BaseResult baseResult) {

    }

    @Override
    public void showResultWithPosition(BaseResult baseResult, int position) {
        // On success after addAnswer, this closes the box, drops the draft and reloads the detail,
        // so the list and counts come from the server rather than a local insert.
        if (baseResult.getState() == 1) {
            commentBox.dismissCommentBox(true);
            commentBox.clearDraft();
            requestDetail();
        } else {
            ToastUtils.showToast(baseResult.getMsg());
        }
    }

    @Override
    public void showAnswerList(JobAnswerListBean jobAnswerListBean) {

    }
    @Override
    public void showAnswerDetail(final JobAnswerDetailBean jobAnswerDetailBean) {
        // Any state other than 1 shows the server message and leaves the list and counts
        // untouched.
        if (jobAnswerDetailBean.getState() == 1) {
            if (commentAdapter == null) {
                // The comment list from the response goes straight into the adapter, and later
                // refreshes replace it with setNewData.
                commentAdapter = new JobAnswerDetailAdapter(R.layout.item_jobanswerdetail, jobAnswerDetailBean.getData().getJob_problems_comment());
                layoutManager = new LinearLayoutManager(this);
                rvComment.setLayoutManager(layoutManager);
                headerView= LayoutInflater.from(this).inflate(R.layout.item_testcircleheader, null, false);
                headerTitle=headerView.findViewById(R.id.tv_title);
                headerTitle.setText(String.format(getResources().getString(R.string.allcomment), jobAnswerDetailBean.getData().getJob_problems_comment().size()));
                commentAdapter.addHeaderView(headerView);
                rvComment.setAdapter(commentAdapter);
                // Listeners are attached only on the first response, so the jobAnswerDetailBean
                // they capture is always that first one.
                commentAdapter.setOnDetailClickListener(new JobAnswerDetailAdapter.DetailActionListener() {
                    @Override
                    public void onUserNameClick(String commentId,  int position) {
                        // The adapter item is cast to CommentInfo, so the comment item type must
                        // implement it for replies to work.
                        commentBox.showCommentBox(commentId, (CommentInfo) commentAdapter.getData().get(position));
                    }

                    @Override
                    public void onAvatarClick(String replyId, String commentId) {

                    }

                    @Override
                    public void onLikeClick(String commentId, boolean isPraise, int position) {
                            // Type "1" likes and "2" unlikes the comment. The position travels
                            // through the presenter unchanged so showDeleteResult can find the
                            // row.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("id", commentId);
                                if (isPraise) {
                                    jsonObject.put("type", "1");
                                } else {
                                    jsonObject.put("type", "2");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                          presenter.deleteAnswer(jsonObject.toString(),isPraise,position);
                    }
                });
                commentBox.setOnCommentSendClickListener(new CommentBox2.OnCommentSendClickListener() {
                    @Override
                    public void onCommentSendClick(View v, CommentInfo parentComment, String commentContent) {

                        JSONObject jsonObject = new JSONObject();
                        try {
                            // Empty text shows a toast and returns from the callback before any
                            // request is made.
                            if (TextUtils.isEmpty(commentContent)){
                                ToastUtils.showToast("请输入评论内容");
                                return;
                            }
                            jsonObject.put("content", commentContent);
                            // The entry id comes from the first detail response's problems_detail,
                            // not from rowsBean.
                            jsonObject.put("id", jobAnswerDetailBean.getData().getProblems_detail().getId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                      // The 0 position is ignored by showResultWithPosition.
                      presenter.addAnswer(jsonObject.toString(), 0);
                    }
                });
            } else {
                commentAdapter.setNewData(jobAnswerDetailBean.getData().getJob_problems_comment());
            }
            // Runs for both the first load and refreshes, setting the header to the comment count
            // (for example 12 comments gives the allcomment string formatted with 12).
            headerTitle=headerView.findViewById(R.id.tv_title);
            headerTitle.setText(String.format(getResources().getString(R.string.allcomment), jobAnswerDetailBean.getData().getJob_problems_comment().size()));
            // The comment count shown is the size of the returned list, not the commentNum from
            // the intent bean.
            tvCommentNumber.setText(jobAnswerDetailBean.getData().getJob_problems_comment().size() == 0 ? "评论" : jobAnswerDetailBean.getData().getJob_problems_comment().size() + "");
            tvParseNumber.setText(jobAnswerDetailBean.getData().getProblems_detail().getLikeTotal() == 0 ? "点赞" : jobAnswerDetailBean.getData().getProblems_detail().getLikeTotal() + "");
            // Server values overwrite rowsBean so the next ll_parse click sends the right type and
            // adjusts the right total.
            rowsBean.setLikeNum(jobAnswerDetailBean.getData().getProblems_detail().getLikeNum());
            rowsBean.setLikeTotal(jobAnswerDetailBean.getData().getProblems_detail().getLikeTotal());
            if (jobAnswerDetailBean.getData().getProblems_detail().getLikeNum() <= 0) {
                Glide.with(this).load(R.mipmap.iv_not_parse).into(ivParse);
            } else {
                Glide.with(this).load(R.mipmap.iv_is_parse).into(ivParse);
            }
        } else {
            ToastUtils.showToast(jobAnswerDetailBean.getMsg());
        }
    }
}
