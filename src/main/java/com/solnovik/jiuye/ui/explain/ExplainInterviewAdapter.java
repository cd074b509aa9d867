/*
 * Binds each question row into a card showing the category topic, an "n/total" counter, the
 * collect icon, the key point, the title, the source, an optional image and the analysis.
 * Visibility of the image, the analysis layout and the look-over button depends on the row's file
 * list, parseContent and showButton, which the activity changes before asking for a rebind. Clicks
 * are passed to the ActionListener with the holder's position and the row id.
 */
package com.solnovik.jiuye.ui.explain;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.answersheet.AnswerSheetBean;

import java.util.List;

public class ExplainInterviewAdapter extends BaseQuickAdapter<AnswerSheetBean.DataBean.RowsBean, BaseViewHolder> {
    private String topic;
    /**
     * Shown as the denominator of the counter. It is not derived from the list size.
     */
    private int totalCount;

    ExplainInterviewAdapter(@Nullable List<AnswerSheetBean.DataBean.RowsBean> data, String topic, int totalCount) {
        super(R.layout.activity_explain_interview_item, data);
        this.topic = topic;
        this.totalCount = totalCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerSheetBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_topic, topic);
        // The position is read at bind time: the first item with totalCount 12 shows "1/12".
        helper.setText(R.id.tv_topic_num, helper.getAdapterPosition() + 1 + "/" + totalCount);

        helper.setImageResource(R.id.iv_collect, item.getIs_collect() == 1 ? R.mipmap.collect_selected : R.mipmap.collect_unselected);
        helper.setText(R.id.tv_inspection_point, "『考察点』" + item.getKey_point());
        helper.setText(R.id.tv_inspection, item.getTitle());
        helper.setText(R.id.tv_sources, "来源：" + item.getTopic_from());

        // Only the first file is loaded, cast to String for Glide. With an empty list the image
        // view is hidden.
        if (item.getTopic_file_list().size() > 0) {
            helper.setGone(R.id.iv_inspection, true);
            Glide.with(helper.itemView.getContext())
                    .load((String) item.getTopic_file_list().get(0))
                    .into((ImageView) helper.getView(R.id.iv_inspection));
        } else {
            helper.setGone(R.id.iv_inspection, false);
        }

        helper.setText(R.id.tv_analysis, item.getParsing());
        // The text comes from getParsing, but the layout is only visible when parseContent is
        // non-empty.
        helper.setGone(R.id.layout_analysis, !TextUtils.isEmpty(item.getParseContent()));

        helper.setGone(R.id.tv_look_over, item.isShowButton());

        // The position is read when the click happens, not at bind time, so a recycled holder
        // reports its current position. A listener must be set before any click.
        helper.getView(R.id.tv_look_over).setOnClickListener(view ->
                listener.onLookOverClick(helper.getView(R.id.tv_look_over), helper.getAdapterPosition(), item.getId()));

        helper.getView(R.id.iv_collect).setOnClickListener(view ->
                listener.onCollectClick(helper.getView(R.id.iv_collect), helper.getAdapterPosition(), item.getId(), item.getIs_collect()));
    }

    public interface ActionListener {
        void onLookOverClick(View view, int position, String id);
        void onCollectClick(View view, int position, String id, int is_collect);
    }

    private ActionListener listener;
    void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

}
