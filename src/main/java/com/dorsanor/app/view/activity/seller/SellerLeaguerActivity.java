/*
 * Menu of membership screens for a seller: four rows, each opening another activity when tapped.
 * initView sets the title, makes this activity the click listener of all four rows, then hides the
 * member-mode and flow rows. Only the member list and card settings rows can then be reached,
 * while onClick keeps cases for all four.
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

public class SellerLeaguerActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.relativLayout_sellerLeaguerModel)
    RelativeLayout relativLayout_sellerLeaguerModel;
    @BindView(R.id.relativLayout_sellerFlow)
    RelativeLayout relativLayout_sellerFlow;
    @BindView(R.id.relativLayout_leaguerList)
    RelativeLayout relativLayout_leaguerList;
    @BindView(R.id.relativLayout_leaguerCardSetting)
    RelativeLayout relativLayout_leaguerCardSetting;

    /**
     * 用作其他类启动当前类时不用每一个都写一遍跳转的
     */
    public static void start(Context context) {
        // No extras are attached; the menu needs no input.
        Intent intent = new Intent(context, SellerLeaguerActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguer;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.seller_leaguer));

        // Listeners go on all four rows, including the two hidden below. GONE views take no taps,
        // so making a row visible again is enough to re-enable it.
        relativLayout_sellerLeaguerModel.setOnClickListener(this);
        relativLayout_sellerFlow.setOnClickListener(this);
        relativLayout_leaguerList.setOnClickListener(this);
        relativLayout_leaguerCardSetting.setOnClickListener(this);

        /**
         * 隐藏会员模式选择和流水查看
         */
        relativLayout_sellerLeaguerModel.setVisibility(View.GONE);
        relativLayout_sellerFlow.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        // Each row id maps to the matching start(Context) helper; any other id does nothing.
        switch (v.getId()) {
            case R.id.relativLayout_sellerLeaguerModel:
                SellerLeaguerDetail.start(this);
                break;
            case R.id.relativLayout_sellerFlow:
                SellerFlowActivity.start(this);
                break;
            case R.id.relativLayout_leaguerList:
                SellerVipsActivity.start(this);
                break;
            case R.id.relativLayout_leaguerCardSetting:
                SellerLeaguerCardSettingActivity.start(this);
                break;
        }
    }
}
