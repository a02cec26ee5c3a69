/*
 * Shows the seller's staff menu: three rows that each open another screen. The activity gives
 * BaseActivity its component injection, layout id and view setup. initView registers this activity
 * as the click listener on all three rows, and onClick routes by view id to MyStaffsActivity,
 * StaffAuthorityActivity or SellerStaffAchievementActivity. The activity keeps no state beyond the
 * bound rows.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

public class SellerStaffsActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.relativLayout_myStaffs)
    RelativeLayout relativLayout_myStaffs;
    @BindView(R.id.relativLayout_staffAuthority)
    RelativeLayout relativLayout_staffAuthority;
    @BindView(R.id.relativLayout_staffAchievement)
    RelativeLayout relativLayout_staffAchievement;



    /**
     * Launches with a plain explicit intent that carries no extras, so callers only need a
     * Context.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,SellerStaffsActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_staffs;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.sellerStaff));
        // One shared listener serves all three rows; onClick tells them apart by id.
        relativLayout_myStaffs.setOnClickListener(this);
        relativLayout_staffAuthority.setOnClickListener(this);
        relativLayout_staffAchievement.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An id matching no case does nothing. Only the three rows register this listener, so
        // every click reaches one of the cases.
        switch (view.getId()){
            case R.id.relativLayout_myStaffs://我的员工
                MyStaffsActivity.start(this);
                break;
            case R.id.relativLayout_staffAuthority:
                StaffAuthorityActivity.start(this);
                break;
            case R.id.relativLayout_staffAchievement:
                SellerStaffAchievementActivity.start(this);
                break;
        }
    }
}
