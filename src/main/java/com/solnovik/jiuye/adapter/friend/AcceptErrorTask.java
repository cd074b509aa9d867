/*
 * Reports a failed accept on the UI thread: the dialog closes and a long toast shows errorText
 * followed by the exception's message.
 */
package com.solnovik.jiuye.adapter.friend;

import android.widget.Toast;

class AcceptErrorTask implements Runnable {
    final AcceptInviteTask task;
    final Exception exception;

    AcceptErrorTask(AcceptInviteTask task, Exception exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        task.dialog.dismiss();
        Toast.makeText(task.inviteAdapter.context, task.errorText + exception.getMessage(), Toast.LENGTH_LONG).show();
    }
}
