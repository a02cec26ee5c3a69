/*
 * Shows the settings screen, with a suggestion row, an about row and a logout button all sent to
 * one click handler. initView takes the title from a string resource and hides the logout button.
 * A click on the suggestion row opens SuggestionActivity with the argument "channel".
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

public class SettingActivity extends BaseActivity implements View.OnClickListener{
    @Override
    protected int setMainLayout() {
        return R.layout.activity_setting;
    }

    public static void start(Context context){
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @BindView(R.id.relativLayout_suggestion)RelativeLayout relativLayout_suggestion;
    @BindView(R.id.relativLayout_aboutUs)RelativeLayout relativLayout_aboutUs;
    @BindView(R.id.button_logout)Button button_logout;

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.setting));
        relativLayout_suggestion.setOnClickListener(this);
        relativLayout_aboutUs.setOnClickListener(this);
        button_logout.setOnClickListener(this);
        // The button gets a listener but starts hidden, so it can't be clicked until something
        // makes it visible.
        button_logout.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.relativLayout_suggestion:
                SuggestionActivity.start(this,"channel");
                break;
        }
    }
}
