// Stand-in for the Hyphenate chat SDK (com.hyphenate): told when the current user's conversation list changes.
package com.hyphenate;

public interface EMConversationListener {
    void onCoversationUpdate();
}
