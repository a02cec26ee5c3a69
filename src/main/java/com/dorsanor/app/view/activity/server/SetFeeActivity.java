/*
 * Lets the user pick a fee rate for one merchant and submit it through the injected presenter.
 * start passes the merchant id and seller type as extras, and initView reads them back. The radio
 * group keeps rate current, and the confirm button works out money from the seller type and the
 * agreement checkbox before calling setFee. A success toast closes the screen, while a failure
 * only shows the error, so the user can submit again.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.presenter.server.SetFeeView;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class SetFeeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,SetFeeView,View.OnClickListener {


    @Override
    protected int setMainLayout() {
        return R.layout.activity_set_fee;
    }

    /**
     * The extra keys written here must match the ones initView reads.
     */
    public static void start(Context context,String temMerchantId,int sellerType){
        Intent intent = new Intent(context,SetFeeActivity.class);
        intent.putExtra("temMerchantId",temMerchantId);
        intent.putExtra("sellerType",sellerType);
        context.startActivity(intent);
    }

    @Inject
    ServerPresenter serverPresenter;



    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @BindView(R.id.checkbox_agreement)CheckBox checkbox_agreement;
    @BindView(R.id.radioGroup_fee)RadioGroup radioGroup_fee;
    @BindView(R.id.button_confirm)Button button_confirm;

    String temMerchantId;
    /**
     * This is the value the first radio button sets, so confirming without touching the group
     * sends it.
     */
    String rate = "0.35";
    String money;
    int sellerType;

    @Override
    protected void initView() {
        setTitleLayout("设置费率");
        temMerchantId = getIntent().getStringExtra("temMerchantId");
        // A missing sellerType extra gives -1. That value, like any other than 0, hides the
        // agreement checkbox.
        sellerType = getIntent().getIntExtra("sellerType",-1);
        radioGroup_fee.setOnCheckedChangeListener(this);
        button_confirm.setOnClickListener(this);
        if (sellerType !=0){
            checkbox_agreement.setVisibility(View.GONE);
        }
    }



    private void setFee(){
        serverPresenter.setFee(MyApplication.getInstance().getToken(),temMerchantId,rate,money,this);
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // An id outside the six buttons leaves rate unchanged.
        switch (i){
            case R.id.radioButton_level1:
                rate = "0.35";
                break;
            case R.id.radioButton_level2:
                rate = "0.38";
                break;
            case R.id.radioButton_level3:
                rate = "0.40";
                break;
            case R.id.radioButton_level4:
                rate = "0.45";
                break;
            case R.id.radioButton_level5:
                rate = "0.50";
                break;
            case R.id.radioButton_level6:
                rate = "0.60";
                break;

        }
    }

    @Override
    public void setFeeSuc() {
        Toasty.success(this,"设置费率成功").show();
        finish();
    }

    @Override
    public void onFail(String error) {
        // String.valueOf turns a null error into the text "null" for the toast.
        Toasty.error(this, String.valueOf(error)).show();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.button_confirm:
                if (TextUtil.isEmptyString(temMerchantId)){
                    return;
                }
                if (TextUtil.isEmptyString(rate)){
                    return;
                }
                // Only seller type 0 with the box checked sends "300"; every other case sends an
                // empty string. For example, type 0 with the box checked and the third button
                // chosen sends rate "0.40" and money "300".
                if (sellerType == 0){
                    if (checkbox_agreement.isChecked()){
                        money = "300";
                    }else {
                        money = "";
                    }

                }else {
                    money = "";
                }
                setFee();
                break;
        }
    }



}
