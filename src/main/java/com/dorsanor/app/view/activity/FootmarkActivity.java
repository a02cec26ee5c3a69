/*
 * Screen that only sets its title and inflates activity_footmark, with a ClientPresenter injected
 * through the activity component. start launches it with no extras.
 */
package com.dorsanor.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.view.BaseActivity;

import javax.inject.Inject;

public class FootmarkActivity extends BaseActivity {

    @Inject
    ClientPresenter clientPresenter;


    public static void start(Context context) {
        Intent starter = new Intent(context, FootmarkActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("足迹");
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_footmark;
    }
}
