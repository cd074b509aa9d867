/*
 * Finishes a member removal on the UI thread: drops the member from the list, hides the loading
 * indicator and redraws the adapter.
 */
package com.solnovik.jiuye.ui.easechat;

import com.solnovik.jiuye.bean.easechat.Member;

class RemoveMemberSuccessRunnable implements Runnable {
    final RemoveMemberCallback callback;

    RemoveMemberSuccessRunnable(RemoveMemberCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Builds a probe with an empty identity; contains and remove use Member's equality, so
        // only a listed entry that equality accepts is dropped.
        Member currentMember = new Member(callback.memberCallback.activity.currentMemberName, "");

        if (callback.memberCallback.activity.members.contains(currentMember)) {
            callback.memberCallback.activity.members.remove(currentMember);
        }

        callback.memberCallback.activity.hideLoading();
        callback.memberCallback.activity.memberAdapter.notifyDataSetChanged();
    }
}
