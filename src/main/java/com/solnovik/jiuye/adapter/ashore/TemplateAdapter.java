/*
 * Binds each template question row with a "n/total" counter whose number part is blue, its key
 * points, title and source, and its first title image, if any, loaded through Glide.
 */
package com.solnovik.jiuye.adapter.ashore;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.ashore.TemplateBean;

import java.util.List;

public class TemplateAdapter extends BaseQuickAdapter<TemplateBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * The number shown after the slash, supplied by the caller rather than taken from the size of
     * the list.
     */
    private int totalCount;

    public TemplateAdapter(@Nullable List<TemplateBean.DataBean.RowsBean> data, int totalCount) {
        super(R.layout.layout_topic, data);
        this.totalCount = totalCount;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TemplateBean.DataBean.RowsBean item) {
        // The counter is the 1-based position, a slash and the total, and the span covers only the
        // digits of the position. For position 0 with a total of 8, the text is "1/8" and [0, 1)
        // is blue.
        SpannableString spannableString = new SpannableString(helper.getAdapterPosition() + 1 + "/" + totalCount);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")), 0, String.valueOf(helper.getAdapterPosition() + 1).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tv_topic_num, spannableString);
        helper.setText(R.id.tv_keyPoint, helper.itemView.getContext().getResources().getString(R.string.key_points) + item.getKey_point());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_topicFrom, "来源:" + item.getTopic_from());
        // Only the first title image is shown. Without images, the pending load is cleared and the
        // drawable removed, so a recycled row does not keep an earlier row's picture.
        if (item.getTitle_file_list() != null && item.getTitle_file_list().size() > 0) {
            Glide.with(helper.itemView.getContext())
                    .load(item.getTitle_file_list().get(0))
                    .into((ImageView) helper.getView(R.id.imageView));
        } else {
            Glide.with(helper.itemView.getContext()).clear((ImageView) helper.getView(R.id.imageView));
            ((ImageView) helper.getView(R.id.imageView)).setImageDrawable(null);
        }
    }
}
