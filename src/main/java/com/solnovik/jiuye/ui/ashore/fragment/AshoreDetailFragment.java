/*
 * Shows course detail as a vertical list of content pages, some of which hold videos. On setup the
 * fragment reads the associated id and type from its arguments, packs them into a JSON string and
 * asks the presenter to load the detail; the presenter calls showCourseDetail back on the main
 * thread. Each returned page is copied into the banner-detail item shape so the shared
 * BannerDetailAdapter can render it. Video covers are decoded off the main thread, while the
 * player and rotation helper held in fields are set up only when a cover is tapped and are
 * released in onDestroy.
 */
package com.solnovik.jiuye.ui.ashore.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.banner.BannerDetailAdapter;
import com.solnovik.jiuye.base.BaseFragment;
import com.solnovik.jiuye.bean.ashore.AshoreCourseBean;
import com.solnovik.jiuye.bean.ashore.AshoreCourseDetailBean;
import com.solnovik.jiuye.bean.banner.BannerDetailBean;
import com.solnovik.jiuye.ui.ashore.contract.AshoreCourseContract;
import com.solnovik.jiuye.ui.ashore.presenter.AshoreCoursePresenter;
import com.solnovik.jiuye.util.BitmapUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AshoreDetailFragment extends BaseFragment<AshoreCoursePresenter>
        implements
        AshoreCourseContract.View2 {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String associatedId;
    private String courseType;

    /**
     * Player whose cover was tapped most recently; it stays null until a tap, which is why
     * onDestroy checks it before releasing.
     */
    private SampleCoverVideo videoPlayer;
    /**
     * Rotation helper bound to the current videoPlayer; it is recreated on each cover tap and its
     * listener is released in onDestroy.
     */
    private OrientationUtils orientationUtils;
    /**
     * Collects the converted page entries and is the list object handed to the adapter as its
     * data.
     */
    private List<BannerDetailBean.DataBean> pages = new ArrayList<>();
    /**
     * Becomes true once any tapped video reports that it is prepared.
     */
    private boolean videoStarted;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are assigned only inside onVideoCoverClicked, so a screen where no video was
        // tapped has nothing to release.
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected AshoreCoursePresenter createPresenter(@Nullable Bundle arguments) {
        return new AshoreCoursePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frgament_detailweb;
    }

    @Override
    protected void initData(View rootView) {
        // These keys must match the ones newInstance writes, so the fragment expects to be created
        // through newInstance.
        associatedId = getArguments().getString("introduce_associated_id");
        courseType = getArguments().getString("type");

        // The two arguments travel as one JSON string, for example
        // {"introduce_associated_id":"12","type":"1"}; a failed put is only logged, and the
        // request is still sent with whatever fields were added.
        JSONObject params = new JSONObject();
        try {
            params.put("introduce_associated_id", associatedId);
            params.put("type", courseType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadCourseDetail(params.toString());
    }

    /**
     * Stores both values in the arguments Bundle under the same keys that initData reads, so they
     * come back when the fragment is recreated.
     */
    public static AshoreDetailFragment newInstance(String associatedId, String courseType) {
        AshoreDetailFragment fragment = new AshoreDetailFragment();
        Bundle args = new Bundle();
        args.putString("introduce_associated_id", associatedId);
        args.putString("type", courseType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * initData only calls loadCourseDetail, so this fragment does not start the loadCourse path
     * that would call this method.
     */
    @Override
    public void showCourse(AshoreCourseBean result) {

    }

    @Override
    public void showCourseDetail(AshoreCourseDetailBean result) {
        // A state of 1 takes the success path; any other state shows the server message instead.
        // With state 1 but null data or a null page list, nothing happens: no list and no toast.
        if (result.getState() == 1) {
            if (result.getData() != null && result.getData().getPage_list() != null) {
                // Each page is copied field by field (type, content, link page id, order, link
                // path type and id) into BannerDetailBean.DataBean, the item type the adapter
                // takes.
                for (AshoreCourseDetailBean.DataBean.PageListBean pageListBean : result.getData().getPage_list()) {
                    BannerDetailBean.DataBean dataBean = new BannerDetailBean.DataBean();
                    dataBean.setType(pageListBean.getType());
                    dataBean.setContent(pageListBean.getContent());
                    dataBean.setLink_page_id(pageListBean.getLink_page_id());
                    dataBean.setOrder(pageListBean.getOrder());
                    dataBean.setLink_path_type(pageListBean.getLink_path_type());
                    dataBean.setLink_path_id(pageListBean.getLink_path_id());
                    pages.add(dataBean);
                }
                BannerDetailBean bannerDetailBean = new BannerDetailBean();
                bannerDetailBean.setData(pages);
                setupRecyclerView(bannerDetailBean);
            }
        } else {
            ToastUtils.show(result.getMsg());
        }
    }

    /**
     * Installs a new layout manager and adapter on each call; the adapter receives the page list
     * plus a listener that it calls for video items.
     */
    private void setupRecyclerView(BannerDetailBean data) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        BannerDetailAdapter adapter = new BannerDetailAdapter(R.layout.item_image_view, data.getData());
        adapter.setVideoListener(new BannerDetailAdapter.VideoPlayListener() {
            @Override
            public void onVideoCoverSet(SampleCoverVideo videoView, String path) {
                //.網路圖片設置
                Observable.just(path)
                        .observeOn(Schedulers.io())
                        .map(new Function<String, Bitmap>() {
                            @Override
                            public Bitmap apply(String videoUrl) throws Exception {
                                // Runs on the io scheduler because observeOn switched threads
                                // before map; the decode asks for a 200 by 200 target size.
                                return BitmapUtils.decodeSampled(videoUrl, 200, 200);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Bitmap>() {
                            @Override
                            public void onSubscribe(Disposable d) {}

                            @Override
                            public void onNext(Bitmap bitmap) {
                                // The second observeOn brings the bitmap back to the main thread,
                                // where views may be changed.
                                videoView.setCoverImage(bitmap, Color.BLACK);
                            }

                            // A failed decode is dropped here, so the cover is left as it was.
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }

            @Override
            public void onVideoCoverClicked(final SampleCoverVideo view, String path) {
                // Keeping the tapped view in the field lets the fullscreen button and onDestroy
                // reach the player that is actually in use.
                videoPlayer = view;
                videoPlayer.getCurrentPlayer().onVideoResume(false);

                //设置旋转
                if (orientationUtils != null) {
                    // The previous helper's listener is released before it is replaced, so only
                    // the newest helper stays registered.
                    orientationUtils.releaseListener();
                }
                orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
                // Rotation remains off until onPrepared turns it on, so turning the device before
                // the video is ready has no effect.
                orientationUtils.setEnable(false);

                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();

                // build(view) applies these options to the tapped player; the tapped path becomes
                // the URL, and it is not cached while playing.
                gsyVideoOption.setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(false)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setUrl(path)
                        .setCacheWithPlay(false)
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                                Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                                // When fullscreen is left, backToProtVideo is called on the
                                // rotation helper if one exists.
                                if (orientationUtils != null) {
                                    orientationUtils.backToProtVideo();
                                }
                            }

                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                // Rotation follows the device only from the point the video is
                                // prepared.
                                orientationUtils.setEnable(true);
                                videoStarted = true;
                            }
                        }).setLockClickListener((view1, lock) -> {
                    // Locking the player turns rotation off, and unlocking turns it back on.
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                }).build(view);

                //设置全屏按键功能
                videoPlayer.getFullscreenButton().setOnClickListener(v -> {
                    // resolveByClick on the rotation helper runs before the player enters window
                    // fullscreen.
                    orientationUtils.resolveByClick();
                    view.startWindowFullscreen(getActivity(), true, true);
                });

                //设置返回键
                videoPlayer.getBackButton().setVisibility(View.GONE);
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
