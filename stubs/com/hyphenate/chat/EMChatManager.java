// Stand-in for Hyphenate's chat manager: conversations live only in EaseChatFragment's memory.
package com.hyphenate.chat;

public class EMChatManager {
    EMChatManager() {
    }

    public void loadAllConversations() {
    }
}
