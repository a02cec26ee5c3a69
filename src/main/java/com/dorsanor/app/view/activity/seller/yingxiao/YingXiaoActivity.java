/*
 * Screen for publishing a campaign with two buttons whose clicks reach onClick through
 * YingXiaoActivity_ViewBinding. The add-goods button opens AddGoodsActivity; the case for the
 * other button runs no action.
 */
package com.dorsanor.app.view.activity.seller.yingxiao;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

public class YingXiaoActivity extends BaseActivity {
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {

    }

    @Override
    protected void initView() {
        setTitleLayout("发布活动");
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_ying_xiao;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, YingXiaoActivity.class);
        context.startActivity(intent);
    }

    /**
     * This overrides no listener method: the binding's debouncing listeners call it with the
     * clicked view, and the switch picks the action by view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_goods:
                AddGoodsActivity.start(context);
                break;
            case R.id.add_tg:
                break;
        }
    }
}
