/*
 * Entry screen for one ShixiaoRule. The user types a recharge amount and picks a timecard type
 * from a bottom dialog, and OK returns the filled rule as the shixiaoRule extra with RESULT_OK.
 * The dialog reports the choice through OnCardTypeCheked, which stores the type and shows its name
 * in the validity field. OK will not finish until both the amount and the type name are present.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.ShixiaoRule;
import com.dorsanor.app.listener.TimecardTypeCheckedListener;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.TimecardTypeDialog;

import es.dmoral.toasty.Toasty;

public class AddNewShixiaoLeaguercardActivity extends BaseActivity implements View.OnClickListener,TimecardTypeCheckedListener {


    @BindView(R.id.editText_validityDate)
    EditText editText_validityDate;
    @BindView(R.id.editText_chargeMoney)
    EditText editText_chargeMoney;
    @BindView(R.id.button_ok)
    Button button_ok;

    ShixiaoRule shixiaoRule;

    private TimecardTypeDialog timecardTypeDialog;

    /**
     * Set only by the dialog callback and 0 until a type is picked; OK checks timecardTypeName,
     * not this value.
     */
    int timecardType;
    String timecardTypeName;


    public static void start(Context context) {
        Intent intent = new Intent(context, AddNewShixiaoLeaguercardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_new_shixiao_leaguercard;
    }

    @Override
    protected void initView() {
        setTitleLayout("时效卡信息");
        shixiaoRule = new ShixiaoRule();
        button_ok.setOnClickListener(this);
        // A click on the validity field opens the type dialog.
        editText_validityDate.setOnClickListener(this);
    }


    private void showDialog() {
        // The dialog is built once and reused: bottom gravity, full width and a blank background
        // are set right after the first show, and later clicks only show it again.
        if (timecardTypeDialog == null) {
            timecardTypeDialog = new TimecardTypeDialog(this);
            timecardTypeDialog.setTimecardTypeCheckedListener(this);
            timecardTypeDialog.setCanceledOnTouchOutside(true);
            timecardTypeDialog.setCancelable(true);
            timecardTypeDialog.show();
            Window window = timecardTypeDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            timecardTypeDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                String chargeMoney = editText_chargeMoney.getText().toString();
                if (TextUtil.isEmptyString(chargeMoney)) {
                    Toasty.error(AddNewShixiaoLeaguercardActivity.this, "请填写充值金额").show();
                    return;
                }
                // An empty name means no type has been chosen yet.
                if (TextUtil.isEmptyString(timecardTypeName)) {
                    Toasty.error(AddNewShixiaoLeaguercardActivity.this, "请选择时效卡类别").show();
                    return;
                }
                // The recharge is stored as the raw text from the field.
                shixiaoRule.setRecharge(chargeMoney);
                shixiaoRule.setCardTypeName(timecardTypeName);
                shixiaoRule.setCardType(timecardType);
                Intent intent = new Intent();
                // The key must match the one AddNewLeaguercardStep2Activity reads for type 4.
                intent.putExtra("shixiaoRule", shixiaoRule);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.editText_validityDate:
                showDialog();
                break;
        }
    }

    @Override
    public void OnCardTypeCheked(int type, String typeName) {
        timecardType = type;
        timecardTypeName = typeName;
        editText_validityDate.setText(typeName);
    }

}
