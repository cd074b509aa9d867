/*
 * Moves top-job persistence off the main thread. Each call posts work to the disk executor of the
 * JobTopRequest, which calls the TopJobSource. Loads and saves then post the result to the
 * main-thread executor for the callback. One shared instance is kept, and only the arguments of
 * the first getInstance call are used.
 */
package com.solnovik.jiuye.interactor;

import com.solnovik.jiuye.bean.job.TopJobBean;
import com.solnovik.jiuye.storage2.JobTopRequest;
import com.solnovik.jiuye.callback.TopJobCallback;
import com.solnovik.jiuye.repository.TopJobSource;
import com.solnovik.jiuye.repository.UserSource;
import com.solnovik.jiuye.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class TopJobInteractor {
    private static volatile TopJobInteractor instance;
    private JobTopRequest executors;
    private TopJobSource repository;
    private TopJobInteractor self;
    public TopJobInteractor(JobTopRequest executors, TopJobSource repository) {
        this.executors = executors;
        this.repository = repository;
    }

    /**
     * The volatile field plus the second null check keep two threads from building two instances.
     * The lock is UserSource.class, the same lock UserInteractor uses.
     */
    public static TopJobInteractor getInstance(JobTopRequest executors, TopJobSource repository) {
        if (instance == null) {
            synchronized (UserSource.class) {
                if (instance == null) {
                    instance = new TopJobInteractor(executors, repository);
                }
            }
        }
        return instance;
    }

    /**
     * The callback is held strongly until the main-thread task runs, so it is always invoked.
     * saveTopJobs instead drops its callback if it has been collected.
     */
    public void loadTopJobs(final TopJobCallback callback) {
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                final List<TopJobBean> topJobBeans = repository.load();

                LogUtils.log("wwwwwwwww",topJobBeans.size()+"ss");

                executors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.log("wwwwwwwww",callback+"ss");
                        callback.onTopJobsLoaded(topJobBeans);
                    }
                });
            }
        });
    }

    public void saveTopJobs(final List<TopJobBean> topJobs, final TopJobCallback callback) {
        // A weak reference, so a finished screen does not stay reachable during the disk write. If
        // it has been collected, the result is dropped.
        final WeakReference<TopJobCallback> reference = new WeakReference<>(callback);
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                repository.save(topJobs);
                executors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        final TopJobCallback topJobCallback = reference.get();
                        if (topJobCallback == null) {
                            return;
                        }
                        // The callback receives the list that was passed in, not a fresh read of
                        // the table, so it may hold more than the six rows load() returns.
                        topJobCallback.onTopJobsLoaded(topJobs);
                    }
                });
            }
        });
    }

    /**
     * No callback is given, so callers cannot tell when the delete has finished.
     */
    public void clearTopJobs() {
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                repository.clear();
            }
        });
    }
}
