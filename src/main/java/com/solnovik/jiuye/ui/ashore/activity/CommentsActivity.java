/*
 * Shows the paged comments for one item, identified by contingencyId, and lets the user publish,
 * reply, like and preview images. initViews loads page 1 and wires up the publish button and the
 * pull-to-refresh and load-more listeners. Every page response lands in showComments, which
 * appends a load-more page to the list, replaces the list otherwise, and rebuilds the adapter.
 * A like tap records the row and its previous status in
 * commentPosition and likeStatus, and showCommentResult reads both back to update that row
 * locally. Publishing and replying open PublishCommentActivity with request code 105, and a
 * successful return reloads from the first page.
 */
package com.solnovik.jiuye.ui.ashore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.ashore.CommentsAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.ashore.CommentsBean;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.ashore.presenter.CommentsPresenter;
import com.solnovik.jiuye.ui.ashore.contract.CommentContract;
import com.solnovik.jiuye.ui.photo.PhotoPreviewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学员评论界面
 */
public class CommentsActivity extends BaseActivity<CommentsPresenter> implements CommentContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_right)
    TextView toolbar_right;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_all)
    TextView allComments;
    @BindView(R.id.tv_publish)
    TextView tvPublish;

    /**
     * Last page requested through load-more. Pull-to-refresh and a successful publish reset it
     * to 1.
     */
    private int pageNumber = 1;
    private int loadingPage = 1;
    /**
     * Page count from the last response. Load-more compares against it, so while it is still the
     * initial 1, no second page is requested before the first response arrives.
     */
    private int totalPages = 1;
    private String courseType;
    private String contingencyId;
    /**
     * The row's like status at the moment it was tapped: "1" means it was liked, so the request
     * removes the like.
     */
    private String likeStatus;
    /**
     * Rows loaded so far; a response for a page after the first is appended, any other response
     * replaces the list.
     */
    List<CommentsBean.DataBean.RowsBean> comments;
    /**
     * Index into comments for the row awaiting a like result; a new tap overwrites it, so only the
     * latest tap is tracked.
     */
    private int commentPosition = 0;//评论的位置
    CommentsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comments;
    }

    @Override
    protected CommentsPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new CommentsPresenter();
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar);
        toolbar_title.setText(getString(R.string.student_comment_title));
        toolbar_right.setVisibility(View.GONE);

        courseType = getIntent().getStringExtra("courseType");
        Bundle bundle = getIntent().getExtras();
        // requireNonNull throws if the Intent carries no extras at all, so contingencyId must be
        // supplied.
        contingencyId = Objects.requireNonNull(getIntent().getExtras()).getString("contingencyId");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadComments(pageNumber);
        tvPublish.setOnClickListener(v -> {
            Intent intent = new Intent(this, PublishCommentActivity.class);
            intent.putExtra("contingencyId", contingencyId);
            // An empty parentId publishes a top-level comment; replies pass the tapped comment's
            // id instead.
            intent.putExtra("parentId", "");
            intent.putExtra("courseType", courseType);
            startActivityForResult(intent, 105);
        });
        //刷新监听
        //下拉刷新加载
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                loadComments(pageNumber);
                // The follow-up call runs on a fixed 2000 ms timer rather than on the response, so
                // it fires whether loading is slow, fast or failed.
                smartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smartRefreshLayout.finishRefresh(true);
                    }
                }, 2000);
            }
        });

        //上拉加载更多
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: with totalPages 3 and pageNumber 1, two pulls load pages 2 and 3, and a
            // third pull takes the else branch.
            if (pageNumber < totalPages) {
                loadComments(++pageNumber);
                // RefreshDelayTask gets this activity and runs after 2000 ms, the same delay the
                // refresh path uses.
                smartRefreshLayout.postDelayed(new RefreshDelayTask(this), 2000);
            } else {
                smartRefreshLayout.finishLoadMore(1000);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Publish and reply both use request code 105, so either one returning RESULT_OK triggers
        // the reload.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            //获取回调结果
            pageNumber = 1;
            loadComments(pageNumber);
            // This notifies the adapter from the last showComments; the reloaded rows arrive later
            // through showComments, which builds a new adapter.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showCommentResult(BaseResult result) {
        // Only state 1 changes the row; on any other state the row and its count stay as they
        // were.
        if (result.getState() == 1) {
            // likeStatus holds the status from before the tap, so "0" means a like was just added.
            // The row becomes "1" and its count rises by one, for example from 4 to 5. Otherwise
            // the row becomes "0" and its count drops by one.
            if ("0".equals(likeStatus)) {
                ToastUtils.show( "点赞成功");
                comments.get(commentPosition).setUser_like_status("1");
                comments.get(commentPosition).setComment_like_total(comments.get(commentPosition).getComment_like_total() + 1);
            } else {
                ToastUtils.show("取消点赞");
                comments.get(commentPosition).setUser_like_status("0");
                comments.get(commentPosition).setComment_like_total(comments.get(commentPosition).getComment_like_total() - 1);
            }
            // Only the affected row is redrawn, not the whole list.
            adapter.notifyItemChanged(commentPosition);
        }
    }

    /**
     * The parameter shadows the field, so callers choose the page without changing pageNumber;
     * every request asks for 10 rows.
     */
    private void loadComments(int pageNumber) {
        this.loadingPage = pageNumber;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contingency_id", contingencyId);
            jsonObject.put("page_number", pageNumber);
            jsonObject.put("page_size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadComments(jsonObject.toString());
    }

    //静态启动方法
    public static void start(Context context, String xxcId, String courseType) {
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra("contingencyId", xxcId);
        intent.putExtra("courseType", courseType);
        context.startActivity(intent);
    }


    //展示评论列表
    @Override
    public void showComments(CommentsBean bean) {
        // total is the page count that load-more checks against; page is the page just returned.
        totalPages = bean.getData().getTotal();
        // The header shows the server's total record count, not the number of rows currently
        // loaded.
        allComments.setText("全部评论（" + bean.getData().getRecords() + ")");
        if (loadingPage > 1 && comments != null) {
            comments.addAll(bean.getData().getRows());
        } else {
            comments = new ArrayList<>(bean.getData().getRows());
        }

        // A new adapter is built for each response over the rows loaded so far.
        adapter = new CommentsAdapter(comments);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnCommentsItemClickListener(new CommentsAdapter.CommentsClickListener() {
            @Override
            public void onReplyClick(int position) {
                // Stores the position before opening the publish screen; the reply sends this
                // row's id as parentId.
                commentPosition = position;
                Intent intent = new Intent(CommentsActivity.this, PublishCommentActivity.class);
                intent.putExtra("contingencyId", contingencyId);
                intent.putExtra("parentId", comments.get(position).getId());
                intent.putExtra("courseType", courseType);
                startActivityForResult(intent, 105);
            }

            @Override
            public void onLikeClick(int position, String likeStatus) {
                commentPosition = position;
                CommentsActivity.this.likeStatus = likeStatus;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", comments.get(position).getId());
                    // Status "1" sends remove and any other value sends add, which matches how
                    // showCommentResult flips the row.
                    String action = "1".equals(likeStatus) ? "remove" : "add";
                    jsonObject.put("action", action);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.submitComment(jsonObject.toString());

            }

            @Override
            public void onImageClick(int position, String url) {
                PhotoPreviewActivity.start(CommentsActivity.this, url);
            }
        });
    }
}
