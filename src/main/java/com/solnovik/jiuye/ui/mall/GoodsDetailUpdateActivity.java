/*
 * Shows a course detail screen. initData reads the commodity id, course id, cover image URL, login
 * flag and sign-up count from the intent that start builds, and asks ShoppingDetailPresenter for
 * course detail. showCourseDetail fills the title, count, recommend badge and a one-image banner,
 * then copies the response's page list into a RecyclerView. Video covers in that list get
 * thumbnails made on an IO thread, and a clicked cover becomes videoPlayer with a fresh
 * OrientationUtils. The lifecycle methods pause and release that player. The next button signs up
 * logged-in users with the course id and sends everyone else to AccountCheckActivity.
 */
package com.solnovik.jiuye.ui.mall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.banner.BannerDetailAdapter;
import com.solnovik.jiuye.adapter.banner.BannerImageLoader;
import com.solnovik.jiuye.adapter.shopping.DetailShoppingPagerAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.banner.BannerDetailBean;
import com.solnovik.jiuye.bean.mall.CourseDetailBean;
import com.solnovik.jiuye.bean.mall.ShoppingDetailBean;
import com.solnovik.jiuye.bean.mall.ShoppingSortBean;
import com.solnovik.jiuye.util.BitmapUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.course.ui.BannerFragment;
import com.solnovik.jiuye.ui.course.ui.VideoFragment;
import com.solnovik.jiuye.ui.login.ui.AccountCheckActivity;
import com.solnovik.jiuye.ui.mall.contract.MallContract;
import com.solnovik.jiuye.ui.mall.presenter.ShoppingDetailPresenter;
import com.solnovik.jiuye.ui.shop.SignUpActivity;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.youth.banner.Banner;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailUpdateActivity extends BaseActivity<ShoppingDetailPresenter> implements MallContract.MallView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_recommend)
    ImageView iv_recommend;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.detail_banner)
    Banner banner;
    @BindView(R.id.rv_imageView)
    RecyclerView recyclerView;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Filled from the course page list in showCourseDetail; entries are appended, and the list is
     * never cleared.
     */
    private List<BannerDetailBean.DataBean> bannerList = new ArrayList<>();
    private String commodityId;
    private String courseId;
    private DetailShoppingPagerAdapter adapter;
    /**
     * Stays null until a video cover is clicked, which is why onPause and onDestroy check it.
     */
    private SampleCoverVideo videoPlayer;

    /**
     * Replaced on each cover click; the previous instance's listener is released first.
     */
    private OrientationUtils orientationUtils;
    private boolean videoStarted;
    private String imageString;
    private boolean isLogin;
    private int number;

    @SuppressLint("CheckResult")
    private void loadCover(String path) {
    }

    @Override
    protected void initData() {
        setupToolbar(toolbar);
        // Fixed toolbar title for the course page.
        toolBarTitle.setText("课程详情");
        commodityId = getIntent().getStringExtra("commodity_id");
        courseId = getIntent().getStringExtra("course_id");
        imageString = getIntent().getStringExtra("imageString");
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        // Sign-up count shown next to the title; it is 0 when the extra is absent.
        number = getIntent().getIntExtra("number",0);
        JSONObject object = new JSONObject();
        try {
            // The commodity id is sent as "introduce_associated_id"; the answer comes back through
            // showCourseDetail.
            object.put("introduce_associated_id", commodityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.getCourseDetail(object.toString());
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first. If GSYVideoManager was showing a full-screen window, leaving
        // that window consumes the back press; only otherwise does the activity go back.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recently clicked player is tracked, so that player is the only one
        // released here.
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        // Pausing before super.onPause stops the tracked video while the activity is not in front.
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_next) {
            // isLogin comes from the launching intent and is read only once, in initData, so it
            // reflects the login state at the moment the page was opened.
            if (isLogin) {
                // Sign-up here passes courseId, whereas GoodsDetailActivity1 passes its commodity
                // id.
                SignUpActivity.start(this, "5", courseId);
            } else {
                AccountCheckActivity.start(this, false);
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detailupdate1;
    }

    @Override
    public void showResult(BaseResult result) {
        // On success, course detail is requested again with a body keyed "commodity_id"; otherwise
        // the server message is toasted.
        if (result.getState() == 1) {
            JSONObject object = new JSONObject();
            try {
                object.put("commodity_id", commodityId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.getCourseDetail(object.toString());
        } else {
            ToastUtils.show(result.getMsg());
        }
    }

    /**
     * The extra keys written here must match the ones initData reads.
     */
    public static void start(Context context, String courseId, String commodityId, String imageString, boolean isLogin,int number) {
        if (context != null) {
            Intent intent = new Intent(context, GoodsDetailUpdateActivity.class);
            intent.putExtra("course_id", courseId);
            intent.putExtra("commodity_id", commodityId);
            intent.putExtra("imageString", imageString);
            intent.putExtra("isLogin", isLogin);
            intent.putExtra("number", number);
            context.startActivity(intent);
        }
    }


    @Override
    protected ShoppingDetailPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShoppingDetailPresenter();
    }

    @Override
    public void showShoppingDetail(ShoppingDetailBean baseResult) {

    }

    @Override
    public void showCourseDetail(CourseDetailBean bean) {
        // Only state 1 renders the page; any other state toasts the server message.
        if (bean.getState() == 1) {
            if (bean != null) {
                tvName.setText(bean.getData().getTitle());
                // For example, a number of 12 displays as "12" followed by the fixed label.
                tv_number.setText(number+"人已报名");
                // An is_show value of "0" hides the recommend badge and gives the title a 15dp
                // left margin (converted by dp2px) in its place. Any other value shows the badge.
                if (bean.getData().getIs_show().equals("0")){
                    iv_recommend.setVisibility(View.GONE);
                    // The cast requires tvName's parent to be a LinearLayout; any other parent
                    // throws ClassCastException.
                    LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
                    mLayoutParams.setMargins(BitmapUtils.dp2px(15), 0, 0, 0);
                    tvName.setLayoutParams(mLayoutParams);
                }else {
                    iv_recommend.setVisibility(View.VISIBLE);
                }
                // The banner always shows the single imageString from the intent, not images from
                // the response.
                List<String> list = new ArrayList<>();
                list.add(imageString);
                banner.setImages(list)
                    .setBannerStyle(1)
                    .setImageLoader(new BannerImageLoader(false) {
                    })
                    .start();
                // Each page entry is copied field by field into a BannerDetailBean.DataBean. A
                // null page list skips the RecyclerView setup entirely.
                if (bean.getData().getPage_list() != null) {
                    for (CourseDetailBean.DataBean.PageListBean bean1 : bean.getData().getPage_list()) {
                        BannerDetailBean.DataBean bannerBean = new BannerDetailBean.DataBean();
                        bannerBean.setType(bean1.getType());
                        bannerBean.setContent(bean1.getContent());
                        bannerBean.setLink_page_id(bean1.getLink_page_id());
                        bannerBean.setOrder(bean1.getOrder());
                        bannerBean.setLink_path_type(bean1.getLink_path_type());
                        bannerBean.setLink_path_id(bean1.getLink_path_id());
                        bannerList.add(bannerBean);
                    }
                    BannerDetailBean bannerDetailBean = new BannerDetailBean();
                    bannerDetailBean.setData(bannerList);
                    initBanner(bannerDetailBean);
                }
            }
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }

    private void initBanner(BannerDetailBean bannerList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter calls back through VideoPlayListener for cover setup and for cover clicks.
        BannerDetailAdapter mAdapter = new BannerDetailAdapter(R.layout.item_image_view, bannerList.getData());
        mAdapter.setVideoListener(new BannerDetailAdapter.VideoPlayListener() {
            @Override
            public void onVideoCoverSet(SampleCoverVideo sampleCoverVideo, String path) {
                // observeOn(io) moves the map step onto an IO thread, where a 200x200 frame is
                // taken from the video at path. observeOn(mainThread) brings the bitmap back so it
                // can be set as the cover on a black background. Because onError is empty, an
                // error leaves the cover as it was.
                Observable.just(path)
                    .observeOn(Schedulers.io())
                    .map(new Function<String, Bitmap>() {
                        @Override
                        public Bitmap apply(String s) throws Exception {
                            Bitmap bitmap = BitmapUtils.getVideoThumbnail(s, 200, 200);
                            return bitmap;
                        }
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Bitmap>() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                        }

                        @Override
                        public void onNext(Bitmap value) {
                            sampleCoverVideo.setCoverImage(value, Color.BLACK);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            }

            @Override
            public void onVideoCoverClicked(SampleCoverVideo sampleCoverVideo, String path) {
                // The clicked cover becomes the player that onPause, onDestroy and BitmapLoadTask
                // act on.
                videoPlayer = sampleCoverVideo;
                videoPlayer.getCurrentPlayer().onVideoResume(false);
                // The old listener is released so it stops following the previously clicked view.
                if (orientationUtils != null) {
                    orientationUtils.releaseListener();
                }
                orientationUtils = new OrientationUtils(GoodsDetailUpdateActivity.this, sampleCoverVideo);
                //设置旋转
                orientationUtils.setEnable(false);
                com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder videoOptionBuilder = new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder();
                // Turns touch gestures on, auto-rotate and landscape lock off, size-based auto
                // full screen and the full-screen animation off, and the lock button on. The video
                // plays without caching. build applies all of this to the clicked cover view.
                videoOptionBuilder.setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(path)
                    .setCacheWithPlay(false)
                    .setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                            Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                            //返回处理
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }

                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            orientationUtils.setEnable(true);
                            videoStarted = true;
                        }
                    }).setLockClickListener((view, lock) -> {
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }).build(sampleCoverVideo);

                //全屏按键
                sampleCoverVideo.getFullscreenButton().setOnClickListener(v -> {
                    orientationUtils.resolveByClick();
                    sampleCoverVideo.startWindowFullscreen(GoodsDetailUpdateActivity.this, true, true);
                });
                // The back button is hidden on the inline player.
                sampleCoverVideo.getBackButton().setVisibility(View.GONE);

            }
        });
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    public void showSortList(ShoppingSortBean baseResult, boolean add) {
        if (baseResult.getState() != 1) {
            ToastUtils.show(baseResult.getMsg());
        }
    }

    /**
     * Builds video pages and a handout banner page into fragments using the same numbering as
     * GoodsDetailActivity1.initPager, then creates the pager adapter from them.
     */
    private void initPager(List<ShoppingDetailBean.DataBean.FileListBean> file_list,
                           List<ShoppingDetailBean.DataBean.HandoutsListBean> handouts_list) {
        int count = 0;
        if (file_list.size() > 0) {
            for (ShoppingDetailBean.DataBean.FileListBean fileListBean : file_list) {
                VideoFragment fragment = VideoFragment.newInstance(fileListBean.getPath(), count);
                fragments.add(fragment);
                count++;
            }
        }
        if (handouts_list.size() > 0) {
            List<String> urlList = new ArrayList<>();
            for (ShoppingDetailBean.DataBean.HandoutsListBean bean : handouts_list) {
                urlList.add(bean.getPath());
            }
            BannerFragment fragment = BannerFragment.newInstance(urlList, count);
            fragments.add(fragment);
        }
        adapter = new DetailShoppingPagerAdapter(getSupportFragmentManager(), fragments);
    }


    /**
     * doInBackground takes a 200x200 thumbnail of the video at params[0] off the main thread.
     * onPostExecute sets it on videoPlayer, which must already be non-null by then.
     */
    public class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            return BitmapUtils.getVideoThumbnail(params[0], 200, 200);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            videoPlayer.setCoverImage(bitmap, Color.BLACK);
        }
    }

}
