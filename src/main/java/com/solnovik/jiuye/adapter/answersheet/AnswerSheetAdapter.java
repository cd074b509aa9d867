/*
 * Renders an answer-sheet grid of numbered circles from RowsBean items. Each cell is styled by its
 * collect and show flags, and taps are reported by position to the single OnItemClickListener set
 * through setClickListener.
 */
package com.solnovik.jiuye.adapter.answersheet;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.answersheet.AnswerSheetBean;

import java.util.List;

public class AnswerSheetAdapter extends BaseQuickAdapter<AnswerSheetBean.DataBean.RowsBean, BaseViewHolder> {


    public AnswerSheetAdapter(@Nullable List<AnswerSheetBean.DataBean.RowsBean> data) {
        super(R.layout.item_answer_sheet, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AnswerSheetBean.DataBean.RowsBean item) {
        // The cell label is the 1-based adapter position, not a field of the item, so position 0
        // shows "1".
        holder.setText(R.id.text, String.valueOf(holder.getAdapterPosition() + 1));
        // is_collect takes priority over is_show: an item with both equal to 1 gets the collected
        // background, and any other combination gets the grey style.
        if (item.getIs_collect() == 1) {
            holder.setTextColor(R.id.text, 0xffffffff);
            holder.itemView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.shape_oval_ffc356));
        } else if (item.getIs_show() == 1) {
            holder.setTextColor(R.id.text, 0xffffffff);
            holder.itemView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.shape_oval_24a5ff));
        } else {
            holder.setTextColor(R.id.text, holder.itemView.getContext().getResources().getColor(R.color.color_555C67));
            holder.itemView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.shape_oval_dbdfe2));
        }

        // The position is read at tap time rather than captured at bind, so it follows item moves.
        // The listener is invoked directly, so setClickListener must run before the first tap.
        holder.itemView.setOnClickListener(v -> {
            clickListener.onItemClick(holder.getAdapterPosition());
        });
    }

    private OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
