/*
 * Binds each training entry of the home page into a row, setting its title and description text
 * and loading its picture with Glide.
 */
package com.solnovik.jiuye.adapter.training;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.index.IndexBean;

import java.util.List;

/**
 * Rows of the home page's training entries (layout item_training_index): picture, title and
 * description.
 */
public class TrianingIndexAdapter extends BaseQuickAdapter<IndexBean.DataBean.TrainingListBean, BaseViewHolder> {

    /**
     * The layout id is passed in, and its views must have the ids bound below.
     */
    public TrianingIndexAdapter(int layoutResId, @Nullable List<IndexBean.DataBean.TrainingListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexBean.DataBean.TrainingListBean item) {
        // Views are looked up through the holder's cache, so repeated binds do not search the
        // layout again.
        helper.setText(R.id.tv_title0, item.getTitle());
        helper.setText(R.id.tv_desc0, item.getDesc());
        ImageView image = helper.getView(R.id.iv_solve_training);
        // The same grey colour is shown while loading and on failure, so a missing picture leaves
        // a grey block rather than an empty one.
        Glide.with(mContext)
                .load(item.getPath())
                .apply(new RequestOptions()
                        .placeholder(new ColorDrawable(Color.parseColor("#D8D8D8")))
                        .error(new ColorDrawable(Color.parseColor("#D8D8D8"))))
                .into(image);
    }
}
