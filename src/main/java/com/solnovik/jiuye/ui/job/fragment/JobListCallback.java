/*
 * Receives the locally stored categories for JobEmployFragment. With none stored, it starts a
 * network load whose result goes to TopJobObserver. Otherwise it rebuilds topJobs in stored order,
 * all unselected. After a pull-to-refresh it only reloads the list for the current tab; on first
 * load it selects and records the first category, builds the tab row and loads page 1.
 */
package com.solnovik.jiuye.ui.job.fragment;

import com.solnovik.jiuye.bean.job.JobTopBean;
import com.solnovik.jiuye.bean.job.TopJobBean;
import com.solnovik.jiuye.callback.TopJobCallback;

import java.util.List;

class JobListCallback implements TopJobCallback {
    final JobEmployFragment fragment;
    final boolean refresh;

    JobListCallback(JobEmployFragment fragment,boolean refresh){
        this.fragment = fragment;
        this.refresh = refresh;

    }
    @Override
    public void onTopJobsLoaded(List<TopJobBean> topJobBeans) {
        if (topJobBeans == null || topJobBeans.size() == 0) {// 本地没有数据，从网络获取
            fragment.requestViewModel.loadJobTop(fragment.requestViewModel.getJobTop());
            // The observer is tied to the fragment's view lifecycle and stops with that view.
            fragment.requestViewModel.getJobTop().observe(fragment.getViewLifecycleOwner(), new TopJobObserver(this));
        } else {
            fragment.topJobs.clear();
            for (int i = 0; i < topJobBeans.size(); i++) {
                JobTopBean.DataBean item = new JobTopBean.DataBean(topJobBeans.get(i).getJobid(), topJobBeans.get(i).getJobname(), false);
                fragment.topJobs.add(item);
            }
            if (fragment.topJobs.size() > 0) {
                if (refresh) {
                    fragment.loadData(true);// 刷新列表数据
                } else {
                    fragment.selectedChildId = fragment.topJobs.get(0).getId();// 默认选中第一个
                    fragment.topJobs.get(0).setSelected(true);
                    fragment.setupTabAdapter();
                    fragment.loadData(true);// 刷新列表数据
                }
            }
        }
    }
}
