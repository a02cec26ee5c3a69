/*
 * Menu screen with two rows: tapping one opens StaffLeaguerDetail and tapping the other opens
 * StaffFlowActivity. initView sets the title and registers this activity as the click listener for
 * both rows, and onClick routes by view id.
 */
package com.dorsanor.app.view.activity.staff;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

public class StaffLeaguerActivity extends BaseActivity implements View.OnClickListener {

    RelativeLayout relativLayout_sellerLeaguerModel;
    RelativeLayout relativLayout_sellerFlow;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_staff_leaguer;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, StaffLeaguerActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The title uses the same string resource as StaffLeaguerDetail, so both screens show the
        // same heading.
        setTitleLayout(getResources().getString(R.string.seller_leaguer_model));

        relativLayout_sellerLeaguerModel.setOnClickListener(this);
        relativLayout_sellerFlow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two registered row ids are handled; any other id matches no case and does
        // nothing.
        switch (v.getId()) {
            case R.id.relativLayout_sellerLeaguerModel:

                StaffLeaguerDetail.start(this);
                break;

            case R.id.relativLayout_sellerFlow:

                StaffFlowActivity.start(this);
                break;
        }
    }
}
