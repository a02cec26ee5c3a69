/*
 * Edits three yes/no purchase notes of a group-buy (refund, wifi and points) as checkboxes.
 * initView reads a GroupbuyTip from the "groupbuyTip" extra and checks each box whose value is 1.
 * Without that extra a new GroupbuyTip is used and the boxes keep their layout state. Save writes
 * each box back as 1 or 0 and returns the object under the same key with RESULT_OK.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.GroupbuyTip;
import com.dorsanor.app.view.BaseActivity;

import butterknife.BindView;

public class GroupbuyTipActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.checkbox_refundSurport)
    CheckBox checkbox_refundSurport;
    @BindView(R.id.checkbox_wifiSurport)
    CheckBox checkbox_wifiSurport;
    @BindView(R.id.checkbox_pointSurport)
    CheckBox checkbox_pointSurport;
    @BindView(R.id.button_save)
    Button button_save;

    /**
     * Either the tip passed in or a new one; it is updated in place and sent back.
     */
    GroupbuyTip groupbuyTip;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("购买须知");
        groupbuyTip = (GroupbuyTip) getIntent().getSerializableExtra("groupbuyTip");
        if (groupbuyTip == null) {
            groupbuyTip = new GroupbuyTip();
        } else {
            // Only the value 1 checks a box, so 0 or any other number leaves it unchecked.
            if (groupbuyTip.getRefundSurport() == 1) {
                checkbox_refundSurport.setChecked(true);
            } else {
                checkbox_refundSurport.setChecked(false);
            }
            if (groupbuyTip.getWifiSurport() == 1) {
                checkbox_wifiSurport.setChecked(true);
            } else {
                checkbox_wifiSurport.setChecked(false);
            }
            if (groupbuyTip.getPointSurport() == 1) {
                checkbox_pointSurport.setChecked(true);
            } else {
                checkbox_pointSurport.setChecked(false);
            }


        }
        // The save listener is set in both branches, after the boxes are filled.
        button_save.setOnClickListener(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_groupbuy_tip;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_save:
                // getTips must run before the tip is put in the intent; otherwise the returned
                // values would not match the boxes.
                getTips();
                Intent intent = new Intent();
                intent.putExtra("groupbuyTip", groupbuyTip);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void getTips() {
        // Maps checked to 1 and unchecked to 0. For example, only wifi checked gives refund 0,
        // wifi 1, points 0.
        if (checkbox_refundSurport.isChecked()) {
            groupbuyTip.setRefundSurport(1);
        } else {
            groupbuyTip.setRefundSurport(0);
        }

        if (checkbox_wifiSurport.isChecked()) {
            groupbuyTip.setWifiSurport(1);
        } else {
            groupbuyTip.setWifiSurport(0);
        }

        if (checkbox_pointSurport.isChecked()) {
            groupbuyTip.setPointSurport(1);
        } else {
            groupbuyTip.setPointSurport(0);
        }
    }
}
