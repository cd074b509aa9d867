package com.solnovik.jiuye.callback;

import androidx.annotation.MainThread;

import com.solnovik.jiuye.bean.job.TopJobBean;

import java.util.List;

public interface TopJobCallback {
    /**
     * {@link androidx.annotation.MainThread}: It will be called on the main thread.
     */
    @MainThread
    void onTopJobsLoaded(List<TopJobBean> topJobBeans);
}
