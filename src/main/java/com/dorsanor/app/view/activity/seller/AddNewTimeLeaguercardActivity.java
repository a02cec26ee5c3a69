/*
 * Entry screen for one TimeRule. It reads a recharge amount, a usable count and a gift count from
 * three fields and returns the rule as the timeRule extra with RESULT_OK. The amount and usable
 * count are required; an empty gift count becomes "0".
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.TimeRule;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

public class AddNewTimeLeaguercardActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.editText_chargePrice)
    EditText editText_chargePrice;
    @BindView(R.id.editText_useableTime)
    EditText editText_useableTime;
    @BindView(R.id.editText_giftTime)
    EditText editText_giftTime;
    @BindView(R.id.button_ok)
    Button button_ok;

    TimeRule timeRule;

    public static void start(Context context) {
        Intent intent = new Intent(context, AddNewTimeLeaguercardActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_new_time_leaguercard;
    }

    @Override
    protected void initView() {
        setTitleLayout("次卡信息");
        timeRule = new TimeRule();
        button_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                String chargePrice = editText_chargePrice.getText().toString();
                String useableTime = editText_useableTime.getText().toString();
                String giftTime = editText_giftTime.getText().toString();
                if (TextUtil.isEmptyString(chargePrice)) {
                    Toasty.error(AddNewTimeLeaguercardActivity.this, "请填写充值金额").show();
                    return;
                }
                if (TextUtil.isEmptyString(useableTime)) {
                    Toasty.error(AddNewTimeLeaguercardActivity.this, "请填写可用次数").show();
                    return;
                }
                // For example, amount 100, usable 10 and gift left blank give recharge 100,
                // handsel 10 and firstHandsel 0.
                if (TextUtil.isEmptyString(giftTime))
                    giftTime = "0";
                timeRule.setRecharge(chargePrice);
                // The usable count goes into handsel and the gift count into firstHandsel.
                timeRule.setHandsel(useableTime);
                timeRule.setFirstHandsel(giftTime);
                Intent intent = new Intent();
                // The key must match the one AddNewLeaguercardStep2Activity reads for type 3.
                intent.putExtra("timeRule", timeRule);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
