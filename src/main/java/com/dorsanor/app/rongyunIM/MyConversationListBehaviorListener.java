/*
 * Hooks into RongIM's conversation list. A portrait tap in a private chat opens the other user's
 * profile page, choosing the expert or the ordinary page from the app's expert flag. Every other
 * gesture returns false and keeps the default behaviour.
 */
package com.dorsanor.app.rongyunIM;

import android.content.Context;
import android.view.View;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.view.activity.client.ExpertMainpageActivity;
import com.dorsanor.app.view.activity.client.OtherMainpageActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

/**
 * Handles taps in the conversation list. Returning true consumes the event and false leaves it
 * to the default handling, which opens the conversation.
 */
public class MyConversationListBehaviorListener implements RongIM.ConversationListBehaviorListener {
    //点击头像事件，私聊打开对方主页
    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
        // Group and other conversation types keep the default handling.
        if (conversationType != Conversation.ConversationType.PRIVATE) {
            return false;
        }
        // In a private chat, targetId is the other party's user id, and it is passed on as the id
        // of the page to open.
        if (MyApplication.getInstance().getExpertStatue() == true) {
            ExpertMainpageActivity.start(context, targetId);
        } else {
            OtherMainpageActivity.start(context, targetId);
        }
        // Returns true so that the default portrait handling does not run as well.
        return true;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId) {
        return false;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        return false;
    }

    @Override
    public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
        return false;
    }
}
