// Stand-in for the Hyphenate chat SDK (com.hyphenate): messages received by the current user.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
