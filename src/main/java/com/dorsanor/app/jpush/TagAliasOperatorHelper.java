/*
 * A lazily created singleton that receives the JPush tag and alias callbacks. Each callback only
 * writes the JPushMessage's error code and its tags or alias to the debug log, so nothing here
 * retries, stores or acts on a result.
 */
package com.dorsanor.app.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.dorsanor.app.utils.LogUtil;

/**
 * Receives the tag and alias results that MyJPushMessageReceiver forwards and logs them. Error
 * code 0 means the operation succeeded.
 */
public class TagAliasOperatorHelper {
    private static TagAliasOperatorHelper instance;

    private TagAliasOperatorHelper() {
    }

    /**
     * synchronized, so two threads that call it first at the same moment still end up sharing one
     * instance.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.LogDebug("onTagOperatorResult errorCode=" + jPushMessage.getErrorCode() + ",tags=" + jPushMessage.getTags());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.LogDebug("onCheckTagOperatorResult errorCode=" + jPushMessage.getErrorCode() + ",tags=" + jPushMessage.getTags());
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.LogDebug("onAliasOperatorResult errorCode=" + jPushMessage.getErrorCode() + ",alias=" + jPushMessage.getAlias());
    }
}
