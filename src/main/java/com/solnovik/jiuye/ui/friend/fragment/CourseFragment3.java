/*
 * Shows a course home page with a banner and a paged course list, and checks whether the user is
 * enrolled before opening a course screen. initView reads the login flag from the arguments and
 * asks CoursePresenter for the banner data and the first page; the presenter answers through
 * showCourseMainUpdate and showCourse. Pull-to-refresh resets pageNumber to 1, and load-more
 * increases it; showCourse adds each page to the shared courses list. For logged-in users, the two
 * image buttons and the list rows first make a Retrofit enrollment request, and the answer decides
 * which activity opens; the latest subscriptions are disposed in onDestroy.
 */
package com.solnovik.jiuye.ui.friend.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.banner.BannerAdapter;
import com.solnovik.jiuye.adapter.mall.ShoppingListItemAdapter2;
import com.solnovik.jiuye.base.MvpFragment;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.course.CourseBean;
import com.solnovik.jiuye.bean.course.CourseMainUpdateBean;
import com.solnovik.jiuye.bean.course.MyUpdateCourseBean;
import com.solnovik.jiuye.bean.course.SignUp;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.ashore.activity.AshoreCourseActivity;
import com.solnovik.jiuye.ui.banner.BannerDetailActivity;
import com.solnovik.jiuye.ui.course.presenter.CoursePresenter;
import com.solnovik.jiuye.ui.course.ui.MyCourseUpdateActivity;
import com.solnovik.jiuye.ui.courses.contract.CourseContract;
import com.solnovik.jiuye.ui.longclass.LongCourseDetailActivity2;
import com.solnovik.jiuye.ui.mall.GoodsDetailUpdateActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseFragment3 extends MvpFragment implements CourseContract.CourseView {

    /**
     * The only key in the presenter map; getPresenter with it is always cast to CoursePresenter.
     */
    private static final String PRESENTER_KEY = "COURSE";
    private HashMap<String, BasePresenter> presenterMap;
    /**
     * One-based page sent to the server; page 1 means that showCourse replaces the list instead of
     * adding to it.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Holds the rows of every page loaded since the last page 1, in order.
     */
    private final List<CourseBean.DataBean.RowsBean> courses = new ArrayList<>();
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Read from the arguments in initView, so the fragment must be built through newInstance.
     */
    private boolean isLogin;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Each new request overwrites this, so onDestroy disposes only the most recent subscription of
     * each kind.
     */
    private Disposable enrollDisposable;
    private Disposable signUpDisposable;

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        presenterMap = new HashMap<>();
        presenterMap.put(PRESENTER_KEY, new CoursePresenter());
        return presenterMap;
    }

    /**
     * Posts {"type": type} to findEnroll. When state is 1, an enrolled user goes to
     * AshoreCourseActivity and anyone else to LongCourseDetailActivity2; type "3" maps to "1" and
     * "4" maps to "2", and other types open nothing. Any other state shows the server message.
     */
    public void checkEnrollAndOpen(String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String mString = jsonObject.toString();
        RetrofitClient.getInstance().create(ApiService.class)
                .findEnroll(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mString))
                .map(new Function<SignUp, SignUp>() {
                    @Override
                    public SignUp apply(SignUp bean) throws Exception {
                        return bean;
                    }
                }).compose(RetrofitClient.IO_MAIN_SCHEDULERS)
                .subscribe(new Observer<SignUp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        enrollDisposable = d;
                    }

                    @Override
                    public void onNext(SignUp signUp) {
                        // Example: type "4" with state 1 and is_enroll 0 opens
                        // LongCourseDetailActivity2 with "2" and the current isLogin value.
                        if (signUp.getState() == 1) {
                            if (signUp.getData().getIs_enroll() == 1) {
                                if (type.equals("3")) {
                                    AshoreCourseActivity.start(getContext(), "1", true);
                                } else if (type.equals("4")) {
                                    AshoreCourseActivity.start(getContext(), "2", true);
                                }
                            } else {
                                if (type.equals("3")) {
                                    LongCourseDetailActivity2.start(getActivity(), "1", isLogin);
                                } else if (type.equals("4")) {
                                    LongCourseDetailActivity2.start(getActivity(), "2", isLogin);
                                }
                            }
                        } else {
                            ToastUtils.show(signUp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both the error and the completion path hide the loading view; an error
                        // also shows its message.
                        hideLoading();
                        showToast(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


    @OnClick({R.id.iv_interview, R.id.iv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_interview:
                // Guests skip the enrollment request and go straight to the detail screen for the
                // same course kind.
                if (isLogin) {
                    checkEnrollAndOpen("3");
                } else {
                    LongCourseDetailActivity2.start(getActivity(), "1", isLogin);
                }
                break;
            case R.id.iv_choose:
                if (isLogin) {
                    checkEnrollAndOpen("4");
                } else {
                    LongCourseDetailActivity2.start(getActivity(), "2", isLogin);
                }
                break;
        }
    }

    /**
     * Example: after two load-more gestures the body is {"page_number":3,"page_size":10};
     * isNeedLoading chooses whether the presenter shows a loading view.
     */
    private void loadCourses(boolean isNeedLoading) {
        JSONObject json = new JSONObject();
        try {
            json.put("page_number", pageNumber);
            json.put("page_size", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((CoursePresenter) getPresenter(PRESENTER_KEY)).loadCourses(json.toString(), isNeedLoading);
    }

    /**
     * Stores the login flag in the arguments, so initView can read it again after the fragment is
     * recreated.
     */
    public static CourseFragment3 newInstance(boolean isLogin) {
        Bundle bundle = new Bundle();
        CourseFragment3 fragment = new CourseFragment3();
        bundle.putBoolean("isLogin", isLogin);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {

        isLogin = getArguments().getBoolean("isLogin");
        ((CoursePresenter) getPresenter(PRESENTER_KEY)).loadCourseMainUpdate("{}", true);
        loadCourses(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((CoursePresenter) getPresenter(PRESENTER_KEY)).loadCourseMainUpdate("{}", false);
                pageNumber = 1;
                loadCourses(false);
                // The refresh animation ends 2 seconds later, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(2000);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request; showCourse then adds the rows instead of
                // clearing the list.
                pageNumber = pageNumber + 1;
                loadCourses(false);
                refreshLayout.finishLoadMore(2000);
            }
        });


    }


    /**
     * Posts type and course_id to checkCourseSignUp. With state 1, an enrolled user opens
     * MyCourseUpdateActivity; anyone else opens GoodsDetailUpdateActivity with the title, image
     * url and enrollment count num. Any other state shows the server message.
     */
    public void enrollOrOpenDetail(String type, String course_id, String title, String url, int num) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("course_id", course_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String mString = jsonObject.toString();
        RetrofitClient.getInstance().create(ApiService.class)
                .checkCourseSignUp(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mString))
                .map(new Function<SignUp, SignUp>() {
                    @Override
                    public SignUp apply(SignUp bean) throws Exception {
                        return bean;
                    }
                }).compose(RetrofitClient.IO_MAIN_SCHEDULERS)
                .subscribe(new Observer<SignUp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        signUpDisposable = d;
                    }

                    @Override
                    public void onNext(SignUp signUp) {
                        if (signUp.getState() == 1) {
                            if (signUp.getData().getIs_enroll() == 1) {
                                MyCourseUpdateActivity.launch(getActivity(), true);
                            } else {
                                GoodsDetailUpdateActivity.start(getActivity(), course_id, title, url, isLogin, num);
                            }
                        } else {
                            ToastUtils.show(signUp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    public void showCourse(CourseBean courseBean) {
        // Example: page 1 with 10 rows leaves 10 items; loading page 2 with 10 more leaves 20
        // items, and that combined list backs a new adapter.
        if (courseBean.getState() == 1) {
            if (pageNumber == 1) {
                courses.clear();
            }
            // The bean then holds every page loaded so far, for the list and its clicks.
            courses.addAll(courseBean.getData().getRows());
            courseBean.getData().setRows(courses);
            // Each response builds a fresh adapter, header and click listener over the combined
            // list.
            final ShoppingListItemAdapter2 mShoppingAdapter2 = new ShoppingListItemAdapter2(R.layout.item_solnovik_recommend2, courseBean.getData().getRows());
            rv_shop.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_shop.setAdapter(mShoppingAdapter2);
            rv_shop.setNestedScrollingEnabled(false);
            View headView = LayoutInflater.from(getActivity()).inflate(R.layout.item_course_title, null, false);
            mShoppingAdapter2.addHeaderView(headView);
            mShoppingAdapter2.setItemClickListener(new ShoppingListItemAdapter2.ShoppingItemClickListener() {
                @Override
                public void onItemClick(int position, String course_id, String title) {
                    // positions are shifted by one because of the header view
                    if (isLogin) {
                        // Example: a tap at position 3 reads row 2; the first file entry is the
                        // image url, or "" when the file list is null or empty, and enroll_total
                        // is passed as num.
                        if (courseBean.getData().getRows().get(position - 1).getFile() != null && courseBean.getData().getRows().get(position - 1).getFile().size() > 0) {
                            // Logged-in users go through the enrollment check with type "5";
                            // guests open the goods detail directly.
                            enrollOrOpenDetail("5", course_id, title, courseBean.getData().getRows().get(position - 1).getFile().get(0), courseBean.getData().getRows().get(position - 1).getEnroll_total());
                        } else {
                            enrollOrOpenDetail("5", course_id, title, "", courseBean.getData().getRows().get(position - 1).getEnroll_total());
                        }
                    } else {
                        if (courseBean.getData().getRows().get(position - 1).getFile() != null && courseBean.getData().getRows().get(position - 1).getFile().size() > 0) {
                            GoodsDetailUpdateActivity.start(getActivity(), course_id, title, courseBean.getData().getRows().get(position - 1).getFile().get(0), isLogin, courseBean.getData().getRows().get(position - 1).getEnroll_total());
                        } else {
                            GoodsDetailUpdateActivity.start(getActivity(), course_id, title, "", isLogin, courseBean.getData().getRows().get(position - 1).getEnroll_total());
                        }

                    }
                }
            });
        }
    }


    @Override
    public void showCourseMainUpdate(final CourseMainUpdateBean courseBean) {
        if (courseBean.getState() == 1) {
            List<String> images = new ArrayList<>();

            // Collects one image path per banner entry, in list order, so an image's index matches
            // its entry.
            for (int i = 0; i < courseBean.getData().getBanner_list().size(); i++) {
                images.add(courseBean.getData().getBanner_list().get(i).getPath());
            }
            banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // A click opens the link_path of the entry at the same index; a null list or a
                    // null entry opens nothing.
                    if (courseBean.getData().getBanner_list() != null) {
                        if (courseBean.getData().getBanner_list().get(position) != null) {
                            BannerDetailActivity.launch(getActivity(), courseBean.getData().getBanner_list().get(position).getLink_path());
                        }
                    }
                }
            });
            // This local variable shadows the field but refers to the same Banner, which setImages
            // returns for chaining.
            Banner banner = this.banner.setImages(images);

            banner.setBannerStyle(1).setImageLoader(new BannerAdapter(true) {
            }).start();
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            ToastUtils.show(courseBean.getMsg());
        }
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course3;
    }

    @Override
    public void showMyUpdateCourse(MyUpdateCourseBean Bean) {

    }

    @Override
    public void onDestroy() {
        // Disposing before super stops late responses from starting activities after the fragment
        // is destroyed.
        if (enrollDisposable != null) {
            enrollDisposable.dispose();
        }
        if (signUpDisposable != null) {
            signUpDisposable.dispose();
        }
        super.onDestroy();
    }

}
