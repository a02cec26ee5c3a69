// Stand-in for RongCloud IMKit's UIConversation (not served by any registry): a conversation as the
// conversation list shows it, handed to the app's list behaviour listener (which reads nothing of it).
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class UIConversation {
    private Conversation conversation;

    public static UIConversation obtain(Conversation conversation) {
        UIConversation uiConversation = new UIConversation();
        uiConversation.conversation = conversation;
        return uiConversation;
    }
}
