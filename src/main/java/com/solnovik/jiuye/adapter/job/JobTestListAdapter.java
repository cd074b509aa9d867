/*
 * Binds test listing rows: a title with a pinned icon when is_top is "1", the area and post name,
 * a countdown, a view count, and a collect count whose selected state follows is_collect. Tapping
 * the count only reports the row's layout position and the requested new state to
 * TestLikeListener. The caller must then update the bean and rebind the row for the change to
 * show.
 */
package com.solnovik.jiuye.adapter.job;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.job.JobDetailBean;
import com.solnovik.jiuye.widget.CenteredImageSpan;

import java.util.List;

public class JobTestListAdapter extends BaseQuickAdapter<JobDetailBean.DataBean.RowsBean, BaseViewHolder> {

    public JobTestListAdapter(int layoutResId, @Nullable List<JobDetailBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, JobDetailBean.DataBean.RowsBean bean) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        // A null is_top value throws here.
        if (bean.getIs_top().equals("1")) {
            // The leading space is replaced by the pinned icon
            SpannableString spannableString = new SpannableString(" " + bean.getContent());
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.iv_zhiding1);
            // The intrinsic bounds make the ImageSpan draw the icon at its natural size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new CenteredImageSpan(drawable);
            // The span covers only the added space at index 0, so the content text starts at index
            // 1.
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
            // The value 4 is passed straight through as pixels, not converted from dp.
            tvTitle.setCompoundDrawablePadding(4);
        } else {
            tvTitle.setText(bean.getContent());
        }

        holder.setText(R.id.tv_type, bean.getArea() + "|" + bean.getPost_name());
        // The countdown value is appended after a fixed label.
        holder.setText(R.id.tv_time, "倒计时" + bean.getCountdown());
        holder.setText(R.id.tv_see_count, "" + bean.getSkim_count());

        TextView likeCount = holder.getView(R.id.tv_like_count);
        likeCount.setText("" + bean.getCollect_count());
        if (bean.getIs_collect() == 1) {
            likeCount.setSelected(true);
        } else {
            likeCount.setSelected(false);
        }

        likeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLikeListener!=null){
                    // An is_collect of 1 requests false (uncollect); any other value requests
                    // true.
                    onLikeListener.onLikeChanged(holder.getLayoutPosition(),bean.getIs_collect()!=1);
                }
            }
        });

    }

    /**
     * Taps on the count are ignored while this is null.
     */
    public TestLikeListener onLikeListener;

    public TestLikeListener getOnLikeListener() {
        return onLikeListener;
    }

    public void setOnLikeListener(TestLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    public interface TestLikeListener{
        void onLikeChanged(int layoutPosition,boolean isLiked);
    }

}
