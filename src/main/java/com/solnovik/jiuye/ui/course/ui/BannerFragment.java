/*
 * Shows a swipeable banner of images from a list of strings passed in the fragment arguments, with
 * a back button that finishes the host activity. newInstance packs the list and a position into a
 * Bundle. initView reads both back and starts the Banner with BannerAdapter as the image loader.
 * When the host is GoodsDetailActivity1, the fragment also asks that activity to scroll to its
 * container using the stored position.
 */
package com.solnovik.jiuye.ui.course.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.banner.BannerAdapter;
import com.solnovik.jiuye.base.BaseFragment;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.ui.mall.GoodsDetailActivity1;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * 展示详情的fragment
 */
public class BannerFragment extends BaseFragment {
    private int position;
    @BindView(R.id.ll_view)
    FrameLayout ll_view;
    /**
     * Host cached in onAttach; initBanner checks its type to decide on the scroll callback.
     */
    private Activity activity;
    private List<String> stringList;
    @BindView(R.id.detail_banner)
    Banner detail_banner;

    @Override
    protected void initView(View view) {
        // getArguments() must be non-null, so the fragment has to be created through newInstance.
        position = getArguments().getInt("position");
        stringList = getArguments().getStringArrayList("stringList");
        initBanner(stringList);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity context.
        activity = (Activity) context;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishes the whole host activity rather than only removing this fragment.
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    public static BannerFragment newInstance(List<String> stringList, int position) {
        BannerFragment oneFragment = new BannerFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be an ArrayList; any other List implementation
        // throws ClassCastException here.
        bundle.putStringArrayList("stringList", (ArrayList<String>) stringList);
        bundle.putInt("position", position);
        oneFragment.setArguments(bundle);
        return oneFragment;
    }

    private void initBanner(List<String> decorationList) {
        detail_banner.setImages(decorationList).setBannerStyle(1).setImageLoader(new BannerAdapter()).start();
        // Only a GoodsDetailActivity1 host gets the scroll request; under any other host the
        // banner is simply shown.
        if (activity instanceof GoodsDetailActivity1) {
            ((GoodsDetailActivity1) activity).scrollToView(ll_view, position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_banner;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle saveInstanceState) {
        // No presenter is needed, since all data comes from the arguments.
        return null;
    }

}
