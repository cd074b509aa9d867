/*
 * Shows the training home tab: a banner carousel, a scrolling marquee of messages and a list of
 * training entries. All three are filled from one index response that IndexPresenter delivers to
 * showIndex. initView reads the login flag and requests the index, and pull-to-refresh requests it
 * again. Entry taps and the two image buttons open a login check for logged-out users, or else go
 * to the matching screen. Two of these paths first ask the server for the enrolment status through
 * findEnroll and pass the answer on as a boolean.
 */
package com.solnovik.jiuye.ui.mytraining.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.banner.BannerImageLoader;
import com.solnovik.jiuye.adapter.training.TrianingIndexAdapter;
import com.solnovik.jiuye.base.BaseFragment;
import com.solnovik.jiuye.bean.course.InterviewCourseBean;
import com.solnovik.jiuye.bean.course.SignUp;
import com.solnovik.jiuye.bean.index.IndexBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.answer.ui.JobAnswerActivity;
import com.solnovik.jiuye.ui.banner.BannerDetailActivity;
import com.solnovik.jiuye.ui.banner.BannerHistoryActivity;
import com.solnovik.jiuye.ui.course.ui.MyCourseUpdateActivity;
import com.solnovik.jiuye.ui.daythink.JinLianDetailActivity;
import com.solnovik.jiuye.ui.explain.pattern.ChoosePatternActivity;
import com.solnovik.jiuye.ui.interview.contract.InterviewContract;
import com.solnovik.jiuye.ui.index.presenter.IndexPresenter;
import com.solnovik.jiuye.ui.login.ui.AccountCheckActivity;
import com.solnovik.jiuye.ui.preparework.PrepareWorkActivity;
import com.sunfusheng.marqueeview.MarqueeView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingFragment extends BaseFragment<IndexPresenter> implements InterviewContract.View2 {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_gongyi)
    ImageView iv_gongyi;

    @BindView(R.id.iv_job)
    ImageView iv_job;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Login state, read once from the fragment arguments in initView; it decides whether taps open
     * features or the account check screen.
     */
    private boolean isLogin;

    /**
     * Set after the first successful index load, so later refreshes leave the banner as it was.
     */
    private boolean bannerLoaded;

    /**
     * Same once-only guard for the marquee messages.
     */
    private boolean messageLoaded;

    /**
     * Asks the server whether the user is enrolled for the given type and opens the preparation
     * screen with the answer. Example: a reply with state 1 and is_enroll 1 starts
     * PrepareWorkActivity with true, while is_enroll 0 or any other value gives false.
     */
    public void openPrepareWork(String type){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent as a JSON body holding only the type field, e.g. {"type":"1"} when called from the
        // first list entry.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());

        // The stream is composed with the client's IO_MAIN_SCHEDULERS transformer and bound until
        // the fragment's DESTROY event, so no callback reaches a destroyed fragment.
        RetrofitClient.getInstance().create(ApiService.class).findEnroll(body).map(new Function<SignUp, SignUp>() {
            @Override
            public SignUp apply(SignUp signUp) throws Exception {
                return signUp;
            }
        }).compose(RetrofitClient.IO_MAIN_SCHEDULERS).compose(this.<SignUp>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new Observer<SignUp>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SignUp signUp) {
                // State 1 is treated as success; for any other state the server message is shown
                // and no screen opens.
                if (signUp.getState() == 1) {
                    if (signUp.getData().getIs_enroll() == 1){
                        PrepareWorkActivity.start(getActivity(),true,isLogin);
                    } else {
                        PrepareWorkActivity.start(getActivity(),false,isLogin);
                    }

                } else {
                    ToastUtils.show(signUp.getMsg());
                }

            }

            @Override
            public void onError(Throwable t) {
                // On error the loading indicator is hidden and the throwable's message is shown as
                // a toast.
                hideLoading();
                showToast(t.getMessage());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });

    }

    /**
     * Makes the same enrolment lookup as openPrepareWork, but passes the answer to
     * MyCourseUpdateActivity instead; the two methods differ only in the screen they launch.
     */
    public void openMyCourse(String type){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());

        RetrofitClient.getInstance().create(ApiService.class).findEnroll(body).map(new Function<SignUp, SignUp>() {
            @Override
            public SignUp apply(SignUp signUp) throws Exception {
                return signUp;
            }
        }).compose(RetrofitClient.IO_MAIN_SCHEDULERS).compose(this.<SignUp>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new Observer<SignUp>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SignUp signUp) {
                if (signUp.getState() == 1) {
                    if (signUp.getData().getIs_enroll() == 1){
                        MyCourseUpdateActivity.launch(getActivity(),true);
                    } else {
                        MyCourseUpdateActivity.launch(getActivity(),false);
                    }

                } else {
                    ToastUtils.show(signUp.getMsg());
                }

            }

            @Override
            public void onError(Throwable t) {
                hideLoading();
                showToast(t.getMessage());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });

    }

    /**
     * Both image buttons require a login, and logged-out users go to the account check screen.
     * When logged in, iv_gongyi first looks up enrolment for type 1, while iv_job opens the answer
     * screen directly.
     */
    @OnClick({R.id.iv_gongyi, R.id.iv_job})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_gongyi:
                if (isLogin) {
                    openMyCourse("1");

                } else {
                    AccountCheckActivity.start(getActivity(), false);
                }
                break;
            case R.id.iv_job:
                if (isLogin) {
                    JobAnswerActivity.start(getActivity());
                } else {
                    AccountCheckActivity.start(getActivity(), false);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_training1;
    }

    @Override
    protected IndexPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new IndexPresenter();
    }

    /**
     * Keeps the marquee flipping only while this tab is visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            marqueeView.startFlipping();
        } else {
            marqueeView.stopFlipping();
        }
    }


    @Override
    protected void initView(View view) {
        // Requires arguments holding isLogin, as set by newInstance; without arguments
        // getArguments returns null and this line throws.
        isLogin = getArguments().getBoolean("isLogin");
        // The index is requested with an empty JSON object as its body, both here and on refresh.
        presenter.loadIndex("{}");

        swipeRefreshLayout.setColorSchemeResources(R.color.color_0078ff);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadIndex("{}");
                // The spinner is cleared after 2000 ms whatever the request does. The null check
                // covers the view having been unbound in the meantime.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 2000);
            }
        });
    }


    /**
     * Called with every index response, both the first and those after a refresh. Banner and
     * marquee are filled only by the first successful response. The training list gets a new
     * adapter, footer and layout manager each time.
     */
    @Override
    public void showIndex(IndexBean indexBean) {
        // Any state other than 1 shows the response message and leaves the screen unchanged.
        if (indexBean.getState() == 1) {
            if (!bannerLoaded) {
                showBanners(indexBean.getData().getTraining_home_banner_list());
                bannerLoaded = true;
            }

            if (!messageLoaded) {
                showMessages(indexBean.getData().getTraining_message_list());
                messageLoaded = true;
            }

            BaseQuickAdapter<IndexBean.DataBean.TrainingListBean, BaseViewHolder> wrapQuickAdapter = new TrianingIndexAdapter(R.layout.item_training_index, indexBean.getData().getTraining_list());
            // Each new adapter gets its own freshly inflated footer, so refreshes do not stack
            // footers.
            wrapQuickAdapter.addFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.item_training_footer, null, false));
            recyclerView.setAdapter(wrapQuickAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            wrapQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Positions map to fixed features: 0 is preparation work, 1 the detail screen
                    // with an empty argument, and 2 pattern choice. Any other position does
                    // nothing.
                    switch (position) {
                        case 0:
                            if (isLogin) {
                                openPrepareWork("1");
                            } else {
                                // Logged-out users still reach the preparation screen, with the
                                // not-enrolled flag, instead of the account check.
                                PrepareWorkActivity.start(getActivity(), false, isLogin);
                            }
                            break;
                        case 1:
                            if (isLogin) {
                                JinLianDetailActivity.start(getActivity(), "");
                            } else {
                                AccountCheckActivity.start(getActivity(), false);
                            }
                            break;
                        case 2:
                            if (isLogin) {
                                ChoosePatternActivity.start(getActivity());
                            } else {
                                AccountCheckActivity.start(getActivity(), false);
                            }
                            break;
                    }
                }
            });
        } else {
            ToastUtils.show(indexBean.getMsg());
        }
    }

    /**
     * Collects each message's content text in list order and starts the marquee with it. A tap on
     * any message opens the banner history screen, whatever its position.
     */
    private void showMessages(List<IndexBean.DataBean.TrainingMessageListBean> messageList) {
        List<String> messages = new ArrayList<>();
        for (IndexBean.DataBean.TrainingMessageListBean messageListBean : messageList) {
            messages.add(messageListBean.getContent());
        }
        marqueeView.startWithList(messages);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                BannerHistoryActivity.launch(getActivity());
            }
        });

    }

    private void showBanners(List<IndexBean.DataBean.TrainingHomeBannerListBean> list) {
        List<String> imgPaths = new ArrayList<>();
        // An empty or null list still goes through loadBanner, so the banner is started with no
        // images and gets its click listener.
        if (list == null || list.size() == 0) {
            loadBanner(imgPaths, list);
            return;
        }

        for (IndexBean.DataBean.TrainingHomeBannerListBean listBean : list) {
            imgPaths.add(listBean.getPath());
        }
        loadBanner(imgPaths, list);
    }


    private void loadBanner(List<String> imgPaths, List<IndexBean.DataBean.TrainingHomeBannerListBean> bannerList) {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // imgPaths was built in the same order as the bean list, so a banner position
                // indexes both. The guard skips a null list or a null entry before reading its
                // link path.
                if (bannerList == null || bannerList.get(position) == null) {
                    return;
                }
                BannerDetailActivity.launch(getActivity(), bannerList.get(position).getLink_path());
            }
        });
        banner.setImages(imgPaths).setBannerStyle(1)
                .setImageLoader(new BannerImageLoader(true) {})
                .start();
    }


    /**
     * Stores the login flag in the arguments bundle that initView reads, so the flag survives
     * fragment re-creation.
     */
    public static TrainingFragment newInstance(boolean isLogin) {
        TrainingFragment trainingFragment = new TrainingFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLogin", isLogin);
        trainingFragment.setArguments(bundle);
        return trainingFragment;
    }

    @Override
    public void showInterviewCourses(InterviewCourseBean interviewCourseBean) {

    }

}
