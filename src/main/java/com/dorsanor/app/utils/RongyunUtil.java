/*
 * Wraps the order fields in a DajianMessage and sends it through RongIM to one target user's
 * private conversation. The outcome is only logged: the caller gets no callback, so a failed send
 * shows up only in the debug log.
 */
package com.dorsanor.app.utils;

import com.dorsanor.app.entity.DajianMessage;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Sends a meet-up (dajian) status message to the other party of an order in their private
 * conversation.
 */
public class RongyunUtil {

    public static void sendMsg(String content, final String orderId, String step, String title, String status, String targetId) {
        DajianMessage dajianMessage = new DajianMessage(content, orderId, step, title, status);
        // targetId is the other user's id, and the PRIVATE type makes this a one-to-one
        // conversation.
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, dajianMessage);
        // content is passed again as the push text; the push data is left null.
        RongIM.getInstance().sendMessage(message, content, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                // orderId is final so this anonymous callback can read it after sendMsg has
                // returned.
                LogUtil.LogDebug("sendMsg onSuccess orderId=" + orderId);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtil.LogDebug("sendMsg onError=" + errorCode);
            }
        });
    }
}
