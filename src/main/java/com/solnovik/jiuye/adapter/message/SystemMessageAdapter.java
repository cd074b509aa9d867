/*
 * Binds system notification rows: each row shows the server-supplied content and a ready-made date
 * string, with one fixed icon for every row.
 */
package com.solnovik.jiuye.adapter.message;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.message.MessageSystemListBean;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<MessageSystemListBean.DataBean.RowsBean, BaseViewHolder> {

    public SystemMessageAdapter(int layoutResId, @Nullable List<MessageSystemListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageSystemListBean.DataBean.RowsBean bean) {
        // The date comes straight from getStrdate and is not formatted here, unlike the personal
        // list, which formats a raw timestamp through TimeUtils.
        helper.setText(R.id.tv_content, bean.getContent());
        helper.setText(R.id.tv_time, bean.getStrdate());
        ImageView image = helper.getView(R.id.iv_status);
        Glide.with(helper.itemView.getContext()).load(R.mipmap.message_jiguang).into(image);
    }
}
