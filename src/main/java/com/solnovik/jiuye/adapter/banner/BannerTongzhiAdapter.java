/*
 * Binds notice rows by putting each bean's content into tv_content. Taps on ll_root are forwarded,
 * with the row's item view and bean, to an optional OnTongzhiItemClickListener.
 */
package com.solnovik.jiuye.adapter.banner;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.banner.BannerTongzhi;

import java.util.List;

public class BannerTongzhiAdapter extends BaseQuickAdapter<BannerTongzhi.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Holds the same list reference that was passed to the superclass constructor.
     */
    private List<BannerTongzhi.DataBean.RowsBean> notices;
    public OnTongzhiItemClickListener itemClickListener;

    public BannerTongzhiAdapter(int layoutResId, @Nullable List<BannerTongzhi.DataBean.RowsBean> data) {
        super(layoutResId, data);
        notices = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerTongzhi.DataBean.RowsBean item) {
        helper.setText(R.id.tv_content, item.getContent());
        LinearLayout ll_root = helper.getView(R.id.ll_root);
        // Each bind attaches a new listener, replacing the one from the row's previous item. The
        // listener field is read at tap time, so while it is null taps are ignored.
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(helper.itemView, item);
                }
            }
        });
    }

    public OnTongzhiItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setThinkCommentClickListener(OnTongzhiItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnTongzhiItemClickListener {
        void onItemClick(View view, BannerTongzhi.DataBean.RowsBean data);
    }
}
