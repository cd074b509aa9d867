// Stand-in for the Hyphenate chat SDK (com.hyphenate): one conversation of the current user, held in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    public enum EMSearchDirection { UP, DOWN }

    private final String conversationId;
    private final EMConversationType type;
    final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat || type == EMConversationType.ChatRoom;
    }

    /**
     * This copies every message held, whereas the SDK returns only the messages it has already
     * loaded into memory, which may be part of the conversation.
     */
    public List<EMMessage> getAllMessages() {
        synchronized (EMClient.LOCK) {
            return new ArrayList<>(messages);
        }
    }

    public EMMessage getLastMessage() {
        synchronized (EMClient.LOCK) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public int getUnreadMsgCount() {
        synchronized (EMClient.LOCK) {
            int count = 0;
            for (EMMessage message : messages) {
                if (message.unread) {
                    count++;
                }
            }
            return count;
        }
    }

    public void markAllMessagesAsRead() {
        synchronized (EMClient.LOCK) {
            for (EMMessage message : messages) {
                message.unread = false;
            }
        }
    }

    public void clearAllMessages() {
        synchronized (EMClient.LOCK) {
            messages.clear();
        }
    }

    /**
     * Text messages containing the keywords, sent at or before (UP) or after (DOWN) timeStamp, from the given user
     * (null: anyone), at most maxCount of those nearest timeStamp, oldest first.
     */
    public List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from,
                                           EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage message : getAllMessages()) {
            boolean inTime = direction == EMSearchDirection.UP ? message.msgTime <= timeStamp : message.msgTime >= timeStamp;
            if (inTime && (from == null || from.equals(message.from)) && message.body instanceof EMTextMessageBody
                    && ((EMTextMessageBody) message.body).getMessage().contains(keywords)) {
                found.add(message);
            }
        }
        if (found.size() > maxCount) {
            found = direction == EMSearchDirection.UP ? found.subList(found.size() - maxCount, found.size())
                    : found.subList(0, maxCount);
        }
        return new ArrayList<>(found);
    }
}
