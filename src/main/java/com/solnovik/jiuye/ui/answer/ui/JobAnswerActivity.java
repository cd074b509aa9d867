/*
 * Shows a paged list of job questions and answers, backed by a presenter that loads pages and
 * sends likes. Its callbacks come back through the contract's view methods. `pageNumber` is the
 * state that links the steps. Pull-to-refresh, a successful publish and a return from the detail
 * screen each reset it to 1, and load-more increments it. `showAnswerList` then reads it to decide
 * whether to replace or append rows. Likes update the adapter's row model first and then patch the
 * visible row's views in place. Errors from either path end in `showToast`, which swaps the list
 * for a retryable error view.
 */
package com.solnovik.jiuye.ui.answer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.classic.common.MultipleStatusView;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.jobanswer.JobAnswerAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.answer.JobAnswerDetailBean;
import com.solnovik.jiuye.bean.answer.JobAnswerListBean;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.solnovik.jiuye.ui.answer.contract.JobAnswerContract;
import com.solnovik.jiuye.ui.answer.presenter.JobAnswerPresenter;
import com.solnovik.jiuye.ui.friend.activity.KbDetailUpdateActivity;
import com.solnovik.jiuye.ui.friend.fragment.TestCircleFragmentUpdate;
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

import org.json.JSONException;
import org.json.JSONObject;

public class JobAnswerActivity extends BaseActivity<JobAnswerPresenter> implements JobAnswerContract.View2 {

    public static final String TAG = "JobAnswerActivity";
    /**
     * Created only when the adapter is first built. `showPraiseResult` uses it to turn an adapter
     * position into a child index.
     */
    private LinearLayoutManager layoutManager;
    private static final String TYPE_FRIEND_CIRCLE = "friendCircle";
    private static final String TYPE_EXCERPT_BOOK = "excerptBook";
    private JobAnswerAdapter adapter;
    /**
     * The 1-based page requested next. `showAnswerList` reads it after the response to choose
     * between replace (page 1) and append (later pages).
     */
    private int pageNumber = 1;
    private HashMap<String, BasePresenter> presenters;
    private String keyword;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_kb_friends)
    RecyclerView rvKbFriends;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.add_more)
    ImageView add_more;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_answerindex;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
    }

    public static TestCircleFragmentUpdate newTestCircleFragment() {
        return new TestCircleFragmentUpdate();
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar);
        toolbarTitle.setText("就业问答");
        add_more.setImageResource(R.mipmap.iv_question_answer);
        // The loading view stays until `showAnswerList` or `showToast` switches the status view to
        // content, empty or error.
        multipleStatusView.showLoading();
        loadJobAnswers(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes `showAnswerList` replace the adapter's rows rather
                // than append to them.
                pageNumber = 1;
                loadJobAnswers(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, so the response is handled as a
                // later page and appended.
                pageNumber++;
                loadJobAnswers(false);
            }
        });
    }

    @OnClick({R.id.add_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_more:
                Intent intent = new Intent(this, PublishQuestionicActivity.class);
                // Only `RESULT_OK` reloads from page 1. A cancelled publish leaves the current
                // list and page untouched.
                new ActivityResultHelper(this).startForResult(intent, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == RESULT_OK) {
                            pageNumber = 1;
                            loadJobAnswers(false);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Builds the request body with both values as strings, e.g. `pageNumber` 3 gives
     * `{"page_number":"3","page_size":"10"}`. The response returns asynchronously through
     * `showAnswerList` or `showToast`.
     */
    public void loadJobAnswers(boolean isShow) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", pageNumber + "");
            jsonObject.put("page_size", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadAnswerList(jsonObject.toString(), isShow);
    }

    @Override
    protected JobAnswerPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new JobAnswerPresenter();
    }

    @Override
    public void showResult(BaseResult result) {

    }

    /**
     * Acts as the failure path for list loads. It stops both refresh and load-more indicators as
     * failed, arms retry to reload the current `pageNumber`, and replaces the list with the error
     * view.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadJobAnswers(false);
            }
        });
        LogUtils.print(msg + "xxxxxxxxxxx");
        multipleStatusView.showError(msg);
    }

    @Override
    public void showResultWithPosition(BaseResult result, int position) {

    }


    @Override
    public void showAnswerList(JobAnswerListBean result) {
        // A state of 1 is treated as success. Any other state falls through to the message and
        // error handling at the end.
        if (result.getState() == 1) {
            if (result.getData().getRows().size() == 0) {
                // An empty first page shows the empty view. An empty later page keeps the existing
                // content and marks the end so load-more stops.
                if (pageNumber == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    // The adapter, its listeners and the RecyclerView wiring are set up once, on
                    // the first non-empty page 1. Later page-1 results only swap the data.
                    if (adapter == null) {
                        adapter = new JobAnswerAdapter(R.layout.item_friendcircle, result.getData().getRows());
                        adapter.setImageClickListener(new JobAnswerAdapter.ImageClickListener() {
                            @Override
                            public void onImagesClick(List<String> urls, List<Rect> imageBounds, int position) {
                                PhotoBrowseActivity.start(JobAnswerActivity.this, PhotoBrowseInfo.create(urls, imageBounds, position), true);
                            }

                            @Override
                            public void onUserClick(String userId, String userName) {
                                KbDetailUpdateActivity.start(JobAnswerActivity.this, userId, userName);
                            }
                        });
                        adapter.setActionListener(new JobAnswerAdapter.JobAnswerActionListener() {
                            @Override
                            public void onItemClick(int position) {
                                Intent intent = new Intent(JobAnswerActivity.this, JobAnswerDetailActivity.class);
                                // The tapped row's bean is passed to the detail screen under
                                // `rowsBean` as a Parcelable extra.
                                intent.putExtra("rowsBean", (Parcelable) adapter.getData().get(position));
                                new ActivityResultHelper(JobAnswerActivity.this).startForResult(intent, new ActivityResultHelper.ActivityResultCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Intent data) {
                                        // Unlike the publish flow, this reloads page 1 whatever
                                        // result code the detail screen returns.
                                        pageNumber = 1;
                                        loadJobAnswers(false);
                                    }
                                });
                            }

                            @Override
                            public void onLikeClick(String id, boolean isLike, int position) {
                                // The type is `"1"` to like and `"2"` to unlike. `isLike` and
                                // `position` travel with the request so `showPraiseResult` can
                                // update that row.
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("id", id);
                                    if (isLike) {
                                        jsonObject.put("type", "1");
                                    } else {
                                        jsonObject.put("type", "2");
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                presenter.praiseAnswer(jsonObject.toString(), isLike, position);
                            }


                            @Override
                            public void onIdClick(final String id) {
                                //用户是否删除该动态
                                new SimpleMessageDialog(JobAnswerActivity.this, null, "是否删除该动态", null, new SimpleMessageDialog.ResultListener() {
                                    @Override
                                    public void onResult(boolean confirm, Bundle data) {
                                        if (confirm) {
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("id_", id); //你想要删除的那条数据的id
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }, true).show();
                            }


                        });

                        layoutManager = new LinearLayoutManager(this);
                        ((SimpleItemAnimator) rvKbFriends.getItemAnimator()).setSupportsChangeAnimations(false);
                        rvKbFriends.setLayoutManager(layoutManager);
                        rvKbFriends.setAdapter(adapter);

                    } else {
                        adapter.setNewData(result.getData().getRows());
                    }
                    // Clears any earlier end-of-data mark, so load-more works again after a
                    // refresh.
                    smartRefreshLayout.setNoMoreData(false);
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    // Rows are appended only while `pageNumber` is at most the total in the
                    // response. For example, with a total of 3, a fourth page finishes loading
                    // without adding anything.
                    if (pageNumber <= result.getData().getTotal()) {
                        adapter.addData(result.getData().getRows());
                        smartRefreshLayout.finishLoadMore(true);
                    } else {
                        smartRefreshLayout.finishLoadMore(true);
                    }
                }
            }
        } else {
            // On a non-success state the message is toasted, and `showToast` then also switches
            // the screen to its error view.
            ToastUtils.show(result.getMsg());
            LogUtils.print(result.getMsg() + "xxxxxxxxxxx");
            showToast(result.getMsg());
        }
    }

    @Override
    public void showAnswerDetail(JobAnswerDetailBean result) {

    }

    /**
     * Sets `likeNum` to 1 or 0 and moves `likeTotal` up or down by one on the row model. It then
     * redraws only that row's like icon and count, without asking the adapter to rebind.
     */
    @Override
    public void showPraiseResult(BaseResult result, boolean isLike, int position) {
        LogUtils.print("sssssss", isLike + "sss");
        if (result.getState() == 1) {
            if (isLike) {
                adapter.getData().get(position).setLikeNum(1);
                adapter.getData().get(position).setLikeTotal(adapter.getData().get(position).getLikeTotal() + 1);
            } else {
                adapter.getData().get(position).setLikeNum(0);
                adapter.getData().get(position).setLikeTotal(adapter.getData().get(position).getLikeTotal() - 1);
            }
            // Converts the adapter position into a child index, e.g. position 12 with first
            // visible 10 gives child 2. A negative value means the row is above the screen, so
            // only the model changes.
            int visibleItem = position - layoutManager.findFirstVisibleItemPosition();
            if (visibleItem >= 0) {
                View view = rvKbFriends.getChildAt(visibleItem);
                // the item may have been scrolled out of the visible children meanwhile
                if (view == null || rvKbFriends.getChildViewHolder(view) == null) return;
                RecyclerView.ViewHolder holder = rvKbFriends.getChildViewHolder(view);
                ImageView imageView = holder.itemView.findViewById(R.id.iv_parse);
                TextView textView = holder.itemView.findViewById(R.id.tv_parse_number);
                // A total of zero shows the text label instead of the number 0.
                textView.setText(adapter.getData().get(position).getLikeTotal() == 0 ? "点赞" : "" + adapter.getData().get(position).getLikeTotal());
                if (isLike) {
                    Glide.with(this).load(R.mipmap.iv_is_parse).into(imageView);
                } else {
                    Glide.with(this).load(R.mipmap.iv_not_parse).into(imageView);
                }
            }
        } else {
            ToastUtils.show(result.getMsg());
        }
    }

    @Override
    public void showDeleteResult(BaseResult result, boolean isLike, int position) {


    }


    /**
     * Starts the list screen with no extras. It loads page 1 itself in `initViews`.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, JobAnswerActivity.class);
        context.startActivity(starter);
    }

}
