/*
 * Draws each category as a cell with its name and a background image chosen by position, and
 * reports taps to a single listener with the cell's position and the category's serial number.
 */
package com.solnovik.jiuye.ui.explain.pattern;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.explain.PatternCategoryBean;

import java.util.List;

/**
 * 常规题型和特殊题型列表共用一个Adapter。
 */
public class ChoosePatternListAdapter extends
        BaseQuickAdapter<PatternCategoryBean.DataBean.CategoryListBean, BaseViewHolder> {
    private OnCategoryItemClickListener itemClickListener;
    private List<Drawable> drawables;

    ChoosePatternListAdapter(@Nullable List<PatternCategoryBean.DataBean.CategoryListBean> data,
                     List<Drawable> drawableList) {
        // Each cell is inflated from fragment_pattern_item; the image list is stored as passed.
        super(R.layout.fragment_pattern_item, data);
        drawables = drawableList;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatternCategoryBean.DataBean.CategoryListBean item) {
        helper.setText(R.id.tv_category, item.getContent());
        // The drawable list must hold an entry for every adapter position; a third item, for
        // example, uses drawables.get(2).
        helper.itemView.setBackground(drawables.get(helper.getAdapterPosition()));
        helper.itemView.setOnClickListener(v -> {
            // The position is read at click time, and a listener must be set before any cell is
            // tapped.
            itemClickListener.onItemClick(helper.itemView, helper.getAdapterPosition(), item.getSerialNumber());
        });
    }

    void setOnCategoryItemClickListener(OnCategoryItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnCategoryItemClickListener {
        void onItemClick(View view, int position, String cid);
    }
}
