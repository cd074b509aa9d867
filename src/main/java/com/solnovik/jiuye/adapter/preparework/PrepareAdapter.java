/*
 * List adapter over the latest reference-method course content rows, with the layout id supplied
 * by the caller. Its convert sets nothing, so each item shows the inflated layout unchanged.
 */
package com.solnovik.jiuye.adapter.preparework;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.bean.preparework.PrepareItemBean;

import java.util.List;

public class PrepareAdapter extends BaseQuickAdapter<PrepareItemBean.DataBean.LatestReferenceMethodsCourseContentListBean, BaseViewHolder> {

    public PrepareAdapter(int layoutResId, @Nullable List<PrepareItemBean.DataBean.LatestReferenceMethodsCourseContentListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PrepareItemBean.DataBean.LatestReferenceMethodsCourseContentListBean bean) {

    }
}
