/*
 * Reports a failed admin grant on the UI thread with a fixed message; list and adminNames stay as
 * they were.
 */
package com.solnovik.jiuye.ui.easechat;

import android.widget.Toast;

class AddAdminErrorRunnable implements Runnable {
    final AddAdminCallback callback;

    AddAdminErrorRunnable(AddAdminCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.memberCallback.activity.hideLoading();
        Toast.makeText(callback.memberCallback.activity.getApplicationContext(),
                "添加管理员权限失败", Toast.LENGTH_SHORT).show();
    }
}
