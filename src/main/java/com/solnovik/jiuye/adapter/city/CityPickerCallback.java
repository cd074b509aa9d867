/*
 * Callback for dismissal, cancellation, and selection of a province entry with its position.
 */
package com.solnovik.jiuye.adapter.city;

import com.solnovik.jiuye.bean.job.JobCityBean;

public interface CityPickerCallback{
    void onDismiss();
    void onCancel();
    void onSelect(int position, JobCityBean.DataBean.ProvincesListBean data);
}
