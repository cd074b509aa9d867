/*
 * Binds a course title and a cover thumbnail with 5 dp rounded corners. The source of the cover
 * depends on the item's file list. A non-empty list loads its first entry, an empty list loads an
 * empty string, and a null list loads a bundled mipmap. All three branches share the same grey
 * placeholder and error drawable, and each one targets iv_icon.
 */
package com.solnovik.jiuye.adapter.course;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.course.MyUpdateCourseBean;
import com.solnovik.jiuye.util.BitmapUtils;
import com.solnovik.jiuye.widget.ninegrideview.RoundedCornersTransform;

import java.util.List;

public class MyCourseUpdateAdapter extends BaseQuickAdapter<MyUpdateCourseBean.DataBean.RowsBean, BaseViewHolder> {

    public MyCourseUpdateAdapter(int layoutResId, @Nullable List<MyUpdateCourseBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyUpdateCourseBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        if (item.getFile() != null){
            if (item.getFile().size()>0){
                // In this branch, placeholder and error are set on the request builder after
                // apply. In the other branches they are chained inside the RequestOptions given to
                // apply. The settings are the same either way.
                Glide.with(helper.itemView.getContext())
                        .load(item.getFile().get(0))
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(BitmapUtils.dp2px(5))))
                        .placeholder(new ColorDrawable(Color.parseColor("#D8D8D8")))// 图片加载出来前，显示的颜色
                        .error(new ColorDrawable(Color.parseColor("#D8D8D8")))//图片加载失败后，显示的图片
                        .into((ImageView) helper.getView(R.id.iv_icon));
            }else {
                // This branch runs when the file list exists but is empty; it uses the same
                // rounding, placeholder and error colour as the other two.
                Glide.with(helper.itemView.getContext())
                        .load("")
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(BitmapUtils.dp2px(5)))
                        .placeholder(new ColorDrawable(Color.parseColor("#D8D8D8")))// 图片加载出来前，显示的颜色
                        .error(new ColorDrawable(Color.parseColor("#D8D8D8"))))//图片加载失败后，显示的图片
                        .into((ImageView) helper.getView(R.id.iv_icon));
            }
        }else {
            // A null file list falls back to the bundled mipmap instead of a remote image.
            Glide.with(helper.itemView.getContext())
                    .load(R.mipmap.iv_prepare_method)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(BitmapUtils.dp2px(5)))
                    .placeholder(new ColorDrawable(Color.parseColor("#D8D8D8")))// 图片加载出来前，显示的颜色
                    .error(new ColorDrawable(Color.parseColor("#D8D8D8"))))//图片加载失败后，显示的图片
                    .into((ImageView) helper.getView(R.id.iv_icon));
        }

    }
}
