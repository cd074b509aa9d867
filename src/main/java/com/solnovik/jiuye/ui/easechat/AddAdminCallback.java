/*
 * Receives the result of granting admin rights and posts the success or error runnable to the
 * activity's UI thread, ignoring the returned group and the error code.
 */
package com.solnovik.jiuye.ui.easechat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;

class AddAdminCallback implements EMValueCallBack<EMGroup> {
    final MemberActionCallback memberCallback;

    AddAdminCallback(MemberActionCallback memberCallback) {
        this.memberCallback = memberCallback;
    }

    @Override
    public void onSuccess(EMGroup response) {
        memberCallback.activity.runOnUiThread(new AddAdminSuccessRunnable(this));
    }

    @Override
    public void onError(int error, String errorMsg) {
        memberCallback.activity.runOnUiThread(new AddAdminErrorRunnable(this));
    }
}
