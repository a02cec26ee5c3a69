// Stand-in for RongCloud IMKit's UIConversation (not served by any registry): a conversation as the
// conversation list shows it, handed to the app's list behaviour listener.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

public class UIConversation {
    private Conversation conversation;

    public static UIConversation obtain(Conversation conversation) {
        UIConversation uiConversation = new UIConversation();
        uiConversation.conversation = conversation;
        return uiConversation;
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public String getUIConversationTitle() {
        return conversation.getConversationTitle();
    }

    public MessageContent getMessageContent() {
        return conversation.getLatestMessage();
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    public long getUIConversationTime() {
        return conversation.getSentTime();
    }
}
