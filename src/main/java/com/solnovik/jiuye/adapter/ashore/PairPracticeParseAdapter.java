/*
 * Read-only version of the practice page that shows each question's index out of totalCount, key
 * point, title, source, optional image and its parsing text. Tapping the image opens a preview of
 * the first file, and the text-parse layout shows only when parse_type is "2".
 */
package com.solnovik.jiuye.adapter.ashore;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.ashore.PairPracticeBean;
import com.solnovik.jiuye.ui.photo.PhotoPreviewActivity;

import java.util.List;

public class PairPracticeParseAdapter extends BaseQuickAdapter<PairPracticeBean.DataBean.RowsBean, BaseViewHolder> {

    private int totalCount;


    public PairPracticeParseAdapter(@Nullable List<PairPracticeBean.DataBean.RowsBean> data, int totalCount) {
        super(R.layout.adapter_pair_practice_parse, data);
        this.totalCount = totalCount;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, PairPracticeBean.DataBean.RowsBean item) {
        String currentNum = String.valueOf(holder.getAdapterPosition() + 1);
        SpannableString spannableString = new SpannableString(currentNum + "/" + totalCount);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#0078FF"));
        // Colors only the current number: in "3/10" the span covers "3".
        spannableString.setSpan(greenSpan, 0, currentNum.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tv_topic_num, spannableString);
        holder.setText(R.id.tv_keyPoint, holder.itemView.getContext().getResources().getString(R.string.key_points) + item.getKey_point());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_topicFrom, item.getTopic_from());
        if (item.getTitle_file_list() != null && item.getTitle_file_list().size() > 0) {
            Glide.with(holder.itemView.getContext()).load(item.getTitle_file_list().get(0)).into(((ImageView) holder.getView(R.id.imageView)));
            holder.getView(R.id.imageView).setOnClickListener(v -> {
                PhotoPreviewActivity.start(holder.itemView.getContext(), item.getTitle_file_list().get(0));
            });
        } else {
            // Clearing the Glide target and the click listener keeps a recycled view from showing
            // or opening the previous question's image.
            Glide.with(holder.itemView.getContext()).clear((ImageView) holder.getView(R.id.imageView));
            holder.getView(R.id.imageView).setOnClickListener(null);
        }

        boolean isTextParse = item.getParse_type().equals("2");
        // setGone with true shows the layout, so any type other than "2" hides it with GONE.
        holder.setGone(R.id.layout_text_parse, isTextParse);
        // The parsing text is set even when its layout is hidden.
        holder.setText(R.id.tv_parse, item.getParsing());
    }
}
