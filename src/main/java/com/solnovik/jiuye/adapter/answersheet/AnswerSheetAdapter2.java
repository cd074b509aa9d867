/*
 * Draws the same numbered answer-sheet grid, fed by exercise rows whose show flag is a string.
 * Cells have two styles, highlighted or grey, and taps go to the position listener.
 */
package com.solnovik.jiuye.adapter.answersheet;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.ashore.ExercisesBean;

import java.util.List;

public class AnswerSheetAdapter2 extends BaseQuickAdapter<ExercisesBean.DataBean.RowsBean, BaseViewHolder> {


    public AnswerSheetAdapter2(@Nullable List<ExercisesBean.DataBean.RowsBean> data) {
        super(R.layout.item_answer_sheet, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExercisesBean.DataBean.RowsBean item) {
        holder.setText(R.id.text, String.valueOf(holder.getAdapterPosition() + 1));
        // TextUtils.equals compares as strings and tolerates null, so a null or any other text
        // gives the grey style; only the exact string "1" highlights the cell.
        if (TextUtils.equals("1", item.getIsShow())) {
            holder.setTextColor(R.id.text, 0xffffffff);
            holder.itemView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.shape_oval_24a5ff));
        } else {
            holder.setTextColor(R.id.text, holder.itemView.getContext().getResources().getColor(R.color.color_555C67));
            holder.itemView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.shape_oval_dbdfe2));
        }

        // The position is read at tap time. setClickListener must be called first, because the
        // listener is invoked directly.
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
