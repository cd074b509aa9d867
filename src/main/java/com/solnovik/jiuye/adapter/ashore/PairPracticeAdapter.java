/*
 * Binds practice questions into answer pages. Each page shows the question's index out of
 * totalCount, key point, title, source, an optional tappable image, an answer box that writes back
 * into the item, and a running timer. The answer EditText keeps its watcher in a tag, so a
 * recycled view drops the earlier item's watcher before the new one is used. Timer ticks format
 * the elapsed time and report minutes and seconds to an optional OnTimeTickListener; startTimer
 * restarts any given chronometer with the same formatting.
 */
package com.solnovik.jiuye.adapter.ashore;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.ashore.PairPracticeBean;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.ui.photo.PhotoPreviewActivity;

import java.util.List;

public class PairPracticeAdapter extends BaseQuickAdapter<PairPracticeBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * The denominator of the index label. It is fixed at construction and not tied to the data
     * size.
     */
    private int totalCount;

    public PairPracticeAdapter(@Nullable List<PairPracticeBean.DataBean.RowsBean> data, int totalCount) {
        super(R.layout.adapter_pair_practice, data);
        this.totalCount = totalCount;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, PairPracticeBean.DataBean.RowsBean item) {
        String currentNum = String.valueOf(holder.getAdapterPosition() + 1);
        SpannableString spannableString = new SpannableString(currentNum + "/" + totalCount);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#0078FF"));
        // Only the current number is colored: at position 2 with totalCount 10 the text is "3/10"
        // and the span covers "3".
        spannableString.setSpan(greenSpan, 0, currentNum.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tv_topic_num, spannableString);
        holder.setText(R.id.tv_keyPoint, holder.itemView.getContext().getResources().getString(R.string.key_points) + item.getKey_point());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_topicFrom, "来源:" + item.getTopic_from());
        if (item.getTitle_file_list() != null && item.getTitle_file_list().size() > 0) {
            // In this view holder, setGone with true makes the image visible, and false hides it
            // with GONE.
            holder.setGone(R.id.imageView, true);
            Glide.with(holder.itemView.getContext()).load(item.getTitle_file_list().get(0)).into(((ImageView) holder.getView(R.id.imageView)));
            holder.getView(R.id.imageView).setOnClickListener(v -> {
                // Tapping opens a preview of the first image only.
                PhotoPreviewActivity.start(holder.itemView.getContext(), item.getTitle_file_list().get(0));
            });
        } else {
            holder.setGone(R.id.imageView, false);
        }

        EditText editText = holder.getView(R.id.et_answer);
        LogUtils.log("eeeee1", item.getUser_answer());
        // Removing the watcher left by a previous bind stops a recycled EditText from updating
        // that earlier item.
        Object oldWatcher = editText.getTag(R.id.et_answer);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set after the old watcher is removed and before the new one is added, so
        // binding does not write the answer back.
        editText.setText(item.getUser_answer());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the box has focus are saved, trimmed of surrounding
                // whitespace.
                if (editText.hasFocus()) {
                    LogUtils.log("eeeee", s.toString().trim()+holder.getLayoutPosition());
                    item.setUser_answer(s.toString().trim());
                }
            }
        };
        // The tag, keyed by the view id, keeps this watcher so the next bind can remove it.
        editText.setTag(R.id.et_answer, watcher);
        // If the box already has focus during bind, no focus change will fire, so the watcher is
        // added here.
        if (editText.hasFocus()) {
            editText.addTextChangedListener(watcher);
        }
        // The watcher is attached only while focused, so programmatic setText calls do not overwrite the answer
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.addTextChangedListener(watcher);
                } else {
                    editText.removeTextChangedListener(watcher);
                }
            }
        });
        Chronometer chronometer = holder.getView(R.id.chronometer);
        // The base is stored in wall-clock milliseconds, which exceed elapsedRealtime, so a
        // chronometer already started here keeps counting across rebinds. A fresh view, whose base
        // is at or below elapsedRealtime, or an item flagged resetClock starts again from zero.
        if (item.isResetClock() || chronometer.getBase() <= SystemClock.elapsedRealtime()) {
            chronometer.setBase(System.currentTimeMillis());
            chronometer.setText("00:00");
        }
        chronometer.start();
        chronometer.setOnChronometerTickListener(chronometer1 -> {
            long time = System.currentTimeMillis() - chronometer1.getBase();
            // Splits the elapsed milliseconds: 3,725,000 gives h 1, m 2 and s 5, shown as
            // "01:02:05". Under an hour, only minutes and seconds are shown.
            int h = (int) (time / 3600000);
            int m = (int) (time - h * 3600000) / 60000;
            int s = (int) (time - h * 3600000 - m * 60000) / 1000;
            String hh = h < 10 ? "0" + h : h + "";
            String mm = m < 10 ? "0" + m : m + "";
            String ss = s < 10 ? "0" + s : s + "";
            chronometer1.setText(h > 0 ? hh + ":" + mm + ":" + ss : mm + ":" + ss);
            // The listener gets minutes and seconds only, without hours.
            if (timeListener != null) {
                timeListener.onTimeTick(mm + ":" + ss);
            }
        });
    }

    /**
     * Unlike bind, this always resets the base to now before starting, then applies the same tick
     * formatting.
     */
    public void startTimer(Chronometer chronometer) {
        chronometer.setBase(System.currentTimeMillis());
        chronometer.setText("00:00");
        chronometer.start();
        chronometer.setOnChronometerTickListener(chronometer1 -> {
            long time = System.currentTimeMillis() - chronometer1.getBase();
            int h = (int) (time / 3600000);
            int m = (int) (time - h * 3600000) / 60000;
            int s = (int) (time - h * 3600000 - m * 60000) / 1000;
            String hh = h < 10 ? "0" + h : h + "";
            String mm = m < 10 ? "0" + m : m + "";
            String ss = s < 10 ? "0" + s : s + "";
            chronometer1.setText(h > 0 ? hh + ":" + mm + ":" + ss : mm + ":" + ss);
            if (timeListener != null) {
                timeListener.onTimeTick(mm + ":" + ss);
            }
        });
    }

    /**
     * Optional; used by both the bind and the startTimer tick handlers.
     */
    private OnTimeTickListener timeListener;

    public void setTimeListener(OnTimeTickListener timeListener) {
        this.timeListener = timeListener;
    }

    public interface OnTimeTickListener {
        void onTimeTick(String time);
    }
}
