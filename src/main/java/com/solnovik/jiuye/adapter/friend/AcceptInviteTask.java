/*
 * Answers one pending request with acceptance off the UI thread, then records the new status and
 * hands the visible result to AcceptSuccessTask or AcceptErrorTask on the UI thread. Its final
 * fields carry the adapter, message, dialog, buttons and texts, which those follow-up runnables
 * read through their task reference.
 */
package com.solnovik.jiuye.adapter.friend;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.widget.Button;

import com.hyphenate.chat.EMClient;
import com.solnovik.jiuye.easechat.model.FriendRequestMsg;
import com.solnovik.jiuye.easechat.model.FriendRequestMsg.InvitationStatus;

class AcceptInviteTask implements Runnable {
    final InviteMessageAdapter inviteAdapter;
    final FriendRequestMsg msg;
    final ProgressDialog dialog;
    final Button targetButton;
    final String successText;
    final Button otherButton;
    final String errorText;

    AcceptInviteTask(InviteMessageAdapter inviteAdapter, FriendRequestMsg msg, ProgressDialog dialog, Button targetButton, String successText, Button otherButton, String errorText) {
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
            // 调用sdk的同意方法
            if (msg.getStatus() == InvitationStatus.BEINVITEED) {
                EMClient.getInstance().contactManager().acceptInvitation(msg.getFrom());
            } else if (msg.getStatus() == InvitationStatus.BEAPPLYED) { // 同意加群申请
                EMClient.getInstance().groupManager().acceptApplication(msg.getFrom(), msg.getGroupId());
            } else if (msg.getStatus() == InvitationStatus.GROUPINVITATION) {
                EMClient.getInstance().groupManager().acceptInvitation(msg.getGroupId(), msg.getGroupInviter());
            }
            // Runs only after the SDK call has returned, so a thrown SDK error leaves both msg and
            // the database unchanged.
            msg.setStatus(InvitationStatus.AGREED);
            // 更新db
            ContentValues values = new ContentValues();
            // The status column stores the enum ordinal, so reordering InvitationStatus would
            // change how saved rows are read.
            values.put("status", msg.getStatus().ordinal());
            inviteAdapter.inviteMessageDao.update(msg.getId(), values);

            ((Activity) inviteAdapter.context).runOnUiThread(new AcceptSuccessTask(this));
        } catch (Exception e) {
            ((Activity) inviteAdapter.context).runOnUiThread(new AcceptErrorTask(this, e));
        }
    }
}
