/*
 * Handles JPush broadcasts by matching the intent action against fixed action strings. Every
 * intent is first logged together with a dump of its extras built by printBundle. Registration,
 * custom-message, rich-push and connection actions are only logged. A received notification
 * becomes a TTSEvent on the default EventBus when MainActivity is in the foreground, and an opened
 * notification starts TraderCenterActivity with 0. Any exception during handling is caught and
 * dropped.
 */
package com.dorsanor.app.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorsanor.app.event.TTSEvent;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.activity.MainActivity;
import com.dorsanor.app.view.activity.seller.TraderCenterActivity;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * If the intent has no extras, printBundle throws on the null bundle and the catch swallows
     * it, so nothing is logged or posted. A null action matches no branch and is logged as
     * unhandled.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            Bundle bundle = intent.getExtras();
            LogUtil.LogDebug("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtil.LogDebug("[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.LogDebug("接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtil.LogDebug("接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtil.LogDebug("接收到推送下来的通知的ID: " + notifactionId);
                String jpushContent = bundle.getString("cn.jpush.android.ALERT");
                // Outside the foreground the alert text is not spoken and is dropped here.
                if (MainActivity.isForeground) {
                    EventBus.getDefault().post(new TTSEvent(jpushContent));
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtil.LogDebug("用户点击打开了通知");
                // Every opened notification leads to the same screen, whatever its content.
                TraderCenterActivity.start(context, 0);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtil.LogDebug("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtil.LogDebug("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtil.LogDebug("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one newline-prefixed line per extra. The notification id is read as an int and
        // the connection flag as a boolean because those extras are not strings.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra JSON adds nothing to the output.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtil.LogDebug("This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON key becomes its own line: {"a":1,"b":"x"} gives two
                    // lines, [a - 1] and [b - x], both under the same extra key.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    LogUtil.LogDebug("Get message extra JSON error!");
                }

            } else {
                // Bundle.getString returns null for a non-string value, so such extras print as
                // null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }


}
