// Stand-in for RongCloud IMLib's IRongCallback (not served by any registry): the send callback,
// told first that the message is stored (onAttached), then that it went out or failed.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
