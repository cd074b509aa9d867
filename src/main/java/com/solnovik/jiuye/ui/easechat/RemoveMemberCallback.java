/*
 * Handles the result of removing a user from the group: on success it posts the list update to
 * the UI thread, on error it posts a failure toast.
 */
package com.solnovik.jiuye.ui.easechat;

import com.hyphenate.EMCallBack;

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
        memberCallback.activity.runOnUiThread(new RemoveMemberSuccessRunnable(this));
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void onProgress(int progress, String status) {

    }
}
