/*
 * Reports a failed ownership transfer on the UI thread by hiding the loading indicator and showing
 * the SDK's error text.
 */
package com.solnovik.jiuye.ui.easechat;

import android.widget.Toast;

class OwnerChangeErrorRunnable implements Runnable {
    final OwnerChangeCallback callback;
    final String errorMessage;

    OwnerChangeErrorRunnable(OwnerChangeCallback callback, String errorMessage) {
        this.callback = callback;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        callback.memberCallback.activity.hideLoading();
        // Shows the message from the SDK as-is; nothing in the list changes.
        Toast.makeText(callback.memberCallback.activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
