// Stand-in for the EaseUI kit (com.hyphenate.easeui): read receipts of "ding" (must-read) group messages, kept per
// conversation.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMConversation;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EaseDingMessageHelper {
    private static final EaseDingMessageHelper INSTANCE = new EaseDingMessageHelper();
    /** conversation id -> message id -> users who read it */
    private final Map<String, Map<String, List<String>>> acks = new ConcurrentHashMap<>();

    public static EaseDingMessageHelper get() {
        return INSTANCE;
    }

    public void delete(EMConversation conversation) {
        acks.remove(conversation.conversationId());
    }
}
