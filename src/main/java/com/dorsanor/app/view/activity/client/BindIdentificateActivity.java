/*
 * Opens a screen with the activity_bind_identificate layout and the bindIdentificate title;
 * BindAccountActivity reaches it through start from its identity row.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

public class BindIdentificateActivity extends BaseActivity{
    /**
     * Launches with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BindIdentificateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_bind_identificate;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.bindIdentificate));
    }
}
