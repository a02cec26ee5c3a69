/*
 * Hosts the conversation list screen: it inflates activity_chat_list and titles it with the
 * message string resource. Callers open it through the static startActivity helper, which needs
 * only a Context.
 */
package com.dorsanor.app.rongyunIM;

import android.content.Context;
import android.content.Intent;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

public class ChatListActivity extends BaseActivity {
    public static void startActivity(Context context){
        // The intent names the class explicitly and carries no extras, since initView reads
        // nothing from it.
        Intent intent = new Intent(context,ChatListActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.message));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_chat_list;
    }
}
