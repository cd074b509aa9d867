/*
 * Runnable that, when run, tells the given CommentsActivity's refresh layout to finish its
 * load-more state after 2000 milliseconds.
 */
package com.solnovik.jiuye.ui.ashore.activity;

class RefreshDelayTask implements Runnable {

    final CommentsActivity activity;

    RefreshDelayTask(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.smartRefreshLayout.finishLoadMore(2000);
    }
}
