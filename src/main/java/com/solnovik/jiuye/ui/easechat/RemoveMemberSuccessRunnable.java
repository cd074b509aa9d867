/*
 * Finishes a member removal on the UI thread: the list was already updated by the callback, so
 * only the loading indicator and adapter redraw remain.
 */
package com.solnovik.jiuye.ui.easechat;

class RemoveMemberSuccessRunnable implements Runnable {
    final RemoveMemberCallback callback;

    RemoveMemberSuccessRunnable(RemoveMemberCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.memberCallback.activity.hideLoading();
        callback.memberCallback.activity.memberAdapter.notifyDataSetChanged();
    }
}
