/*
 * Customizes RongIM conversation clicks. A tap on a portrait opens either the expert or the
 * regular profile page, depending on the expert flag in MyApplication, and a tap on an image
 * message opens the image viewer with that one image. Each handler returns true when it takes over
 * the event and false to leave the SDK's default handling in place. All long clicks and link
 * clicks are left to the SDK.
 */
package com.dorsanor.app.rongyunIM;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.view.activity.ImageDisplayActivity;
import com.dorsanor.app.view.activity.client.ExpertMainpageActivity;
import com.dorsanor.app.view.activity.client.OtherMainpageActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

import java.util.ArrayList;

public class MyConversationBehaviorListener implements RongIM.ConversationBehaviorListener{
    //点击头像事件
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        // ChatActivity sets this flag from the chat peer's role, so with role 1 the portrait opens
        // ExpertMainpageActivity.
        if (MyApplication.getInstance().getExpertStatue() == true){
            ExpertMainpageActivity.start(context,userInfo.getUserId());
        }else {
            OtherMainpageActivity.start(context,userInfo.getUserId());
        }
        return true;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        if (message.getContent() instanceof ImageMessage){
            ImageMessage imageMessage = (ImageMessage) message.getContent();
            // The local URI is used when present, otherwise the remote one, so a picture already
            // on the device opens from there.
            Uri file = imageMessage.getLocalUri()==null?imageMessage.getRemoteUri():imageMessage.getLocalUri();
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(file.toString());
            // A single-item list with start index 0 shows just the tapped image.
            ImageDisplayActivity.start(context,imageList,0);
            return true;
        }else {
            return false;
        }

    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s) {
        return false;
    }
}
