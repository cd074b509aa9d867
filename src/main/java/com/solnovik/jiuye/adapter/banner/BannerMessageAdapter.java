/*
 * Shows message history rows as content text only, with the row's title hidden. Taps on the row
 * root are forwarded, with the row's item view and bean, to an optional
 * OnMessageItemClickListener.
 */
package com.solnovik.jiuye.adapter.banner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.banner.MessageHistoryBean;

import java.util.List;

public class BannerMessageAdapter extends BaseQuickAdapter<MessageHistoryBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Holds the same list reference that was passed to the superclass constructor.
     */
    private List<MessageHistoryBean.DataBean.RowsBean> messages;
    public OnMessageItemClickListener itemClickListener;

    public BannerMessageAdapter(int layoutResId, @Nullable List<MessageHistoryBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
        messages = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageHistoryBean.DataBean.RowsBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        // The title view is hidden on every bind, so this layout always renders as a single-text
        // row.
        tv_title.setVisibility(View.GONE);
        helper.setText(R.id.tv_content, item.getContent_());
        LinearLayout ll_root = helper.getView(R.id.ll_root);
        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks. A null listener makes taps do nothing.
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(helper.itemView, item);
                }
            }
        });
    }

    public OnMessageItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Stores the listener that every row's click handler reads.
     */
    public void setThinkCommentClickListener(OnMessageItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnMessageItemClickListener {
        void onItemClick(View view, MessageHistoryBean.DataBean.RowsBean data);
    }
}
