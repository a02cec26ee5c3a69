/*
 * Callback that reports a list position together with the reply content string.
 */
package com.dorsanor.app.listener;

public interface SellerReplyListener {
    void onReply(int position, String content);
}
