// Stand-in for JPush's JPushMessageReceiver (not served by any registry): the base of the app's
// receiver for tag and alias results. The stand-in JPushInterface sends the result of setAliasAndTags as a broadcast
// with the action cn.jpush.android.intent.RECEIVE_MESSAGE to the app's package (the app's subclass must be declared
// for it in the manifest); this base hands it to onAliasOperatorResult.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"cn.jpush.android.intent.RECEIVE_MESSAGE".equals(intent.getAction())) {
            return;
        }
        // the extras the stand-in JPushInterface puts on its result broadcast
        JPushMessage message = (JPushMessage) intent.getSerializableExtra("message");
        String operation = intent.getStringExtra("operation");
        if ("alias".equals(operation)) {
            onAliasOperatorResult(context, message);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }
}
