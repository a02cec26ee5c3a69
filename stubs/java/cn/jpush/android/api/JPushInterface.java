// Stand-in for JPush's JPushInterface (not served by any registry). It keeps the push state, stopped
// or not, and logs the alias and tags set. setAliasAndTags answers the TagAliasCallback on the main
// looper with code 0 (or 6002 while push is stopped), and also sends the alias result as a JPushMessage
// in the broadcast cn.jpush.android.intent.RECEIVE_MESSAGE to the app's package, which its
// JPushMessageReceiver takes. The constants are the action and extra names of JPush's own
// broadcasts, with which a host delivers a push to the app's receiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Set;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static final String TAG = "JPushInterface";
    private static final int CODE_TIMEOUT = 6002;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static boolean stopped;

    public static void setDebugMode(boolean debug) {
        Log.i(TAG, "setDebugMode " + debug);
    }

    public static void init(Context context) {
        Log.i(TAG, "init " + context.getPackageName());
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
        Log.i(TAG, "stopPush");
    }

    public static synchronized void resumePush(Context context) {
        stopped = false;
        Log.i(TAG, "resumePush");
    }

    public static synchronized void setAliasAndTags(Context context, final String newAlias, final Set<String> newTags, final TagAliasCallback callback) {
        final int code = stopped ? CODE_TIMEOUT : 0;
        Log.i(TAG, "setAliasAndTags " + newAlias + " " + newTags + ": " + code);
        send(context, "alias", new JPushMessage(0, code, newAlias));
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(code, newAlias, newTags);
                }
            });
        }
    }

    private static void send(Context context, String operation, JPushMessage message) {
        Log.i(TAG, operation + " " + message);
        context.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .setPackage(context.getPackageName())
                .putExtra("operation", operation)
                .putExtra("message", message));
    }
}
