/*
 * Finishes a successful accept on the UI thread by closing the dialog and turning the row's
 * buttons into a fixed result.
 */
package com.solnovik.jiuye.adapter.friend;

import android.view.View;

class AcceptSuccessTask implements Runnable {

    final AcceptInviteTask task;

    AcceptSuccessTask(AcceptInviteTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.dialog.dismiss();

        task.targetButton.setText(task.successText);
        task.targetButton.setBackground(null);
        task.targetButton.setEnabled(false);
        // INVISIBLE keeps the hidden button's space in the row.
        task.otherButton.setVisibility(View.INVISIBLE);
    }
}
