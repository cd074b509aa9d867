/*
 * Shows one commodity's detail screen. initData reads the commodity id from the launching intent
 * and sends it to ShoppingDetailPresenter as a JSON body; the presenter answers through
 * showShoppingDetail. On success, showDetail downloads the main image into a zoomable view, fills
 * a pager with one video page per file and one banner page for all handouts, and sets the title.
 * The next button opens SignUpActivity with the same commodity id. The fragments list and
 * commodityId are shared by all of these steps.
 */
package com.solnovik.jiuye.ui.mall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.shopping.DetailShoppingPagerAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.mall.CourseDetailBean;
import com.solnovik.jiuye.bean.mall.ShoppingDetailBean;
import com.solnovik.jiuye.bean.mall.ShoppingSortBean;
import com.solnovik.jiuye.util.ImageUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.course.ui.BannerFragment;
import com.solnovik.jiuye.ui.course.ui.VideoFragment;
import com.solnovik.jiuye.ui.mall.contract.MallContract;
import com.solnovik.jiuye.ui.mall.presenter.ShoppingDetailPresenter;
import com.solnovik.jiuye.ui.shop.SignUpActivity;
import com.solnovik.jiuye.widget.viewpager.CustomViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailActivity1 extends BaseActivity<ShoppingDetailPresenter> implements MallContract.MallView {

    @BindView(R.id.viewpager)
    CustomViewPager viewPager;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_recommend)
    ImageView iv_recommend;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.sub_imageview)
    SubsamplingScaleImageView sub_imageview;
    /**
     * Pages for the view pager, appended by initPager in order: video pages first, then at most
     * one banner page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Read once in initData, then reused by the sign-up click and by the reload in showResult.
     */
    private String commodityId;
    private DetailShoppingPagerAdapter adapter;

    /**
     * Relies on bean.getData() being present; it is reached only after showShoppingDetail has seen
     * state 1.
     */
    private void showDetail(ShoppingDetailBean bean) {
        loadImage(bean.getData().getPath());
        initPager(bean.getData().getFile_list(), bean.getData().getHandouts_list());
        tvName.setText(bean.getData().getTitle());
    }

    @SuppressLint("CheckResult")
    private void loadImage(String path) {
        // Glide downloads the image to a file instead of decoding a bitmap.
        // SubsamplingScaleImageView then reads it through a file URI and tiles large images
        // itself.
        com.bumptech.glide.Glide.with(this)
            .load(path)
            .downloadOnly(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    // ImageUtils computes the starting scale from this file. The view state is
                    // centred on source point (0,0) with orientation 0, so the image opens at that
                    // scale from its top-left corner.
                    float scale = ImageUtils.getInitialScale(GoodsDetailActivity1.this, resource.getAbsolutePath());
                    sub_imageview.setImage(ImageSource.uri(Uri.fromFile(resource)),
                        new ImageViewState(scale, new PointF(0, 0),0));
                }
            });
    }

    @Override
    protected void initData() {
        // This is null when the extra is missing. JSONObject.put with a null value removes the
        // key, so the request body would then be "{}".
        commodityId = getCommodityId(getIntent());
        JSONObject object = new JSONObject();
        try {
            // put throws JSONException only for a null name or a non-finite number, and neither
            // can happen with a String, so the catch only logs.
            object.put("id", commodityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response arrives asynchronously in showShoppingDetail, or as a failure toast.
        presenter.getShoppingDetail(object.toString());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        int id = view.getId();
        // The binding class wires only tv_next to this method.
        if (id == R.id.tv_next) {
            // The fixed type string "5" and the commodity id are passed straight through to
            // SignUpActivity.
            SignUpActivity.start(this, "5", commodityId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void showResult(BaseResult result) {
        // State 1 counts as success here and in the other show callbacks. On success the detail is
        // requested again with a body keyed "commodity_id"; any other state toasts the server
        // message.
        if (result.getState() == 1) {
            JSONObject object = new JSONObject();
            try {
                object.put("commodity_id", commodityId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.getShoppingDetail(object.toString());
        } else {
            ToastUtils.show(result.getMsg());
        }
    }

    /**
     * A null context does nothing. The id travels under the "commodity_id" extra, which
     * getCommodityId reads back.
     */
    public static void start(Context context, String commodityId) {
        if (context != null) {
            Intent intent = new Intent(context, GoodsDetailActivity1.class);
            intent.putExtra("commodity_id", commodityId);
            context.startActivity(intent);
        }
    }

    /**
     * Returns null for a null intent, and also when the extra is absent.
     */
    public static String getCommodityId(Intent intent) {
        if (intent != null) {
            return intent.getStringExtra("commodity_id");
        }
        return null;
    }


    @Override
    protected ShoppingDetailPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShoppingDetailPresenter();
    }

    @Override
    public void showShoppingDetail(ShoppingDetailBean baseResult) {
        if (baseResult.getState() == 1) {
            showDetail(baseResult);
        } else {
            ToastUtils.show(baseResult.getMsg());
        }
    }

    @Override
    public void showSortList(ShoppingSortBean baseResult, boolean add) {
        // Only failures are acted on here; a successful sort list is ignored.
        if (baseResult.getState() != 1) {
            ToastUtils.show(baseResult.getMsg());
        }
    }

    @Override
    public void showCourseDetail(CourseDetailBean bean) {

    }

    /**
     * Example: two files and three handouts give pages [Video 0, Video 1, Banner 2]. count numbers
     * the videos from 0, and the single banner takes the next index. An empty list adds no pages;
     * a null list throws on size().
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
        // Each newly selected page gets refreshPage. onPageSelected does not fire for the starting
        // position, so refreshPage(0) is called once by hand after the listener is added.
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                viewPager.refreshPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.refreshPage(0);
    }

    /**
     * Hands a page view and its index to CustomViewPager.setViewForPosition.
     */
    public void scrollToView(View view, int position) {
        viewPager.setViewForPosition(view, position);
    }
}
