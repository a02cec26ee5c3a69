/*
 * Shows and saves the bank card of a merchant or a channel, chosen by the int type extra passed to
 * start. initView reads the type and asks MerchantPresenter or ServerPresenter for the current
 * card; the matching success callback sets isNewCard and the button text, and fills and locks the
 * fields when a card number exists. The bottom button either sends a new card or unlocks the
 * fields, and the title's save action sends the edited values. Success on add or update shows a
 * toast and closes the screen; failures show the returned message.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.BankcardBean;
import com.dorsanor.app.entity.MerchantBankcardInfoBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.merchant.MerchantBankcardView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.ModifySellerBankcardView;
import com.dorsanor.app.presenter.server.ServerBankcardView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class BankcardActivity extends BaseActivity implements View.OnClickListener, TitleRightClickListener,
ServerBankcardView, MerchantBankcardView, ModifySellerBankcardView{
    EditText editText_cardOwner; //持卡人
    EditText editText_cardNumber;  //银行卡号
    EditText editText_bankbranch; //支行

    Button button_bankcardFunction;

    /**
     * Values for the type extra; any other value, including the default 0 when the extra is
     * missing, makes the fetch, add and edit switches do nothing.
     */
    public static final int MERCHANT = 1;  //商家
    public static final int CHANNEL = 2;  //渠道

    private int type;  //商家或渠道

    @Inject
    ServerPresenter serverPresenter;
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Stays false until a card-info callback runs, so a button tap before then takes the unlock
     * path.
     */
    boolean isNewCard;  //新加的卡

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BankcardActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_bankcard;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.bankcard), getResources().getString(R.string.save), this);

        type = getIntent().getIntExtra("type", 0);

        button_bankcardFunction.setOnClickListener(this);

        getBankcardInfo();
    }

    private void getBankcardInfo(){
        switch (type){
            case MERCHANT:
                merchantPresenter.getMerchantBankcardInfo(MyApplication.getInstance().getToken(), this);
                break;
            case CHANNEL:
                serverPresenter.getServerBankcardInfo(MyApplication.getInstance().getToken(), this);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_bankcardFunction:
                String cardOwner = editText_cardOwner.getText().toString();
                String cardNumber = editText_cardNumber.getText().toString();
                String bankbranch = editText_bankbranch.getText().toString();

                // When a card already exists, the button only re-enables the three fields; saving
                // the edits then goes through the title action.
                if(isNewCard){
                    if(TextUtil.isEmptyString(cardOwner)||TextUtil.isEmptyString(cardNumber)||TextUtil.isEmptyString(bankbranch)){
                        Toasty.error(this, getString(R.string.updateBankcardInfoTip)).show();
                        return;
                    }
                    addBankcard(cardOwner, cardNumber, bankbranch);
                }else{
                    editText_cardOwner.setEnabled(true);
                    editText_cardNumber.setEnabled(true);
                    editText_bankbranch.setEnabled(true);
                }
                break;
        }
    }

    @Override
    public void rightTitleClick() {
        String cardOwner = editText_cardOwner.getText().toString();
        String cardNumber = editText_cardNumber.getText().toString();
        String bankbranch = editText_bankbranch.getText().toString();

        // Same non-empty check as the add path, but it runs whatever isNewCard holds, so the save
        // action also sends values when no card existed.
        if(TextUtil.isEmptyString(cardOwner)||TextUtil.isEmptyString(cardNumber)||TextUtil.isEmptyString(bankbranch)){
            Toasty.error(this, getString(R.string.updateBankcardInfoTip)).show();
            return;
        }

        editBankcardinfo(cardOwner, cardNumber, bankbranch);
    }

    /**
     * edit bankcard info
     */
    private void editBankcardinfo(String cardOwner, String cardNumber, String bankbranch){
        // Sends the three values with the app token to the presenter for the current type; the
        // result comes back through this activity's view callbacks.
        switch (type){
            case MERCHANT:
                merchantPresenter.modifyMerchantBankcardinfo(MyApplication.getInstance().getToken(), cardOwner, cardNumber, bankbranch, this);
                break;
            case CHANNEL:
                serverPresenter.updateServerBankcardInfo(MyApplication.getInstance().getToken(), cardOwner, cardNumber, bankbranch, this);
                break;
        }
    }

    /**
     * add bankcard
     */
    private void addBankcard(String cardOwner, String cardNumber, String bankbranch){
        // For a merchant this sends the same modify request as an edit; only the channel type has
        // a separate add request.
        switch (type){
            case MERCHANT:
                merchantPresenter.modifyMerchantBankcardinfo(MyApplication.getInstance().getToken(), cardOwner, cardNumber, bankbranch, this);
                break;
            case CHANNEL:
                serverPresenter.addServerBankcard(MyApplication.getInstance().getToken(), cardOwner, cardNumber, bankbranch, this);
                break;
        }
    }

    @Override
    public void getBankcardInfoSuc(BankcardBean bankcardBean) {
        if(bankcardBean != null){
            // A null account or an empty account code counts as no card and puts the button in add
            // mode; otherwise the fields are filled and locked and the button offers editing.
            if(bankcardBean.getAccount() == null || TextUtil.isEmptyString(bankcardBean.getAccount().getAccountCode())){
                isNewCard = true;
                button_bankcardFunction.setText(R.string.addBankcard);
            }else{
                isNewCard = false;
                button_bankcardFunction.setText(R.string.editBankcardInfo);
                setChannleBankcardInfo(bankcardBean);
            }
        }else{
            isNewCard = true;
            button_bankcardFunction.setText(R.string.addBankcard);
        }

        LogUtil.LogDebug("getBankcardInfoSuc  type="+type+",isNewCard="+isNewCard);
    }

    @Override
    public void getBankcardInfoFail(String msg) {

    }

    @Override
    public void updateBankcardInfoSuc() {
        Toasty.success(this, getString(R.string.editBankcardInfoSuc)).show();
        finish();
    }

    @Override
    public void updateBankcardInfoFail(String msg) {
        // The server's message is shown as is, and the screen stays open with the entered values
        // so the user can try again.
        Toasty.error(this, msg).show();
    }

    @Override
    public void addBankcardSuc() {
        Toasty.success(this, getString(R.string.addBankcardSuc)).show();
        finish();
    }

    @Override
    public void addBankcardFail(String msg) {
        Toasty.error(this, msg).show();
    }

    /**
     * 设置渠道银行卡信息
     */
    private void setChannleBankcardInfo(BankcardBean bankcardBean){
        // Disabled before filling so the saved card shows read-only until the button's unlock path
        // enables the fields again.
        editText_cardOwner.setEnabled(false);
        editText_cardNumber.setEnabled(false);
        editText_bankbranch.setEnabled(false);

        editText_cardOwner.setText(bankcardBean.getAccount().getAccountName());
        editText_cardNumber.setText(bankcardBean.getAccount().getAccountCode());
        editText_bankbranch.setText(bankcardBean.getAccount().getBankName());
    }

    /**
     * Merchant counterpart of setChannleBankcardInfo, reading the same three account values from
     * MerchantBankcardInfoBean.
     */
    private void setMerchantBankcardInfo(MerchantBankcardInfoBean cardInfoBean){
        editText_cardOwner.setEnabled(false);
        editText_cardNumber.setEnabled(false);
        editText_bankbranch.setEnabled(false);

        editText_cardOwner.setText(cardInfoBean.getAccount().getAccountName());
        editText_cardNumber.setText(cardInfoBean.getAccount().getAccountCode());
        editText_bankbranch.setText(cardInfoBean.getAccount().getBankName());
    }

    /**
     * 商家银行卡操作回调
     */
    @Override
    public void getMerchantBankcardInfoSuc(MerchantBankcardInfoBean merchantBankcardInfoBean) {
        // Same three-way decision as getBankcardInfoSuc, applied to the merchant response and
        // without the debug log.
        if(merchantBankcardInfoBean != null){
            if(merchantBankcardInfoBean.getAccount() == null || TextUtil.isEmptyString(merchantBankcardInfoBean.getAccount().getAccountCode())){
                isNewCard = true;
                button_bankcardFunction.setText(R.string.addBankcard);
            }else{
                isNewCard = false;
                button_bankcardFunction.setText(R.string.editBankcardInfo);
                setMerchantBankcardInfo(merchantBankcardInfoBean);
            }
        }else{
            isNewCard = true;
            button_bankcardFunction.setText(R.string.addBankcard);
        }
    }

    @Override
    public void getMerchantBankcardInfoFail(String msg) {

    }
}
