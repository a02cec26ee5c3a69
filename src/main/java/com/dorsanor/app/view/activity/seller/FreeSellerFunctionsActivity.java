/*
 * Shows a fixed screen titled 免费商户, whose content comes wholly from the
 * activity_free_seller_functions layout.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

/**
 * 免费商户能实现的功能Activity
 */

public class FreeSellerFunctionsActivity extends BaseActivity {
   /**
    * Launches it with no extras, since initView reads nothing from the Intent.
    */
   public static void start(Context context){
       Intent starter=new Intent(context, FreeSellerFunctionsActivity.class);
       context.startActivity(starter);
   }
    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("免费商户");
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_free_seller_functions;
    }
}
