/*
 * Collects a discount and an amount, uses a radio group to decide whether that amount is a
 * purchase price or an accumulated spend, and returns the result as a DiscountRule under
 * "discountRule". initView sets the default mode and registers both listeners; onCheckedChanged
 * switches the mode and its label, and onClick validates the input and writes the rule.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.DiscountRule;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

public class AddNewDiscountLeaguercardActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Mode codes stored in type: 1 puts the entered amount into consume, and 2 puts it into
     * buyPrice.
     */
    private final int CONSUME_TYPE = 1;
    private final int BUY_TYPE = 2;
    @BindView(R.id.editText_discount)
    EditText editText_discount;  //折扣
    @BindView(R.id.editText_buyPrice)
    EditText editText_buyPrice;  //金额
    @BindView(R.id.textView_getType)
    TextView textView_getType;
    @BindView(R.id.button_ok)
    Button button_ok;
    @BindView(R.id.radioGroup_ways)
    RadioGroup radioGroup_ways;
    /**
     * Set to 1 (consume mode) in initView, so the amount counts as accumulated spend until a radio
     * button changes it.
     */
    int type;

    DiscountRule discountRule;


    public static void start(Context context) {
        context.startActivity(new Intent(context, AddNewDiscountLeaguercardActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_new_discount_leaguercard;
    }


    @Override
    protected void injectActivity(ActivityComponent daggerActivityComponent) {
        daggerActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("折扣卡信息");
        type = 1;
        discountRule = new DiscountRule();
        button_ok.setOnClickListener(this);
        radioGroup_ways.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_ok) {
            String discount = editText_discount.getText().toString();
            String buyPrice = editText_buyPrice.getText().toString();
            // Both fields are required; if either is blank, a toast is shown and the method
            // returns without setting a result.
            if (TextUtil.isEmptyString(discount)) {
                Toasty.error(this, "请填写折扣").show();
                return;
            }
            if (TextUtil.isEmptyString(buyPrice)) {
                Toasty.error(this, "请填写金额").show();
                return;
            }
            // The discount is stored as the typed text, without parsing.
            discountRule.setDiscount(discount);
            // Exactly one of buyPrice and consume carries the amount and the other is "0"; for
            // example, buy mode with 100 gives buyPrice "100" and consume "0", and consume mode
            // gives the reverse.
            if (type == BUY_TYPE) {
                discountRule.setBuyPrice(buyPrice);
                discountRule.setConsume("0");
            } else {
                discountRule.setBuyPrice("0");
                discountRule.setConsume(buyPrice);
            }
            Intent resultIntent = new Intent();
            resultIntent.putExtra("discountRule", discountRule);
            setResult(RESULT_OK, resultIntent);
            this.finish();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the two known buttons leaves both the label and type unchanged.
        switch (checkedId) {
            case R.id.radioButton_buyGet:
                textView_getType.setText("购买金额");
                type = BUY_TYPE;
                break;
            case R.id.radioButton_costGet:
                textView_getType.setText("累积消费金额");
                type = CONSUME_TYPE;
                break;
        }
    }
}
