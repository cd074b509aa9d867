/*
 * Takes categories fetched from the network and makes them the fragment's topJobs. When any
 * arrived, it either reloads the list after a pull-to-refresh, or selects the first category,
 * stores the set through saveTopJobs, builds the tab row and loads page 1.
 */
package com.solnovik.jiuye.ui.job.fragment;

import androidx.lifecycle.Observer;

import com.solnovik.jiuye.bean.job.JobTopBean;

class TopJobObserver implements Observer<JobTopBean> {
    final JobListCallback callback;

     TopJobObserver(JobListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(JobTopBean jobTopBean) {
        callback.fragment.topJobs = jobTopBean.getData();
        if (callback.fragment.topJobs.size() > 0) {
            if (callback.refresh) {
                callback.fragment.loadData(true);
            } else {
                callback.fragment.topJobs.get(0).setSelected(true);
                callback.fragment.selectedChildId = callback.fragment.topJobs.get(0).getId();
                callback.fragment.saveTopJobs();
                callback.fragment.setupTabAdapter();
                callback.fragment.loadData(true);// 刷新列表数据
            }
        }
    }
}
