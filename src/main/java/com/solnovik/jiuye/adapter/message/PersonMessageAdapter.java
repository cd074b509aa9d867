/*
 * Binds personal notification rows into list items. The row's page type code picks a fixed message
 * text and a status icon, and its creation time is formatted as a date-time string. The base quick
 * adapter calls convert once per visible row with a recycled holder, so each matching branch sets
 * both the text and the image it owns.
 */
package com.solnovik.jiuye.adapter.message;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.message.MessagePersonListBean;
import com.solnovik.jiuye.util.TimeUtils;

import java.util.List;

public class PersonMessageAdapter extends BaseQuickAdapter<MessagePersonListBean.DataBean.RowsBean, BaseViewHolder> {

    public PersonMessageAdapter(int layoutResId, @Nullable List<MessagePersonListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessagePersonListBean.DataBean.RowsBean bean) {
        // Codes "1", "2", "3" and "5" load the same icon and differ only in text, and "4" is the
        // only code with a separate icon. Because equals is called on getPageType(), a null page
        // type throws NullPointerException here. A code outside "1" to "5" matches no branch, so
        // the content and icon stay as the recycled view last had them.
        if (bean.getPageType().equals("1")) {
            helper.setText(R.id.tv_content, "您有新的“日思万里”评论消息");
            ImageView image = helper.getView(R.id.iv_status);
            Glide.with(helper.itemView.getContext()).load(R.mipmap.message_daythink).into(image);
        } else if (bean.getPageType().equals("2")) {
            helper.setText(R.id.tv_content, "您有新的“题库”评论消息");
            ImageView image = helper.getView(R.id.iv_status);
            Glide.with(helper.itemView.getContext()).load(R.mipmap.message_daythink).into(image);
        } else if (bean.getPageType().equals("3")) {
            helper.setText(R.id.tv_content, "您有新的“上岸圈”评论消息");
            ImageView image = helper.getView(R.id.iv_status);
            Glide.with(helper.itemView.getContext()).load(R.mipmap.message_daythink).into(image);
        }else if (bean.getPageType().equals("4")) {
            helper.setText(R.id.tv_content, "您有新的“申论批改”反馈消息");
            ImageView image = helper.getView(R.id.iv_status);
            Glide.with(helper.itemView.getContext()).load(R.mipmap.message_shenluncorrect).into(image);
        }else if (bean.getPageType().equals("5")) {
            helper.setText(R.id.tv_content, "您有新的“面试上岸”评论消息");
            ImageView image = helper.getView(R.id.iv_status);
            Glide.with(helper.itemView.getContext()).load(R.mipmap.message_daythink).into(image);
        }
        // The time line is set after the branch chain, so every row shows its formatted creation
        // time, whichever code it has.
        helper.setText(R.id.tv_time, TimeUtils.formatDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    }
}
