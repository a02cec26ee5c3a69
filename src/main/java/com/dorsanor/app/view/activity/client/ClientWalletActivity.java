/*
 * Shows the client's available wallet balance and opens the bank card, withdrawal and bill-list
 * screens. Each time the screen comes to the foreground, it shows a loading dialog and asks
 * ClientPresenter for wallet info using the user's token. The presenter replies through
 * getClientWalletInfoSuc or onFail, and both dismiss the dialog. The title's right-hand action
 * opens WalletBillsActivity.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ClientWalletBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.ClientWalletView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseActivity;

import javax.inject.Inject;

public class ClientWalletActivity extends BaseActivity implements View.OnClickListener, TitleRightClickListener,ClientWalletView {
    TextView textView_walletCash;
    TextView textView_bankcards;
    TextView textView_withdraw;
    /**
     * Filled in by ClientWalletActivity_MembersInjector when injectActivity runs.
     */
    @Inject
    ClientPresenter clientPresenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, ClientWalletActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_wallet;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Passing this as the TitleRightClickListener routes the right title action to
        // rightTitleClick.
        setTitleLayout(getString(R.string.my_purse),getString(R.string.details),this);
        textView_bankcards.setOnClickListener(this);
        textView_withdraw.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getClientWalletInfo();
    }

    @Override
    public void rightTitleClick() {
        WalletBillsActivity.start(this);
    }

    /**
     * The dialog opened here stays up until one of the presenter callbacks or onDestroy dismisses
     * it.
     */
    private void getClientWalletInfo(){
        DialogUtil.showLoadingDialog(this);
        clientPresenter.getClientWalletInfo(MyApplication.getInstance().getToken(),this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //银行卡
            case R.id.textView_bankcards:
                ClientBankcardsActivity.start(this);
                break;
            //提现
            case R.id.textView_withdraw:
                ClientWithdrawActivity.start(this);
                break;
        }
    }

    @Override
    public void onFail(String message) {
        DialogUtil.dismissDialog();
    }

    @Override
    public void getClientWalletInfoSuc(ClientWalletBean clientWalletBean) {
        // The dialog is dismissed before the null check, so a null reply still clears it. Only the
        // available amount is shown.
        DialogUtil.dismissDialog();
        if(clientWalletBean != null){
            textView_walletCash.setText(clientWalletBean.getAbleMoney());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also dismisses the dialog in case the screen is destroyed while a request is still
        // pending.
        DialogUtil.dismissDialog();
    }
}
