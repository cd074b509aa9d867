/*
 * Finishes a successful refusal on the UI thread: the dialog closes, the refuse button shows the
 * refused text and is disabled, and the agree button is hidden.
 */
package com.solnovik.jiuye.adapter.friend;

import android.view.View;

class DeclineSuccessTask implements Runnable {
    final DeclineInviteTask task;

    DeclineSuccessTask(DeclineInviteTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.dialog.dismiss();

        task.targetButton.setText(task.successText);
        task.targetButton.setBackground(null);
        task.targetButton.setEnabled(false);
        task.otherButton.setVisibility(View.INVISIBLE);
    }
}
