/*
 * Reports a failed member removal on the UI thread by hiding the loading indicator and showing a
 * fixed message; the member list is left untouched.
 */
package com.solnovik.jiuye.ui.easechat;

import android.widget.Toast;

class RemoveMemberErrorRunnable implements Runnable {
    final RemoveMemberCallback callback;

    RemoveMemberErrorRunnable(RemoveMemberCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.memberCallback.activity.hideLoading();
        Toast.makeText(callback.memberCallback.activity.getApplicationContext(), "移除群成员失败", Toast.LENGTH_SHORT).show();
    }
}
