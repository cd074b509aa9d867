/*
 * Answers one pending request with refusal off the UI thread, in the same way as AcceptInviteTask.
 * It calls the matching SDK decline method, stores REFUSED, and posts DeclineSuccessTask or
 * DeclineErrorTask to the UI thread through the adapter's Activity context.
 */
package com.solnovik.jiuye.adapter.friend;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.widget.Button;

import com.hyphenate.chat.EMClient;
import com.solnovik.jiuye.easechat.model.FriendRequestMsg;
import com.solnovik.jiuye.easechat.model.FriendRequestMsg.InvitationStatus;

class DeclineInviteTask implements Runnable {
    final InviteMessageAdapter inviteAdapter;
    final FriendRequestMsg msg;
    final ProgressDialog dialog;
    final Button targetButton;
    final String successText;
    final Button otherButton;
    final String errorText;

    DeclineInviteTask(InviteMessageAdapter inviteAdapter, FriendRequestMsg msg, ProgressDialog dialog, Button targetButton, String successText, Button otherButton, String errorText) {
        this.inviteAdapter = inviteAdapter;
        this.msg = msg;
        this.dialog = dialog;
        this.targetButton = targetButton;
        this.successText = successText;
        this.otherButton = otherButton;
        this.errorText = errorText;
    }

    @Override
    public void run() {
        try {
            // A status outside these three makes no SDK call but is still set to REFUSED.
            if (msg.getStatus() == InvitationStatus.BEINVITEED) {
                EMClient.getInstance().contactManager().declineInvitation(msg.getFrom());
            } else if (msg.getStatus() == InvitationStatus.BEAPPLYED) {
                EMClient.getInstance().groupManager().declineApplication(msg.getFrom(), msg.getGroupId(), "");
            } else if (msg.getStatus() == InvitationStatus.GROUPINVITATION) {
                EMClient.getInstance().groupManager().declineInvitation(msg.getGroupId(), msg.getGroupInviter(), "");
            }
            // Set only after the SDK call has returned, so an SDK exception leaves msg and the
            // stored row unchanged.
            msg.setStatus(InvitationStatus.REFUSED);
            // 更新db
            ContentValues values = new ContentValues();
            // Stored as the enum ordinal, the same encoding AcceptInviteTask uses for the status
            // column.
            values.put("status", msg.getStatus().ordinal());
            // If this update throws, msg already holds REFUSED in memory while the error toast is
            // shown.
            inviteAdapter.inviteMessageDao.update(msg.getId(), values);

            ((Activity) inviteAdapter.context).runOnUiThread(new DeclineSuccessTask(this));
        } catch (Exception e) {
            ((Activity) inviteAdapter.context).runOnUiThread(new DeclineErrorTask(this, e));
        }
    }
}
