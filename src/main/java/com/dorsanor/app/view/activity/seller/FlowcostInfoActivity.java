/*
 * Shows a fixed explanation screen titled 流量说明, whose content comes wholly from the
 * activity_flowcost_info layout.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

/**
 * 流量说明
 */

public class FlowcostInfoActivity extends BaseActivity {
    /**
     * Launches it with no extras, since initView reads nothing from the Intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FlowcostInfoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("流量说明");
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_flowcost_info;
    }
}
