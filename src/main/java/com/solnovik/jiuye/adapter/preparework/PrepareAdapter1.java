/*
 * Binds method-topic rows into a caller-supplied layout: a title, a description and a "new" badge.
 */
package com.solnovik.jiuye.adapter.preparework;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.preparework.PrepareBean;

import java.util.List;

public class PrepareAdapter1 extends BaseQuickAdapter<PrepareBean.DataBean.CourseMethodTopicListBean, BaseViewHolder> {

    public PrepareAdapter1(int layoutResId, @Nullable List<PrepareBean.DataBean.CourseMethodTopicListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PrepareBean.DataBean.CourseMethodTopicListBean bean) {

        ImageView ivNew = helper.getView(R.id.iv_new);
        // The badge shows only when is_new equals 1. Any other value sets GONE rather than
        // INVISIBLE, so the badge takes no space and the neighbouring views close the gap.
        ivNew.setVisibility(bean.getIs_new() == 1 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_title, bean.getTitle());
        helper.setText(R.id.tv_content, bean.getDesc());
    }
}
