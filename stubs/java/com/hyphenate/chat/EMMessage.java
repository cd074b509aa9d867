// Stand-in for the Hyphenate chat SDK (com.hyphenate): a chat message with its body and extension attributes.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    /**
     * Only text and image messages exist in this stub; the SDK's EMMessage.Type also has VIDEO,
     * LOCATION, VOICE, FILE and CMD.
     */
    public enum Type { TXT, IMAGE }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    String msgId = UUID.randomUUID().toString();
    String from;
    String to;
    final Type type;
    ChatType chatType = ChatType.Chat;
    Direct direct = Direct.SEND;
    Status status = Status.CREATE;
    long msgTime = System.currentTimeMillis();
    boolean unread;
    EMMessageBody body;
    final Map<String, Object> attributes = new LinkedHashMap<>();
    EMCallBack messageStatusCallback;

    private EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = createSendMessage(Type.TXT);
        message.body = new EMTextMessageBody(content);
        message.to = username;
        return message;
    }

    /** Null when the file does not exist, as in the SDK. */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        EMMessage message = createSendMessage(Type.IMAGE);
        message.body = new EMImageMessageBody(file);
        message.to = username;
        return message;
    }

    /** The copy that lands in a receiver's conversation. */
    EMMessage receivedCopy() {
        EMMessage copy = new EMMessage(type);
        copy.msgId = msgId;
        copy.from = from;
        copy.to = to;
        copy.chatType = chatType;
        copy.direct = Direct.RECEIVE;
        copy.status = Status.SUCCESS;
        copy.msgTime = msgTime;
        copy.unread = true;
        copy.body = body;
        copy.attributes.putAll(attributes);
        return copy;
    }

    /**
     * Only String and boolean attributes can be set in this stub; the SDK's EMMessage also has
     * setAttribute overloads for int, long and JSON values.
     */
    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, boolean value) {
        attributes.put(attribute, value);
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = attributes.get(attribute);
        return value instanceof String ? (String) value : defaultValue;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Type getType() {
        return type;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    public boolean isUnread() {
        return unread;
    }
}
