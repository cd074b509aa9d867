/*
 * Binds course rows into list cards showing a recommend badge, name, start time, duration and a
 * sign-up count with its number colored. Card taps are forwarded with the view and position to an
 * optional OnCourseItemClickListener.
 */
package com.solnovik.jiuye.adapter.ashore;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.ashore.AshoreCourseBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AshoreCourseAdapter extends BaseQuickAdapter<AshoreCourseBean.DataBean.RowsBean, BaseViewHolder> {

    public AshoreCourseAdapter(@Nullable List<AshoreCourseBean.DataBean.RowsBean> data) {
        super(R.layout.activity_ashore_course_item1, data);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder holder, AshoreCourseBean.DataBean.RowsBean item) {
        // The badge shows only when is_good is exactly the string "1". When hidden, setVisible
        // makes it INVISIBLE, so it keeps its layout space.
        holder.setVisible(R.id.iv_course_recommend, TextUtils.equals(item.getIs_good(), "1"));
        holder.setText(R.id.tv_course_name, item.getName());
        // create_time is treated as epoch milliseconds and printed as month, day, hour and minute
        // in the device time zone, with a fixed suffix appended.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd号 HH点mm分");
        holder.setText(R.id.tv_course_start_time, formatter.format(new Date(item.getCreate_time())) + "开课");
        // The duration text is still set when days is 0, but the view is made invisible in that
        // case.
        holder.setVisible(R.id.tv_course_end_time, item.getDays() != 0);
        holder.setText(R.id.tv_course_end_time, "课程时长：" + item.getDays() + "天");
        SpannableStringBuilder builder = new SpannableStringBuilder(item.getEnroll_total() + "人已参加报名");
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#FB452B"));
        // The span covers only the digits of enroll_total: for 25 the text starts with "25", so
        // characters 0 to 2 are colored.
        builder.setSpan(greenSpan, 0, String.valueOf(item.getEnroll_total()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_course_apply_num, builder);
        holder.itemView.setOnClickListener(view -> {
            // The null check lets the card work with no listener set. The position is read at tap
            // time.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
    }

    private OnCourseItemClickListener itemClickListener;

    public void setAshoreItemClickListener(OnCourseItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnCourseItemClickListener {
        void onItemClick(View view, int position);
    }
}
