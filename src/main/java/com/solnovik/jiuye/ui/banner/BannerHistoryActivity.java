/*
 * Lists banner notices in a single request. initView builds the paging JSON once, and
 * loadNotifications posts it. onNext then either shows the empty state, or creates the adapter on
 * the first non-empty result and loads the rows into it. Tapping a row opens BannerDetailActivity
 * or BannerWebActivity, depending on the row's link type. The requestParams, pageNumber and
 * adapter fields carry state between initView and the response handler.
 */
package com.solnovik.jiuye.ui.banner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.adapter.banner.BannerTongzhiAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.banner.BannerTongzhi;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerHistoryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    private BannerTongzhiAdapter adapter;

    private JSONObject requestParams;
    /**
     * With 10000 rows per page, one request can return up to 10000 notices on page 1.
     */
    private int pageSize = 10000;
    /**
     * This field is never reassigned in this class, so every response takes the page-1 branches in
     * onNext.
     */
    private int pageNumber = 1;

    public static void launch(Context context) {
        Intent intent = new Intent(context, BannerHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jinlianlist;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbar_title.setText("就业快讯");
        // Built once here and reused as the body of each loadNotifications call, so it must exist
        // before loadNotifications runs.
        requestParams = new JSONObject();
        try {
            requestParams.put("page_number", pageNumber);
            requestParams.put("page_size", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadNotifications();
    }

    public void loadNotifications() {
        // Posts the page parameters to BANNER_NOTICES; the map step passes the response through
        // unchanged.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams.toString());
        (RetrofitClient.getInstance().create(ApiService.class).getBannerNotices(ApiUrls.BANNER_NOTICES, body))
                .map(new Function<BannerTongzhi, BannerTongzhi>() {
                    @Override
                    public BannerTongzhi apply(BannerTongzhi bannerTongzhi) throws Exception {
                        return bannerTongzhi;
                    }
                })
                .compose(RetrofitClient.IO_MAIN_SCHEDULERS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BannerTongzhi>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(BannerTongzhi response) {
                        // Only state 1 updates the screen. Any other state shows the response's
                        // msg as a toast and leaves the list unchanged.
                        if(response.getState() == 1){
                            if(response.getData().getRows().size() == 0){
                                // Empty rows on page 1 switch to the empty view; on later pages
                                // the content stays visible.
                                if(pageNumber == 1) {
                                    multipleStatusView.showEmpty();
                                }else {
                                    multipleStatusView.showContent();
                                }
                            }else {
                                // The adapter, layout manager and click listener are set up once,
                                // on the first non-empty response; later responses reuse them.
                                if(adapter == null) {
                                    adapter = new BannerTongzhiAdapter(R.layout.item_jinlian, response.getData().getRows());
                                    recyclerView.setLayoutManager(new LinearLayoutManager(BannerHistoryActivity.this));
                                    recyclerView.setAdapter(adapter);
                                    adapter.setThinkCommentClickListener(new BannerTongzhiAdapter.OnTongzhiItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, BannerTongzhi.DataBean.RowsBean entity) {
                                            // Link type "3" treats link_path as a banner id and
                                            // opens the native detail screen. Other types open
                                            // link_path as a web page, and an empty path does
                                            // nothing.
                                            if(entity.getLink_path_type().equals("3")){
                                                BannerDetailActivity.launch(BannerHistoryActivity.this, entity.getLink_path());
                                            }else {
                                                if(!TextUtils.isEmpty(entity.getLink_path()))
                                                BannerWebActivity.launch(BannerHistoryActivity.this, entity.getLink_path());
                                            }
                                        }
                                    });
                                }
                            }

                            if(adapter != null) {
                                // Page 1 replaces the rows. For example, a first response of 5
                                // rows creates the adapter with them and then sets the same 5 rows
                                // again; a later empty page-1 response clears the list.
                                if(pageNumber == 1){
                                    adapter.setNewData(response.getData().getRows());
                                }else if(pageNumber <= response.getData().getRows().size()) {
                                    adapter.addData(response.getData().getRows());
                                }
                            }
                        }else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request or parsing failures hide the loading state and show the error
                        // message.
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
