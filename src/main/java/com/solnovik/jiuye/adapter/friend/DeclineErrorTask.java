/*
 * Reports a failed refusal on the UI thread by closing the dialog and showing a short toast with
 * errorText and the exception's message.
 */
package com.solnovik.jiuye.adapter.friend;

import android.widget.Toast;

class DeclineErrorTask implements Runnable {
    final DeclineInviteTask task;
    final Exception exception;

    DeclineErrorTask(DeclineInviteTask task, Exception exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        task.dialog.dismiss();
        Toast.makeText(task.inviteAdapter.context, task.errorText + exception.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
