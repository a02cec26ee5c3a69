// Stand-in for RongCloud IMLib's RongIMClient (not served by any registry): the connection status
// and its listener, the error codes and the connect callback. RongIM (the stand-in) drives the
// status as it connects and disconnects.
package io.rong.imlib;

public class RongIMClient {
    private static ConnectionStatusListener statusListener;

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    /**
     * Tells the listener the app set of the new status.
     */
    public static void setConnectionStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        if (statusListener != null) {
            statusListener.onChanged(newStatus);
        }
    }

    public enum ErrorCode {
        RC_NET_UNAVAILABLE(30002, "not connected"),
        PARAMETER_ERROR(33003, "message type not registered");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED(0),
            CONNECTING(1),
            DISCONNECTED(2),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3),
            TOKEN_INCORRECT(4);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }
}
