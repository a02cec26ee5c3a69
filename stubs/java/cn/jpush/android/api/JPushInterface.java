// Stand-in for JPush's JPushInterface (not served by any registry). It keeps the push state: stopped
// or not, and the alias and tags set. setAliasAndTags answers the TagAliasCallback on the main looper
// with code 0 (or 6002 while push is stopped). setAlias, setTags and checkTagBindState send their
// JPushMessage result as the broadcast cn.jpush.android.intent.RECEIVE_MESSAGE to the app's package,
// which its JPushMessageReceiver takes. The constants are the action and extra names of JPush's own
// broadcasts, with which a host delivers a push to the app's receiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static final String TAG = "JPushInterface";
    private static final int CODE_TIMEOUT = 6002;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static boolean stopped;
    private static String alias;
    private static Set<String> tags = new LinkedHashSet<>();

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

    public static synchronized boolean isPushStopped(Context context) {
        return stopped;
    }

    /** A null alias or null tags leave the kept value as it is. */
    public static synchronized void setAliasAndTags(Context context, final String newAlias, final Set<String> newTags, final TagAliasCallback callback) {
        final int code = stopped ? CODE_TIMEOUT : 0;
        if (code == 0) {
            if (newAlias != null) {
                alias = newAlias;
            }
            if (newTags != null) {
                tags = new LinkedHashSet<>(newTags);
            }
        }
        Log.i(TAG, "setAliasAndTags " + newAlias + " " + newTags + ": " + code);
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(code, newAlias, newTags);
                }
            });
        }
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        int code = stopped ? CODE_TIMEOUT : 0;
        if (code == 0) {
            alias = newAlias;
        }
        send(context, "alias", new JPushMessage(sequence, code, newAlias, null, null, false));
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        int code = stopped ? CODE_TIMEOUT : 0;
        if (code == 0) {
            tags = new LinkedHashSet<>(newTags);
        }
        send(context, "tags", new JPushMessage(sequence, code, null, Collections.unmodifiableSet(new LinkedHashSet<>(newTags)), null, false));
    }

    public static synchronized void checkTagBindState(Context context, int sequence, String tag) {
        int code = stopped ? CODE_TIMEOUT : 0;
        send(context, "check_tag", new JPushMessage(sequence, code, null, null, tag, code == 0 && tags.contains(tag)));
    }

    private static void send(Context context, String operation, JPushMessage message) {
        Log.i(TAG, operation + " " + message);
        context.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .setPackage(context.getPackageName())
                .putExtra("operation", operation)
                .putExtra("message", message));
    }
}
