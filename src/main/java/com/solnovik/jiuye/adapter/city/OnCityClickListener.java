/*
 * Receives city taps. The location row and grid cells always pass jumpandsend true and a null
 * citys list.
 */
package com.solnovik.jiuye.adapter.city;

import com.solnovik.jiuye.bean.job.JobCityBean;

import java.util.List;

public interface OnCityClickListener {
    void onCityClick(int position, String name, boolean jumpandsend, List<JobCityBean.DataBean.ProvincesListBean> citys);
}
