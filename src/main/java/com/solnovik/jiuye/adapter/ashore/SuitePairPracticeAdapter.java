/*
 * Lists the questions of a paired-practice set: each row shows a numbered "n/total" header and the
 * question's source, and hosts a nested TopicAdapter over a copy of its topic list. Each topic row
 * is numbered "parent-child", followed by its key points in red, its title and an optional first
 * image that opens a full-screen preview. The isParse flag passes from the outer adapter to every
 * TopicAdapter, where it hides the note views in parse mode.
 */
package com.solnovik.jiuye.adapter.ashore;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.ashore.SuitePairPracticeBean;
import com.solnovik.jiuye.ui.photo.PhotoPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class SuitePairPracticeAdapter extends BaseQuickAdapter<SuitePairPracticeBean.DataBean.RowsBean, BaseViewHolder> {
    /**
     * The total shown after the slash in every row's header, supplied by the caller rather than
     * taken from the size of the list.
     */
    private int totalCount;
    private boolean isParse;

    public SuitePairPracticeAdapter(@Nullable List<SuitePairPracticeBean.DataBean.RowsBean> data, int totalCount, boolean isParse) {
        super(R.layout.adapter_suite_pair_practice, data);
        this.totalCount = totalCount;
        this.isParse = isParse;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SuitePairPracticeBean.DataBean.RowsBean item) {
        // The header starts with a two-character prefix followed by the 1-based position, and the
        // span covers both. For position 4 with a total of 12, the text is "题目5/12" and the span
        // covers [0, 3), so the prefix and the 5 are coloured blue.
        SpannableString spannableString = new SpannableString("题目" + (helper.getAdapterPosition() + 1) + "/" + totalCount);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")), 0, 2 + String.valueOf(helper.getAdapterPosition() + 1).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tv_topic_num, spannableString);
        helper.setText(R.id.tv_topic_from, "来源：" + item.getExam_from());
        // The topics are copied into a new ArrayList, so the nested adapter works on its own list
        // rather than the bean's.
        List<SuitePairPracticeBean.DataBean.RowsBean.TopicListBean> topicList = new ArrayList<>(item.getTopic_list());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Passes the 1-based question number, so topic rows can number themselves as
        // question-topic.
        TopicAdapter adapter = new TopicAdapter(topicList, helper.getAdapterPosition() + 1,isParse);
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        // A recycled inner RecyclerView keeps its decorations, so the divider is added only on the
        // first bind to avoid stacking dividers.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(helper.itemView.getContext(), LinearLayoutManager.VERTICAL));
        }
        adapter.bindToRecyclerView(recyclerView);
    }

    static class TopicAdapter extends BaseQuickAdapter<SuitePairPracticeBean.DataBean.RowsBean.TopicListBean, BaseViewHolder> {
        private int parentIndex;
        private boolean isParse;

        TopicAdapter(@Nullable List<SuitePairPracticeBean.DataBean.RowsBean.TopicListBean> data, int index,boolean isParse) {
            super(R.layout.layout_suite_topic, data);
            this.parentIndex = index;
            this.isParse=isParse;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SuitePairPracticeBean.DataBean.RowsBean.TopicListBean item) {
            // With parentIndex 5 and the second topic, the text starts "5-2", and the key-points
            // label and value follow it, coloured red across the whole appended part.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(parentIndex + "-" + (helper.getAdapterPosition() + 1));
            SpannableString spannableString = new SpannableString(helper.itemView.getContext().getResources().getString(R.string.key_points) + item.getKey_point());
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF426B")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            stringBuilder.append(spannableString);
            helper.setText(R.id.tv_num_from, stringBuilder);

            helper.setText(R.id.tv_title, item.getTitle());
            // Only the first title image is loaded, and tapping it opens that same URL in the
            // photo preview.
            if (item.getTitle_file_list() != null && item.getTitle_file_list().size() > 0) {
                Glide.with(helper.itemView.getContext())
                        .load(item.getTitle_file_list().get(0))
                        .into((ImageView) helper.getView(R.id.imageView));
                helper.getView(R.id.imageView).setOnClickListener(v -> {
                    PhotoPreviewActivity.start(helper.itemView.getContext(), item.getTitle_file_list().get(0));
                });
            } else {
                // Clearing the load and the click handler keeps a recycled row from showing or
                // opening a previous topic's image.
                Glide.with(helper.itemView.getContext()).clear((ImageView) helper.getView(R.id.imageView));
                helper.getView(R.id.imageView).setOnClickListener(null);
            }
            // In parse mode (isParse true), the note text and the note layout are hidden.
            helper.setGone(R.id.tv_notes,!isParse);
            helper.setGone(R.id.note_layout,!isParse);
        }
    }
}
