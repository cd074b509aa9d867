/*
 * Holds three executors for background and UI work. Disk tasks go to a single-thread executor, so
 * they run one at a time in submission order. Network tasks go to a fixed pool of THREAD_POOL_SIZE
 * threads, and main-thread work is posted to the main looper.
 */
package com.solnovik.jiuye.storage2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class JobTopRequest {
    private final Executor diskIoExecutor;
    private final Executor mainThreadExecutor;
    private final Executor networkExecutor;
    private static final int THREAD_POOL_SIZE = 3;

    public Executor diskIO() {
        return diskIoExecutor;
    }

    public Executor mainThread() {
        return mainThreadExecutor;
    }

    public Executor getNetworkExecutor() {
        return networkExecutor;
    }

    /**
     * Package-private, so code in this package can pass in its own executors. The public
     * constructor creates the standard ones.
     */
    JobTopRequest(Executor diskIoExecutor, Executor networkExecutor,
                  Executor mainThreadExecutor) {
        this.diskIoExecutor = diskIoExecutor;
        this.networkExecutor = networkExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    public JobTopRequest() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(THREAD_POOL_SIZE),
                new MainThreadExecutor());
    }

    /**
     * Runs each command on the main thread by posting it to a Handler on the main looper. execute
     * returns before the command runs, and commands run in the order they were posted.
     */
    private static class MainThreadExecutor implements Executor {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mainHandler.post(command);
        }
    }

}
