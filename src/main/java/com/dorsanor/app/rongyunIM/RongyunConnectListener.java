/*
 * Reacts to RongIM connection status changes. Every status value is saved in MyApplication. Only
 * when the account is kicked offline by another client does it also clear stored user info and
 * show OfflineDialog. The Context given to the constructor is used both to clear the preferences
 * and to start the activity.
 */
package com.dorsanor.app.rongyunIM;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.activity.OfflineDialog;

import io.rong.imlib.RongIMClient;

public class RongyunConnectListener implements RongIMClient.ConnectionStatusListener {
    private Context context;
    public RongyunConnectListener(Context context1){
        context = context1;
    }
    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
       MyApplication.getInstance().saveRongyunStatus(connectionStatus.getValue());
       switch (connectionStatus){
           case KICKED_OFFLINE_BY_OTHER_CLIENT:
               // User info is cleared before the dialog is posted, so the stored login is already
               // gone when the user sees it.
               ToolSp.clear(context,CommonConstan.USER_INFO);
               // Posting to the main looper makes the activity start run on the UI thread,
               // whichever thread delivers the status change.
               new Handler(Looper.getMainLooper()).post(new Runnable() {
                   @Override
                   public void run() {
                       Intent intent = new Intent(context,OfflineDialog.class);
                       // NEW_TASK is required because the stored context is not necessarily an
                       // Activity. EXCLUDE_FROM_RECENTS keeps the dialog out of the recent apps
                       // list.
                       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                       context.startActivity(intent);
                   }
               });
               break;
           default:
               break;
       }
    }
}
