/*
 * Runs tasks on one shared cached thread pool. The pool reuses idle threads and starts new ones as
 * needed, with no bound on their count.
 */
package com.solnovik.jiuye.utils.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在后台线程执行耗时任务
 */
public class AsyncExecutor {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private AsyncExecutor() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
