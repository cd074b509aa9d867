/*
 * Adapts TopJobDao to TopJobSource, one DAO call per method, with no caching or threading of its
 * own. Callers such as TopJobInteractor run it on the disk executor. getInstance lazily builds one
 * shared repository from AppDataBase's top-job DAO.
 */
package com.solnovik.jiuye.repository;

import androidx.annotation.VisibleForTesting;

import com.solnovik.jiuye.bean.job.TopJobBean;
import com.solnovik.jiuye.dao.TopJobDao;
import com.solnovik.jiuye.storage.database.AppDataBase;

import java.util.List;

public class TopJobRepository implements TopJobSource {
    private static volatile TopJobRepository instance;
    private TopJobDao dao;
    private TopJobSource source;
    @VisibleForTesting
    TopJobRepository(TopJobDao dao) {
        this.dao = dao;
    }

    public static TopJobRepository getInstance() {
        if (instance == null) {
            synchronized (TopJobRepository.class) {
                if (instance == null) {
                    // This local named instance shadows the static field, so the field is written
                    // through the class name below.
                    AppDataBase instance = AppDataBase.getInstance();
                    TopJobDao userDao = instance.topJobDao();
                    TopJobRepository.instance = new TopJobRepository(userDao);
                }
            }
        }
        return instance;
    }

    @Override
    public void save(List<TopJobBean> topJobs) {
        dao.insertAll(topJobs);
    }

    @Override
    public List<TopJobBean> load() {
        return dao.queryTop();
    }

    @Override
    public void clear() {
        dao.clear();
    }
}
