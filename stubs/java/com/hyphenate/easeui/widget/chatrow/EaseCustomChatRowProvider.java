// Stand-in for the EaseUI kit (com.hyphenate.easeui): supplies custom chat rows (the app supplies none).
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
