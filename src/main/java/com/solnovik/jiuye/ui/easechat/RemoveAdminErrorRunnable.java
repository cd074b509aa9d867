/*
 * Reports a failed admin revocation on the UI thread with a fixed message; the list stays
 * unchanged.
 */
package com.solnovik.jiuye.ui.easechat;

import android.widget.Toast;

class RemoveAdminErrorRunnable implements Runnable {
    final RemoveAdminCallback callback;

    RemoveAdminErrorRunnable(RemoveAdminCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.memberCallback.activity.hideLoading();
        // Uses the application context so the toast does not depend on the activity window.
        Toast.makeText(callback.memberCallback.activity.getApplicationContext(),
                "取消管理员权限失败", Toast.LENGTH_SHORT).show();
    }
}
