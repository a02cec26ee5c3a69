/*
 * Shows a fixed page for advanced merchants. It loads its layout and sets the title, and start()
 * is how the page is launched.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

public class VipSellerFunctionsActivity extends BaseActivity {

    /**
     * 启动本页面
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, VipSellerFunctionsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_vip_seller_functions;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The title is a literal string rather than a string resource; it reads "advanced
        // merchant".
        setTitleLayout("高级商户");
    }
}
