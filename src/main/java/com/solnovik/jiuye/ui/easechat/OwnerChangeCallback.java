/*
 * Receives the result of the ownership transfer on an SDK thread and posts the matching success or
 * error runnable to the activity's UI thread, where list and view changes take place.
 */
package com.solnovik.jiuye.ui.easechat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;

class OwnerChangeCallback implements EMValueCallBack<EMGroup> {
    final MemberActionCallback memberCallback;

    OwnerChangeCallback(MemberActionCallback memberCallback) {
        this.memberCallback = memberCallback;
    }

    @Override
    public void onSuccess(EMGroup emGroup) {
        // The returned group is not used; the runnable rebuilds the state locally.
        memberCallback.activity.runOnUiThread(new OwnerChangeSuccessRunnable(this));
    }

    @Override
    public void onError(int i, String s) {
        memberCallback.activity.runOnUiThread(new OwnerChangeErrorRunnable(this, s));
    }
}
