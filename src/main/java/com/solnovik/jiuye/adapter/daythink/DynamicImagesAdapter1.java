/*
 * Lists picture URLs, one item_image row per string, and has Glide load each URL into the row's
 * image view on every bind; ChildCommentAdapter uses it for a reply's pictures.
 */
package com.solnovik.jiuye.adapter.daythink;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;

import java.util.List;

public class DynamicImagesAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {

    public DynamicImagesAdapter1(@Nullable List<String> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(helper.itemView.getContext()).load(item).into((ImageView) helper.getView(R.id.iv_image));
    }
}
