/*
 * Menu screen with three rows, each opening LeaguerSettingActivity with its own category string.
 * initView sets the title and makes this activity the click listener for all three rows. onClick
 * maps the clicked view id to "active", "potential_active" or "potential_lose". The row fields are
 * not assigned in this class: StaffLeaguerModelActivity_ViewBinding sets them, and that must
 * happen before initView or the listener calls would dereference null.
 */
package com.dorsanor.app.view.activity.staff;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.activity.seller.LeaguerSettingActivity;

public class StaffLeaguerModelActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Package-private so the view binding in the same package can assign them.
     */
    RelativeLayout relativLayout_latentLapsedLeaguer;//潜在流失会员
    RelativeLayout relativLayout_latentActiveLeaguer;//潜在活跃会员
    RelativeLayout relativLayout_activedLeaguer;//已激活会员

    public static void start(Context context) {
        Intent intent = new Intent(context, StaffLeaguerModelActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguer_model;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.leaguer));
        relativLayout_latentLapsedLeaguer.setOnClickListener(this);
        relativLayout_latentActiveLeaguer.setOnClickListener(this);
        relativLayout_activedLeaguer.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Any id other than the three rows does nothing.
        switch (view.getId()){
            case R.id.relativLayout_activedLeaguer:
                LeaguerSettingActivity.start(this,"active");
                break;
            case R.id.relativLayout_latentActiveLeaguer:
                LeaguerSettingActivity.start(this,"potential_active");
                break;
            case R.id.relativLayout_latentLapsedLeaguer:
                LeaguerSettingActivity.start(this,"potential_lose");
                break;
            default:
                break;
        }
    }
}
