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

    final InitiateGroupChatUpdateActivity.GroupCreateHandler listener;

    GroupCreateCallback(InitiateGroupChatUpdateActivity.GroupCreateHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(EMGroup emGroup) {
        listener.activity.runOnUiThread(() -> {
            listener.activity.groupId = emGroup.getGroupId();
            listener.activity.dismissProgress();

            listener.activity.runOnUiThread(() -> {
                listener.activity.setResult(Activity.RESULT_OK);

                listener.activity.broadcastManager.sendBroadcast(new Intent("action_group_changed"));

                // Start chat screen
                Intent intent = new Intent(listener.activity, ChatActivity.class);
                intent.putExtra("chatType", 2);
                intent.putExtra("userId", listener.activity.groupId);
                listener.activity.startActivityForResult(intent, 0);

                listener.activity.finish();
            });
        });
    }

    @Override
    public void onError(int error, String errorMessage) {
        listener.activity.runOnUiThread(() -> {
            String toastMsg = listener.activity.getResources()
                    .getString(R.string.Failed_to_create_groups);

            Toast.makeText(listener.activity, toastMsg, Toast.LENGTH_SHORT).show();
            listener.activity.dismissProgress();
        });
    }
}
