/*
 * Handles the result of removing a user from the group: on success it drops the user from the
 * activity's list and posts a refresh, on error it posts a failure toast.
 */
package com.solnovik.jiuye.ui.easechat;

import com.hyphenate.EMCallBack;
import com.solnovik.jiuye.bean.easechat.Member;

class RemoveMemberCallback implements EMCallBack {
    final MemberActionCallback memberCallback;

    RemoveMemberCallback(MemberActionCallback memberCallback) {
        this.memberCallback = memberCallback;
    }

    @Override
    public void onError(int code, String error) {
        memberCallback.activity.runOnUiThread(new RemoveMemberErrorRunnable(this));
    }

    @Override
    public void onSuccess() {
        // Builds a probe with an empty identity; contains and remove use Member's equality, so
        // only a listed entry that equality accepts is dropped.
        Member currentMember = new Member(memberCallback.activity.currentMemberName, "");

        if (memberCallback.activity.members.contains(currentMember)) {
            // The list is changed here on the callback's thread, before the refresh runnable is
            // posted to the UI thread.
            memberCallback.activity.members.remove(currentMember);
        }

        memberCallback.activity.runOnUiThread(new RemoveMemberSuccessRunnable(this));
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void onProgress(int progress, String status) {

    }
}
