/*
 * Shows one image per row, loading each URL string into the row's ImageView with Glide and the
 * item view's context.
 */
package com.solnovik.jiuye.adapter.course;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;

import java.util.ArrayList;

/**
 * 备注:悬赏课程图片适配器
 */
public class DemandCoursesImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DemandCoursesImgAdapter(@Nullable ArrayList<String> data) {
        super(R.layout.item_demand_courses_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        // Glide ties the request to the ImageView, so a recycled row's new load replaces the one
        // it was showing before.
        Glide.with(helper.itemView.getContext())
                .load(item)
                .into((ImageView) helper.getView(R.id.img));
    }
}
