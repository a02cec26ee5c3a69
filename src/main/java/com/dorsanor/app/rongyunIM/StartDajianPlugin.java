/*
 * Adds a plugin to the chat input panel, with the login logo as its icon and a fixed Chinese
 * label. A tap opens StartDajianActivity for the current conversation. The conversation's target
 * id comes from the RongExtension passed to onClick, so the new activity receives the chat partner
 * it concerns.
 */
package com.dorsanor.app.rongyunIM;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.view.activity.client.StartDajianActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class StartDajianPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.mipmap.login_logo);
    }

    @Override
    public String obtainTitle(Context context) {
        return "云商宝";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {
        if (MyApplication.getInstance().getExpertStatue() == true){
            // Passes the target id of the current conversation, taken from the extension attached
            // to this chat, together with the hosting activity.
            StartDajianActivity.start(fragment.getActivity(),rongExtension.getTargetId());
        }else {
            StartDajianActivity.start(fragment.getActivity(),rongExtension.getTargetId());
        }

    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
