/*
 * Collects a recharge amount plus two optional bonus amounts from three text fields, packs them
 * into a ChargeRule and hands it back as the activity result under the key "chargeRule". initView
 * must run before any click, since it creates the rule object and attaches the click listener;
 * onClick then validates, fills the rule and finishes.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.ChargeRule;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

public class AddNewChargeLeaguercardActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.editText_chargeAmount)
    EditText editText_chargeAmount;
    @BindView(R.id.editText_giftAmount)
    EditText editText_giftAmount;
    @BindView(R.id.editText_fisrtGift)
    EditText editText_fisrtGift;

    @BindView(R.id.button_ok)
    Button button_ok;

    /**
     * Created once in initView and changed on each OK press; because it is put into the result
     * Intent, ChargeRule must be Serializable or Parcelable for putExtra to accept it.
     */
    ChargeRule chargeRule;


    /**
     * Launches the screen with plain startActivity and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AddNewChargeLeaguercardActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_new_charge_leaguercard;
    }


    @Override
    protected void injectActivity(ActivityComponent daggerActivityComponent) {
        daggerActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("储值卡信息");
        // Starts with three empty values; all three are overwritten in onClick before the rule
        // leaves this screen.
        chargeRule = new ChargeRule("", "", "");
        button_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_ok) {
            String chargeAmount = editText_chargeAmount.getText().toString();
            String giftAmount = editText_giftAmount.getText().toString();
            String fisrtGift = editText_fisrtGift.getText().toString();
            // Only the recharge amount is required; if it is blank, an error toast appears and the
            // screen stays open with no result set.
            if (TextUtil.isEmptyString(chargeAmount)) {
                Toasty.error(this, "请填写充值金额").show();
                return;
            }
            // Blank bonus fields become "0" instead of failing, so the returned rule never carries
            // an empty bonus value; the text is not parsed here, so whatever was typed is passed
            // on as is.
            if (TextUtil.isEmptyString(giftAmount)) {
                giftAmount = "0";
            }
            if (TextUtil.isEmptyString(fisrtGift)) {
                fisrtGift = "0";
            }
            chargeRule.setRecharge(chargeAmount);
            chargeRule.setHandsel(giftAmount);
            chargeRule.setFirsthandsel(fisrtGift);
            // The rule goes back with RESULT_OK, and finish() closes the screen.
            Intent resultIntent = new Intent();
            resultIntent.putExtra("chargeRule", chargeRule);
            setResult(RESULT_OK, resultIntent);
            this.finish();
        }
    }
}
