/*
 * Screen for adding goods: it sets a fixed title and its layout, and needs no injected
 * dependencies, so injectActivity is left empty. Other screens open it through start.
 */
package com.dorsanor.app.view.activity.seller.yingxiao;

import android.content.Context;
import android.content.Intent;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

public class AddGoodsActivity extends BaseActivity {
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {

    }

    @Override
    protected void initView() {
        setTitleLayout("添加商品");
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_goods;
    }
    /**
     * Builds an explicit Intent with no extras, so this screen takes no input from its caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddGoodsActivity.class);
        context.startActivity(intent);
    }
}
