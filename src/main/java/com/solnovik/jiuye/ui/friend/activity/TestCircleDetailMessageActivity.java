/*
 * Shows the detail screen for one moment, identified by the id in the launching intent, and routes
 * the user's actions through FriendCirclePresenter. On startup it reads the id, asks the presenter
 * for the moment's detail and ties the comment box to the soft keyboard. Share, like, comment and
 * delete taps all arrive in one click handler. Like, delete and comment outcomes come back through
 * the view callbacks, which update the like counter or show a toast and reload the detail.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.friend.comment.widget.CommentBox2;
import com.solnovik.jiuye.ui.friend.contract.FriendCircleContract;
import com.solnovik.jiuye.ui.friend.presenter.FriendCirclePresenter;
import com.solnovik.jiuye.widget.KeyboardObserver;
import com.solnovik.jiuye.widget.ShareDialog;
import com.solnovik.jiuye.widget.dialog.SimpleMessageDialog;
import com.solnovik.jiuye.widget.ninegrideview.NineGridView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TestCircleDetailMessageActivity extends BaseActivity<FriendCirclePresenter> implements FriendCircleContract.FriendCircleView {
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
    @BindView(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.widget_comment)
    CommentBox2 commentBox;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.iv_member)
    ImageView iv_member;
    @BindView(R.id.add_more)
    ImageView add_more;
    private TestCircleDetailAdapter adapter;
    private String momentId;
    /**
     * Decides the action of the next like request: true sends "add" and false sends "remove". It
     * starts false and only showLikeResult flips it, after a successful response.
     */
    private boolean liked;
    /**
     * Local like counter shown in tvParseNumber. It starts at zero and moves by one on each
     * successful like or unlike response.
     */
    private int likeCount;
    private int commentCount;

    /**
     * Builds the body {"momentsId": id} and asks the presenter for the detail. A JSONException is
     * only printed, so the request is still sent with whatever the object holds. If momentId is
     * null, JSONObject.put drops the key and the body is an empty object.
     */
    private void requestDetail() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("momentsId", momentId);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadCircleDetail(jsonObject.toString());

    }

    /**
     * Keeps the comment box in step with the soft keyboard: opening the keyboard starts a comment
     * on this moment (moment id, null), and closing it hides the box. The null check covers
     * callbacks that run after unbind has set commentBox to null.
     */
    private void setupKeyboardListener() {
        KeyboardObserver.attach(this, new KeyboardObserver.KeyboardStateListener() {
            View view;

            @Override
            public void onKeyboardStateChanged(int height, boolean isShowing) {
                if (commentBox != null) {
                    if (isShowing) {
                        commentBox.startComment(momentId, null);
                    } else {
                        commentBox.hide(true);
                    }
                }
            }
        });
    }

    @OnClick({R.id.ll_parse, R.id.ll_comment, R.id.ll_delete,R.id.add_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_more:
                ShareDialog shareDialog=new ShareDialog(this);
                shareDialog.show();
                shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                    @Override
                    public void onShareItemClick(int positon) {
                        // The share payload uses the trimmed post text as title, a single space as
                        // description and a link that ends in the moment id.
                        ShareContent.ShareContentBuilder builder = new ShareContent.ShareContentBuilder();
                        builder.setTitle(tvContent.getText().toString().trim());
                        builder.setDescription(" ");
                        builder.setUrl("http://share.example/kbmoments/"+momentId);


                        // Dialog positions map to platforms: 0 is WeChatFriend, 1 is WeChatCircle
                        // and 2 is QQ; any other position shares nothing. Each listener only
                        // toasts on cancel or error and ignores start and result.
                        if(positon==0){
                            ShareManager.getInstance().share(TestCircleDetailMessageActivity.this, SharePlatform.WeChatFriend, builder.build(), new ShareListener() {
                                @Override
                                public void onCancel(SharePlatform platform) {
                                    ToastUtils.show("取消分享");
                                }

                                @Override
                                public void onError(SharePlatform platform, Throwable error) {
                                    ToastUtils.show("分享失败");
                                }

                                @Override
                                public void onStart(SharePlatform platform) {

                                }

                                @Override
                                public void onResult(SharePlatform platform) {

                                }
                            });
                        }else if(positon==1){
                            ShareManager.getInstance().share(TestCircleDetailMessageActivity.this, SharePlatform.WeChatCircle, builder.build(), new ShareListener() {
                                @Override
                                public void onCancel(SharePlatform platform) {
                                    ToastUtils.show("取消分享");
                                }

                                @Override
                                public void onError(SharePlatform platform, Throwable error) {
                                    ToastUtils.show("分享失败");
                                }

                                @Override
                                public void onStart(SharePlatform platform) {

                                }

                                @Override
                                public void onResult(SharePlatform platform) {

                                }
                            });
                        }else if(positon==2){
                            ShareManager.getInstance().share(TestCircleDetailMessageActivity.this, SharePlatform.QQ, builder.build(), new ShareListener() {
                                @Override
                                public void onCancel(SharePlatform platform) {
                                    ToastUtils.show("取消分享");
                                }

                                @Override
                                public void onError(SharePlatform platform, Throwable error) {
                                    ToastUtils.show("分享失败");
                                }

                                @Override
                                public void onStart(SharePlatform platform) {

                                }

                                @Override
                                public void onResult(SharePlatform platform) {

                                }
                            });
                        }


                    }
                });
                break;
            case R.id.ll_parse:
                // The body holds moments_id_ plus an action chosen by the liked flag; for example
                // liked=true gives {"moments_id_": id, "action": "add"}. The same flag and
                // position 0 are handed to the presenter along with the body.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("moments_id_", momentId);
                    if (liked) {
                        jsonObject.put("action", "add");

                    } else {

                        jsonObject.put("action", "remove");

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                presenter.submitCircleOption(ApiUrls.MOMENT_LIKE, jsonObject.toString(), liked, 0);
                break;
            case R.id.ll_comment:
                // Opens the comment box directly, with the same call the keyboard listener makes
                // when the keyboard appears.
                commentBox.startComment(momentId, null);
                break;
            case R.id.ll_delete:
                // Asks for confirmation first. Only a confirmed dialog sends {"id_": id} to the
                // delete endpoint, through praiseCircle.
                new SimpleMessageDialog(this, null, "是否删除该动态", null, new SimpleMessageDialog.ResultListener() {
                    @Override
                    public void onResult(boolean confirmed, Bundle params) {
                        if (confirmed) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("id_", momentId);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            presenter.praiseCircle(ApiUrls.MOMENT_DELETE, jsonObject.toString());
                        }
                    }
                }, true).show();
                break;
        }
    }

    @Override
    protected FriendCirclePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new FriendCirclePresenter();
    }

    @Override
    public void showFriendCircle(FriendCircleBean result) {

    }

    @Override
    public void showSubmitResult(BaseResult result) {

    }

    @Override
    public void showPraiseResult(BaseResult result) {
    }

    /**
     * State 1 counts as success: it shows a deletion-success toast and reloads the detail. Any
     * other state shows the server's message.
     */
    @Override
    public void showReplyResult(BaseResult result) {
        if (result.getState() == 1) {
            ToastUtils.show("删除成功");
            requestDetail();
        } else {
            ToastUtils.show(result.getMsg());

        }
    }

    @Override
    public void showFriendCircleDetail(FriendCircleDetailBean result) {


    }

    @Override
    public void showCommentDicts(List<CommentDictBean> list, int type, boolean isLoadMore, boolean hasNext) {

    }

    /**
     * On state 1 it flips the flag, swaps the like icon and adjusts the counter. For example, with
     * likeCount 0 a successful add makes it 1 and the label shows "1"; a later successful remove
     * brings it back to 0, and the label shows the placeholder word instead of "0". On failure the
     * flag and the count stay as they were and the server message is shown.
     */
    @Override
    public void showLikeResult(BaseResult result, boolean liked, int position) {
        if (result.getState() == 1) {
            if (liked) {
                this.liked = false;
                com.bumptech.glide.Glide.with(this).load(R.mipmap.iv_is_parse).into(ivParse);
                likeCount++;
                tvParseNumber.setText(likeCount == 0 ? "点赞" : likeCount + "");
            } else {
                this.liked = true;
                com.bumptech.glide.Glide.with(this).load(R.mipmap.iv_not_parse).into(ivParse);
                likeCount--;
                tvParseNumber.setText(likeCount == 0 ? "点赞" : likeCount + "");
            }
        } else {
            ToastUtils.show(result.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.test_circle_detail_friend;
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbarTitle.setText("动态详情");
        add_more.setImageResource(R.mipmap.iv_kb_share);
        // momentId must be read before requestDetail and the keyboard listener use it, and the key
        // must match the one start() puts.
        momentId = getIntent().getStringExtra("moment_id");
        requestDetail();
        setupKeyboardListener();
    }

    @Override
    public void showCommentResult(BaseResult result, int index) {
        // A successful comment hides and empties the box, then reloads the detail. On failure
        // clearText is not called, so the typed text stays.
        if (result.getState() == 1) {
            commentBox.hide(true);
            commentBox.clearText();
            requestDetail();
        } else {
            ToastUtils.show(result.getMsg());
        }
    }

    @Override
    public void onBackPressed() {
        // While the keyboard is open, a back press only hides the keyboard and the comment box;
        // the next press leaves the screen.
        if (KeyboardUtils.isKeyboardShowing(this)) {
            KeyboardUtils.hideKeyboard(this);
            commentBox.hide(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Launches this screen for a moment id and silently does nothing when the context is null. The
     * extra key matches the one initView reads.
     */
    public static void start(Context context, String momentId) {
        if (context == null) return;
        Intent intent = new Intent(context, TestCircleDetailMessageActivity.class);
        intent.putExtra("moment_id", momentId);
        context.startActivity(intent);
    }
}
