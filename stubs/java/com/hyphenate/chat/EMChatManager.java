// Stand-in for the Hyphenate chat SDK (com.hyphenate): conversations and messages. A sent message lands in the
// sender's conversation and, as a received copy, in the conversation of the receiver (one-to-one) or of each group
// member who has not blocked the group; receivers are told through EMMessageListener now or when they log in.
package com.hyphenate.chat;

import com.hyphenate.EMConversationListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        if (listener != null && !conversationListeners.contains(listener)) {
            conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(EMConversationListener listener) {
        conversationListeners.remove(listener);
    }

    /**
     * Unlike the SDK, which sends over the network and settles the status later, this stub does
     * all delivery under LOCK before it returns. The receivers' copies are already in their
     * conversations, and the status is SUCCESS or FAIL.
     */
    public void sendMessage(EMMessage message) {
        HyphenateException error = null;
        synchronized (EMClient.LOCK) {
            try {
                String me = client.requireUser();
                message.from = me;
                message.direct = EMMessage.Direct.SEND;
                EMConversation.EMConversationType type = typeOf(message.chatType);
                add(me, message.to, type, message);
                // A ChatRoom message takes neither branch, so it stays only in the sender's
                // conversation; in the SDK the room's members receive it.
                if (message.chatType == EMMessage.ChatType.Chat) {
                    if (!message.to.equals(me)) {
                        receive(message.to, message.from, type, message.receivedCopy());
                    }
                } else if (message.chatType == EMMessage.ChatType.GroupChat) {
                    EMGroup group = client.groups.get(message.to);
                    if (group == null) {
                        throw new HyphenateException(EMError.GROUP_INVALID_ID, "Group does not exist");
                    }
                    if (!group.contains(me)) {
                        throw new HyphenateException(EMError.GROUP_NOT_JOINED, "You are not in this group");
                    }
                    Long muteEnd = group.muteList.get(me);
                    if (muteEnd != null && muteEnd > System.currentTimeMillis()) {
                        throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "You are muted in this group");
                    }
                    for (String user : group.allUsers()) {
                        if (!user.equals(me) && !client.account(user).blockedGroups.contains(group.getGroupId())) {
                            receive(user, group.getGroupId(), type, message.receivedCopy());
                        }
                    }
                }
                message.status = EMMessage.Status.SUCCESS;
            } catch (HyphenateException e) {
                message.status = EMMessage.Status.FAIL;
                error = e;
            }
        }
        if (message.messageStatusCallback != null) {
            final HyphenateException e = error;
            // The status callback runs on the main thread after LOCK is released, whereas the SDK
            // calls its callbacks on its own worker thread.
            client.post(() -> {
                if (e == null) {
                    message.messageStatusCallback.onSuccess();
                } else {
                    message.messageStatusCallback.onError(e.getErrorCode(), e.getDescription());
                }
            });
        }
    }

    private static EMConversation.EMConversationType typeOf(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) {
            return EMConversation.EMConversationType.GroupChat;
        }
        if (chatType == EMMessage.ChatType.ChatRoom) {
            return EMConversation.EMConversationType.ChatRoom;
        }
        return EMConversation.EMConversationType.Chat;
    }

    /** Adds a message to a user's conversation, creating it (and telling that user) if new. */
    private void add(String user, String conversationId, EMConversation.EMConversationType type, EMMessage message) {
        Map<String, EMConversation> conversations = client.account(user).conversations;
        EMConversation conversation = conversations.get(conversationId);
        if (conversation == null) {
            conversation = new EMConversation(conversationId, type);
            conversations.put(conversationId, conversation);
            client.deliver(user, this::notifyConversationsChanged);
        }
        conversation.messages.add(message);
    }

    private void receive(String user, String conversationId, EMConversation.EMConversationType type, EMMessage copy) {
        add(user, conversationId, type, copy);
        // As with every event in this stub, listeners run on the main thread, either at once or
        // when the receiver logs in, rather than on an SDK thread.
        client.deliver(user, () -> {
            for (EMMessageListener listener : messageListeners) {
                listener.onMessageReceived(Collections.singletonList(copy));
            }
        });
    }

    private void notifyConversationsChanged() {
        for (EMConversationListener listener : conversationListeners) {
            listener.onCoversationUpdate();
        }
    }

    /** The current user's conversation, or null if there is none. */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (EMClient.LOCK) {
            if (client.currentUser == null) {
                return null;
            }
            Map<String, EMConversation> conversations = client.account(client.currentUser).conversations;
            EMConversation conversation = conversations.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id, type);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    public Map<String, EMConversation> getAllConversations() {
        synchronized (EMClient.LOCK) {
            Map<String, EMConversation> all = new HashMap<>();
            if (client.currentUser != null) {
                all.putAll(client.account(client.currentUser).conversations);
            }
            return all;
        }
    }

    /** The SDK loads its database here; this store is already in memory. */
    public void loadAllConversations() {
    }

    public boolean deleteConversation(String username, boolean deleteMessages) {
        EMConversation removed;
        synchronized (EMClient.LOCK) {
            if (client.currentUser == null) {
                return false;
            }
            removed = client.account(client.currentUser).conversations.remove(username);
            if (removed != null && deleteMessages) {
                removed.messages.clear();
            }
        }
        if (removed != null) {
            client.post(this::notifyConversationsChanged);
        }
        return removed != null;
    }
}
