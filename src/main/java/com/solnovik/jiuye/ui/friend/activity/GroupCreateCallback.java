/*
 * Receives the result of creating a group and applies it to the owning activity on that activity's
 * UI thread. On success it stores the new group id, hides the loading indicator, sets RESULT_OK,
 * broadcasts a group-changed action, opens ChatActivity for the group and finishes the activity.
 * On error it shows a short failure toast and hides the loading indicator.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;
import com.solnovik.jiuye.R;

/**
 * Callback for handling group creation results.
 */
class GroupCreateCallback implements EMValueCallBack<EMGroup> {

    final InitiateGroupChatUpdateActivity listener;

    GroupCreateCallback(InitiateGroupChatUpdateActivity listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(EMGroup emGroup) {
        listener.runOnUiThread(() -> {
            listener.groupId = emGroup.getGroupId();
            listener.hideLoading();

            listener.runOnUiThread(() -> {
                listener.setResult(Activity.RESULT_OK);

                listener.broadcastManager.sendBroadcast(new Intent("action_group_changed"));

                // Start chat screen
                Intent intent = new Intent(listener, ChatActivity.class);
                intent.putExtra("chatType", 2);
                // userId carries the new group id, which the outer block stored in
                // listener.groupId before posting this one.
                intent.putExtra("userId", listener.groupId);
                listener.startActivityForResult(intent, 0);

                listener.finish();
            });
        });
    }

    @Override
    public void onError(int error, String errorMessage) {
        listener.runOnUiThread(() -> {
            String toastMsg = listener.getResources()
                    .getString(R.string.Failed_to_create_groups);

            Toast.makeText(listener, toastMsg, Toast.LENGTH_SHORT).show();
            listener.hideLoading();
        });
    }
}
