// Stand-in for RongCloud IMKit's UIMessage (not served by any registry): a message as the
// conversation screen shows it.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class UIMessage {
    private Message message;

    public static UIMessage obtain(Message message) {
        UIMessage uiMessage = new UIMessage();
        uiMessage.message = message;
        return uiMessage;
    }

    public Message.MessageDirection getMessageDirection() {
        return message.getMessageDirection();
    }
}
