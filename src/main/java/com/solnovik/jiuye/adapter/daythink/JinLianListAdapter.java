/*
 * Shows a list of daily entries, each with its key text and its release date formatted as a date,
 * and forwards a tap on the row's root layout to a ThinkCommentClickListener along with the row's
 * item view and item. The listener is a public field that can also be set through its setter;
 * while it is null, taps are ignored.
 */
package com.solnovik.jiuye.adapter.daythink;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.daythink.JinLianList;
import com.solnovik.jiuye.util.TimeUtils;

import java.util.List;

public class JinLianListAdapter extends BaseQuickAdapter<JinLianList.DataBean.RowsBean, BaseViewHolder> {
    public ThinkCommentClickListener thinkCommentClickListener;
    public JinLianListAdapter(int layoutResId, @Nullable List<JinLianList.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JinLianList.DataBean.RowsBean item) {
        helper.setText(R.id.tv_content,item.getKey_value());
        helper.setText(R.id.tv_time, TimeUtils.formatDate(item.getRelease_date()));

        LinearLayout llContent=helper.getView(R.id.ll_root);
        // A new listener is attached on each bind and captures this bind's item, so a recycled row
        // reports the entry it now shows.
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(thinkCommentClickListener!=null){
                    thinkCommentClickListener.onThinkCommentClick(helper.itemView,item);
                }
            }
        });
    }

    public ThinkCommentClickListener getThinkCommentClickListener() {
        return thinkCommentClickListener;
    }

    public void setThinkCommentClickListener(ThinkCommentClickListener thinkCommentClickListener) {
        this.thinkCommentClickListener = thinkCommentClickListener;
    }

    public interface ThinkCommentClickListener{
        void onThinkCommentClick(View view, JinLianList.DataBean.RowsBean item);
    }
}
