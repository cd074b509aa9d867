package com.solnovik.jiuye.ui.easechat;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.databinding.EmActivityChatroomDetailsBinding;

/**
 * Details of a chat room ("roomId"): its id, and clearing its chat history. The chat stand-in keeps no chat rooms
 * (the app never creates or joins one), so there are no name, members or announcement to show and no room to leave.
 */
public class ChatRoomDetailsActivity extends EaseBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EmActivityChatroomDetailsBinding binding = EmActivityChatroomDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String roomId = getIntent().getStringExtra("roomId");
        binding.tvChatRoomIdValue.setText(roomId);
        binding.progressBar.setVisibility(View.GONE);
        binding.btnDestroyChatroom.setVisibility(View.GONE);
        binding.clearAllHistory.setOnClickListener(v -> {
            EMConversation conversation = EMClient.getInstance().chatManager()
                    .getConversation(roomId, EMConversation.EMConversationType.ChatRoom);
            if (conversation != null) {
                conversation.clearAllMessages();
            }
            Toast.makeText(this, R.string.messages_are_empty, Toast.LENGTH_SHORT).show();
        });
    }
}
