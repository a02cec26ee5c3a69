/*
 * Shows a menu of three member categories and opens LeaguerSettingActivity for the row tapped.
 * initView sets the title and registers this activity as the click listener on three
 * RelativeLayouts. onClick maps each row's id to a category key passed to
 * LeaguerSettingActivity.start.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

public class SellerLeaguerModelActivity extends BaseActivity implements View.OnClickListener {
    public static void start(Context context) {
        context.startActivity(new Intent(context, SellerLeaguerModelActivity.class));
    }

    /**
     * SellerLeaguerModelActivity_ViewBinding assigns these fields. They must be set before
     * initView registers listeners on them.
     */
    RelativeLayout relativLayout_latentLapsedLeaguer;
    RelativeLayout relativLayout_latentActiveLeaguer;
    RelativeLayout relativLayout_activedLeaguer;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguer_model;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.leaguer));
        // All three rows share one listener, and onClick tells them apart by view id.
        relativLayout_latentLapsedLeaguer.setOnClickListener(this);
        relativLayout_latentActiveLeaguer.setOnClickListener(this);
        relativLayout_activedLeaguer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click from any other view falls to default and opens nothing.
        switch (v.getId()) {
            case R.id.relativLayout_activedLeaguer:
                LeaguerSettingActivity.start(this, "active");
                break;
            case R.id.relativLayout_latentActiveLeaguer:
                LeaguerSettingActivity.start(this, "potential_active");
                break;
            case R.id.relativLayout_latentLapsedLeaguer:
                LeaguerSettingActivity.start(this, "potential_lose");
                break;
            default:
                break;
        }
    }
}
