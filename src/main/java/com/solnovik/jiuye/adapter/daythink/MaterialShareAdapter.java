/*
 * Binds the share entries of a detail page to rows built from the layout passed in, filling each
 * row's tv_name view with the entry's title and nothing else.
 */
package com.solnovik.jiuye.adapter.daythink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.daythink.JinLianUpdateDetailBean;

import java.util.List;

public class MaterialShareAdapter extends BaseQuickAdapter<JinLianUpdateDetailBean.DataBean.ShareListBean, BaseViewHolder> {
    public MaterialShareAdapter(int layoutResId, @Nullable List<JinLianUpdateDetailBean.DataBean.ShareListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JinLianUpdateDetailBean.DataBean.ShareListBean item) {
        helper.setText(R.id.tv_name,item.getTitle());

    }
}
