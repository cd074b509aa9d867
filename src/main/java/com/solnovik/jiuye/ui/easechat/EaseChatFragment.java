/*
 * A single chat screen built entirely in code. onCreateView reads the chat type and peer or group
 * id from the arguments and builds the title bar, message list and input row. onViewCreated then
 * sets the title and loads the messages. All shown messages live in one list that backs the
 * adapter, and refresh() reloads that list whole from the conversation and scrolls to the end.
 * refresh runs on resume, after every send and when a message for this conversation arrives. The
 * message listener is registered in onResume and removed in onStop. Sends go through sendMessage,
 * which lets the listener add attributes and then sets the chat type.
 */
package com.solnovik.jiuye.ui.easechat;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.solnovik.jiuye.widget.photo.PhotoPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat screen: title bar (back; details for a group or chat room), the messages of the conversation with the user
 * or group in the arguments ("chatType" 1/2/3, "userId"), and an input row that sends text or a picture. Messages
 * that arrive while it is shown are added and marked read. The listener lets a subclass add message attributes and
 * handle clicks on avatars, bubbles, the picture button and the details button.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {
    /**
     * Item id passed to onExtendMenuItemClick when the picture button is tapped. If the listener
     * returns true, it has handled the tap and the album is not opened.
     */
    public static final int ITEM_PICTURE = 2;

    /**
     * Read from the arguments in onCreateView. When the argument is absent it is
     * EaseConstant.CHATTYPE_SINGLE.
     */
    protected int chatType;
    protected String conversationId;
    /**
     * Fetched again on every refresh() call, so it always refers to the latest conversation
     * object.
     */
    protected EMConversation conversation;
    protected TitleBar titleBar;
    protected ListView messageListView;
    protected EditText inputEditText;
    /**
     * The adapter's only data. refresh() clears it and refills it from the conversation, so rows
     * are never added one by one.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private EaseChatFragmentListener chatFragmentListener;
    /**
     * Read only in onCreateView to show the back arrow, so it must be set before the view is
     * created.
     */
    private boolean inChatActivity;

    /**
     * The host's hooks. Each call site checks for a null listener first. The boolean from
     * onExtendMenuItemClick decides whether the default album opens.
     */
    public interface EaseChatFragmentListener {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    public void setChatFragmentListener(EaseChatFragmentListener listener) {
        chatFragmentListener = listener;
    }

    public void setInChatActivity(boolean inChatActivity) {
        this.inChatActivity = inChatActivity;
    }

    /**
     * Converts dp to pixels, truncating. With density 2.75, dp(48) is 132 and dp(6) is 16.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With no arguments an empty Bundle is used, so the chat type becomes single and the id is
        // null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        chatType = args.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        conversationId = args.getString(EaseConstant.EXTRA_USER_ID);
        Context context = inflater.getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBar(context);
        titleBar.back.setVisibility(inChatActivity ? View.VISIBLE : View.GONE);
        titleBar.back.setOnClickListener(v -> handleBackPressed());
        // The details button is shown only for group and chat room chats.
        titleBar.setTvRightVisible(chatType == EaseConstant.CHATTYPE_SINGLE ? View.GONE : View.VISIBLE);
        titleBar.right.setOnClickListener(v -> {
            if (chatFragmentListener != null) {
                chatFragmentListener.onEnterToChatDetails();
            }
        });
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        messageListView = new ListView(context);
        messageListView.setDivider(null);
        messageListView.setAdapter(adapter);
        // Height 0 with weight 1 makes the list fill the space between the title bar and the input
        // row.
        root.addView(messageListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(dp(6), dp(6), dp(6), dp(6));
        ImageView pictureButton = new ImageView(context);
        pictureButton.setImageResource(android.R.drawable.ic_menu_gallery);
        pictureButton.setOnClickListener(v -> {
            // Opens the album only when there is no listener or the listener did not consume
            // ITEM_PICTURE.
            if (chatFragmentListener == null || !chatFragmentListener.onExtendMenuItemClick(ITEM_PICTURE, v)) {
                PhotoPicker.openAlbum(getActivity(), false);
            }
        });
        inputRow.addView(pictureButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        inputEditText = new EditText(context);
        inputRow.addView(inputEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> {
            String text = inputEditText.getText().toString();
            // Whitespace-only input is ignored. Otherwise the untrimmed text is sent, so "  hi "
            // keeps its spaces.
            if (!TextUtils.isEmpty(text.trim())) {
                // The field is cleared before sending, so a slow send does not leave the text
                // available to be sent twice.
                inputEditText.setText("");
                sendTextMessage(text);
            }
        });
        inputRow.addView(sendButton);
        root.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpView();
    }

    /** Title, then the conversation's messages, marked read. */
    protected void setUpView() {
        // For a single chat the title is the contact's nickname or, failing that, the id. Any
        // other type looks up a group by the same id and falls back to the id if none is found.
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            EaseUser user = EaseUserUtils.getUserInfo(conversationId);
            titleBar.setTitle(user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : conversationId);
        } else {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversationId);
            titleBar.setTitle(group != null ? group.getGroupName() : conversationId);
        }
        refresh();
    }

    /**
     * CHATTYPE_GROUP maps to GroupChat and CHATTYPE_CHATROOM to ChatRoom. Every other value, the
     * single default included, maps to Chat.
     */
    private EMConversation.EMConversationType conversationType() {
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return chatType == EaseConstant.CHATTYPE_CHATROOM ? EMConversation.EMConversationType.ChatRoom
                : EMConversation.EMConversationType.Chat;
    }

    private void refresh() {
        // The true flag asks the chat manager to create the conversation if it does not exist. The
        // null check below still guards against it being missing.
        conversation = EMClient.getInstance().chatManager().getConversation(conversationId, conversationType(), true);
        messages.clear();
        if (conversation != null) {
            // All messages are marked read before being copied, so anything shown on this screen
            // counts as read.
            conversation.markAllMessagesAsRead();
            messages.addAll(conversation.getAllMessages());
        }
        adapter.notifyDataSetChanged();
        // Scrolls to the newest message. With 5 messages the selection becomes 4. An empty list is
        // skipped to avoid selecting -1.
        if (!messages.isEmpty()) {
            messageListView.setSelection(messages.size() - 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
        // refresh runs before the listener is added, so messages that arrived while the screen was
        // stopped are picked up here.
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removed in onStop, so arrivals while the screen is in the background are not marked
        // read. They appear on the next resume.
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onMessageReceived(List<EMMessage> received) {
        for (EMMessage message : received) {
            // For a one-to-one message the conversation id is the sender. For group and room
            // messages it is the target id.
            String id = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
            if (id.equals(conversationId)) {
                // A single match reloads the whole list, so the rest of the batch needs no
                // checking.
                refresh();
                return;
            }
        }
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, conversationId));
    }

    public void sendImage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, conversationId));
    }

    /**
     * The listener adds attributes first. The chat type is set afterwards because new messages are
     * created as one-to-one. refresh then shows the sent message at once, including a failed one.
     */
    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentListener != null) {
            chatFragmentListener.onSetMessageAttributes(message);
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
    }

    /** Puts "@nick " (or "nick " after a typed @) at the cursor; group chats only, never oneself. */
    protected void inputAtUsername(String username, boolean autoAddAtSymbol) {
        if (chatType != EaseConstant.CHATTYPE_GROUP || username == null
                || username.equals(EMClient.getInstance().getCurrentUser())) {
            return;
        }
        EaseUser user = EaseUserUtils.getUserInfo(username);
        String name = user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : username;
        // A selection of -1 is clamped to 0 so the text goes at the start. With "hi @" and the
        // cursor at 4, nickname "Li" and autoAddAtSymbol false, the result is "hi @Li ".
        int at = Math.max(inputEditText.getSelectionStart(), 0);
        inputEditText.getText().insert(at, (autoAddAtSymbol ? "@" : "") + name + " ");
    }

    /**
     * For a group, the @-me mark for this group is cleared before the host activity finishes.
     */
    public void handleBackPressed() {
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            EaseAtMessageHelper.get().removeAtMeGroup(conversationId);
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** Back arrow, title, and the details button on the right. */
    public static class TitleBar extends LinearLayout {
        final ImageView back;
        final TextView title;
        final TextView right;

        TitleBar(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
            // The padding is 12dp computed directly, because this static nested class cannot call
            // the fragment's dp().
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(pad, 0, pad, 0);
            back = new ImageView(context);
            back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            addView(back);
            title = new TextView(context);
            title.setTextSize(17);
            title.setTextColor(Color.BLACK);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            // Weight 1 gives the title all the width left between the back arrow and the details
            // text.
            addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            right = new TextView(context);
            right.setText("详情");
            addView(right);
        }

        public void setTitle(CharSequence text) {
            title.setText(text);
        }

        public void setTvRightVisible(int visibility) {
            right.setVisibility(visibility);
        }
    }

    /** One row a message: avatar, nick and bubble; own messages on the right, a failed one marked "!". */
    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id, since messages have no stable numeric id
            // here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call builds a new row from scratch and does not use convertView.
            EMMessage message = getItem(position);
            Context context = parent.getContext();
            boolean mine = message.direct() == EMMessage.Direct.SEND;
            LinearLayout row = new LinearLayout(context);
            row.setPadding(dp(10), dp(6), dp(10), dp(6));
            row.setGravity(mine ? Gravity.END : Gravity.START);

            ImageView avatar = new ImageView(context);
            // A "userPic" attribute on the message takes precedence. Otherwise the avatar comes
            // from the sender's stored user info.
            String pic = message.getStringAttribute("userPic", null);
            if (!TextUtils.isEmpty(pic)) {
                Glide.with(context).load(pic).into(avatar);
            } else {
                EaseUserUtils.setUserAvatar(context, message.getFrom(), avatar);
            }
            avatar.setOnClickListener(v -> {
                if (chatFragmentListener != null) {
                    chatFragmentListener.onAvatarClick(message.getFrom());
                }
            });
            avatar.setOnLongClickListener(v -> {
                if (chatFragmentListener != null) {
                    chatFragmentListener.onAvatarLongClick(message.getFrom());
                }
                return true;
            });

            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(mine ? Gravity.END : Gravity.START);
            column.setPadding(dp(8), 0, dp(8), 0);
            TextView nick = new TextView(context);
            // The nick comes from the "userNick" attribute first, then the stored nickname, and
            // finally the sender id.
            String nickText = message.getStringAttribute("userNick", null);
            if (TextUtils.isEmpty(nickText)) {
                EaseUser user = EaseUserUtils.getUserInfo(message.getFrom());
                nickText = user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : message.getFrom();
            }
            nick.setText(nickText);
            column.addView(nick);
            View bubble;
            // Image bodies show the local file in a 120dp square. Text bodies show their text, and
            // any other body type shows an empty text bubble.
            if (message.getBody() instanceof EMImageMessageBody) {
                ImageView image = new ImageView(context);
                Glide.with(context).load(((EMImageMessageBody) message.getBody()).getLocalUrl()).into(image);
                image.setLayoutParams(new LinearLayout.LayoutParams(dp(120), dp(120)));
                bubble = image;
            } else {
                TextView text = new TextView(context);
                text.setTextColor(Color.BLACK);
                text.setText(message.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) message.getBody()).getMessage() : "");
                bubble = text;
            }
            bubble.setOnClickListener(v -> {
                if (chatFragmentListener != null) {
                    chatFragmentListener.onMessageBubbleClick(message);
                }
            });
            bubble.setOnLongClickListener(v -> {
                if (chatFragmentListener != null) {
                    chatFragmentListener.onMessageBubbleLongClick(message);
                }
                return true;
            });
            LinearLayout bubbleRow = new LinearLayout(context);
            bubbleRow.setGravity(Gravity.CENTER_VERTICAL);
            // A red "!" is added only for messages whose status is FAIL.
            if (message.status() == EMMessage.Status.FAIL) {
                TextView failed = new TextView(context);
                failed.setText("!");
                failed.setTextColor(Color.RED);
                failed.setPadding(dp(4), 0, dp(4), 0);
                bubbleRow.addView(failed);
            }
            // For your own message the bubble goes after the "!" (index equals the child count),
            // putting the mark on its left. For others it goes at index 0, putting the mark on its
            // right.
            bubbleRow.addView(bubble, mine ? bubbleRow.getChildCount() : 0);
            column.addView(bubbleRow);

            // Your own messages put the avatar after the column, on the right edge. Others put it
            // first, on the left.
            if (mine) {
                row.addView(column);
                row.addView(avatar, new LinearLayout.LayoutParams(dp(40), dp(40)));
            } else {
                row.addView(avatar, new LinearLayout.LayoutParams(dp(40), dp(40)));
                row.addView(column);
            }
            return row;
        }
    }
}
