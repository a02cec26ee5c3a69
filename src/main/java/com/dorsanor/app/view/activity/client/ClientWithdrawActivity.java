/*
 * Lets a client withdraw money from the available balance to a bank card. initView asks
 * ClientPresenter for withdrawal info, and the reply is stored by setData, which also shows the
 * balance and the card. Both buttons do nothing until that reply has arrived. The withdraw button
 * sends the typed whole-number amount after checking it against the balance. A successful
 * withdrawal returns a fresh bean that replaces the old one through setData.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ClientWithdrawBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.ClientWithdrawView;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class ClientWithdrawActivity extends BaseActivity implements View.OnClickListener,ClientWithdrawView {
    TextView textView_bankcardInfo;
    EditText editText_withdrawAmount;
    TextView textView_withdrawAvaluable;
    TextView textView_withdrawAll;
    Button button_withdraw;
    @Inject
    ClientPresenter clientPresenter;
    /**
     * Latest withdrawal info from the presenter. It is null until getWithdrawInfoSuc or
     * withdrawSuc supplies a non-null bean.
     */
    ClientWithdrawBean clientWithdrawBean;
    public static void start(Context context) {
        Intent starter = new Intent(context, ClientWithdrawActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_withdraw;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.balanceWithdraw));
        textView_withdrawAll.setOnClickListener(this);
        button_withdraw.setOnClickListener(this);
        // Moves the cursor to the end of any text already in the field.
        editText_withdrawAmount.setSelection(editText_withdrawAmount.getText().toString().length());
        getWithdrawInfo();
    }

    /**
     * 获取提现信息
     */
    private void getWithdrawInfo(){
        clientPresenter.getClientWithdrawInfo(MyApplication.getInstance().getToken(),this);
    }

    /**
     * 提现
     * @param cardNo
     * @param amount
     */
    private void withdraw(String cardNo,String amount){
        clientPresenter.clientWithdraw(MyApplication.getInstance().getToken(),cardNo,amount,this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //全部提现
            case R.id.textView_withdrawAll:
                if(clientWithdrawBean != null){
                    // The cast drops the fraction, so an available amount of "123.75" fills the
                    // field with "123".
                    int ableMoney = (int)Double.parseDouble(clientWithdrawBean.getAbleMoney());
                    editText_withdrawAmount.setText(ableMoney +"");
                    editText_withdrawAmount.setSelection(editText_withdrawAmount.getText().toString().length());
                }
                break;
            //提现
            case R.id.button_withdraw:
                if(clientWithdrawBean != null){
                    // The card sent is the id of the bank entry, turned into a string.
                    String cardNo = clientWithdrawBean.getBank().getId() +"";
                    String amount = editText_withdrawAmount.getText().toString();
                    int withdrawAmount;
                    try {
                        // Only whole numbers are accepted. Input such as "12.5", or an empty
                        // field, fails to parse, and the click is ignored without a message.
                        withdrawAmount = Integer.parseInt(amount);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    double ableAmount = Double.parseDouble(clientWithdrawBean.getAbleMoney());
                    // Compares the whole-number request with the exact balance. For example, 124
                    // against 123.75 is rejected, while 123 passes.
                    if(withdrawAmount > ableAmount){
                        Toasty.error(this,"提现金额不能大于可提现金额").show();
                        return;
                    }
                    // Sends the text as typed, which has already parsed as an integer.
                    withdraw(cardNo,amount);
                }
                break;
        }
    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void getWithdrawInfoSuc(ClientWithdrawBean clientWithdrawBean) {
        if(clientWithdrawBean != null){
            setData(clientWithdrawBean);
        }
    }

    @Override
    public void withdrawSuc(ClientWithdrawBean clientWithdrawBean) {
       // A null reply shows nothing and keeps the previous data.
       if(clientWithdrawBean != null){
           Toasty.success(this,clientWithdrawBean.getSuccessMsg()).show();
           setData(clientWithdrawBean);
       }
    }

    /**
     * Stores the bean before updating the labels, so later clicks check against the new balance.
     * The bean's bank entry is read without a null check.
     */
    private void setData(ClientWithdrawBean clientWithdrawBean){
        this.clientWithdrawBean = clientWithdrawBean;
        textView_withdrawAvaluable.setText("可用余额"+clientWithdrawBean.getAbleMoney()+"元");
        textView_bankcardInfo.setText(clientWithdrawBean.getBank().getBank_name() + "("+clientWithdrawBean.getBank().getBank_no() +")");
    }
}
