/*
 * Storage contract for top jobs used by TopJobInteractor: save a list, load the stored ones, clear
 * them.
 */
package com.solnovik.jiuye.repository;

import com.solnovik.jiuye.bean.job.TopJobBean;

import java.util.List;

public interface TopJobSource {
    void save(List<TopJobBean> topJobs);

    List<TopJobBean> load();

    void clear();
}
