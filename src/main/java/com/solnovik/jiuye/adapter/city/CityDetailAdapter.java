/*
 * Lists province entries by name, coloring each name cp_color_gray_deep when is_show is "1" and
 * cp_color_gray otherwise.
 */
package com.solnovik.jiuye.adapter.city;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.job.JobCityBean;

import java.util.List;

public class CityDetailAdapter extends BaseQuickAdapter<JobCityBean.DataBean.ProvincesListBean, BaseViewHolder> {

    public CityDetailAdapter(int layoutResId, @Nullable List<JobCityBean.DataBean.ProvincesListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JobCityBean.DataBean.ProvincesListBean item) {
        // is_show must be non-null. Any value other than "1" takes the cp_color_gray branch.
        if(item.getIs_show().equals("1")){
            helper.setTextColor(R.id.cp_list_item_name, helper.itemView.getContext().getResources().getColor(R.color.cp_color_gray_deep));
        }else {
            helper.setTextColor(R.id.cp_list_item_name, helper.itemView.getContext().getResources().getColor(R.color.cp_color_gray));
        }
        helper.setText(R.id.cp_list_item_name, item.getName());
    }
}
