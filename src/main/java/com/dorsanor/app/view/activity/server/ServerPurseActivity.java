/*
 * Shows the wallet for one of two account kinds, chosen by the "type" extra. MERCHANT loads
 * through MerchantPresenter and CHANNEL through ServerPresenter, and both replies fill the same
 * two text views through the setData overloads. The wallet is reloaded on each onResume, so
 * changes made on the withdraw or bankcard screens show on return. A recharge goes from
 * InvestMoneyDialog to ServerPresenter.getInvestMoney, then getInvestMoneySuc sends a PayReq
 * through MyApplication.iwxapi. The result comes back as a PayStateEvent on EventBus; the activity
 * registers for it in initView and unregisters in onDestroy.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.GiftAddPostBean;
import com.dorsanor.app.entity.MerchantWalletBean;
import com.dorsanor.app.entity.ServerWalletBean;
import com.dorsanor.app.event.PayStateEvent;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.MerchantWalletInfoView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.presenter.server.ServerWalletView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.MsgView;
import com.dorsanor.app.view.widget.dialog.InvestMoneyDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServerPurseActivity extends BaseActivity implements View.OnClickListener, ServerWalletView, MerchantWalletInfoView {
    ImageView imageView_showDetails;
    TextView textView_purseAmount;
    TextView textView_availuableMoney;
    RelativeLayout relativLayout_withdraw;
    RelativeLayout relativLayout_myBankcard;
    @Inject
    ServerPresenter serverPresenter;

    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * This holds MERCHANT or CHANNEL from the launching intent, or 0 when the extra is missing.
     */
    private int type;
    public static final int MERCHANT = 1;
    public static final int CHANNEL = 2;
    MsgView invest_money;
    /**
     * The dialog is created on first use and reused after that, so its listener is attached only
     * once.
     */
    InvestMoneyDialog moneyDialog;

    /**
     * type is passed as an extra and also forwarded to the details, withdraw and bankcard screens.
     */
    public static void start(Context context, int type){
        Intent intent = new Intent(context, ServerPurseActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_purse;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.my_purse));
        // A missing extra gives 0, which matches neither constant, so getWalletInfo loads nothing.
        type = getIntent().getIntExtra("type", 0);
        imageView_showDetails.setOnClickListener(this);
        relativLayout_withdraw.setOnClickListener(this);
        relativLayout_myBankcard.setOnClickListener(this);
        invest_money.setOnClickListener(this);
        // Registering here and unregistering in onDestroy keeps the subscription for the whole
        // life of the activity, including while the payment screen is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume also covers the first showing, since onResume follows initView.
        getWalletInfo();
    }

    private void getWalletInfo(){
        if (type == MERCHANT){
            merchantPresenter.getMerchantWalletInfo(MyApplication.getInstance().getToken(), this);
        }else if (type == CHANNEL){
            serverPresenter.getServerWallet(MyApplication.getInstance().getToken(), this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_showDetails:
                // The details, withdraw and bankcard screens all receive the same type as this
                // screen.
                ServerPurseDetailsActivity.start(this, type);
                break;
            case R.id.relativLayout_withdraw:
                WithdrawActivity.start(this, type);
                break;
            case R.id.relativLayout_myBankcard:
                BankcardActivity.start(this, type);
                break;

            case R.id.invest_money: // 充值余额
                showInvestMoneyDialog();
                break;
        }
    }

    // 显示充值对话框
    private void showInvestMoneyDialog() {
        if (moneyDialog == null) {
            moneyDialog = new InvestMoneyDialog(context);
            moneyDialog.setOnClickListener(new InvestMoneyDialog.OnClickListener() {
                @Override
                public void onClick(String money) {
                    // The recharge request always goes through serverPresenter, whatever the type;
                    // the loading dialog is closed in getInvestMoneySuc or getInvestMoneyFail.
                    DialogUtil.showLoadingDialog(context);
                    serverPresenter.getInvestMoney(MyApplication.getInstance().getToken(), money, ServerPurseActivity.this);
                }
            });
        }
        moneyDialog.show();
    }

    // 关闭对话框
    private void hideInvestMoneyDialog() {
        if (moneyDialog != null) {
            // hide keeps the dialog object, so showInvestMoneyDialog can show it again without
            // rebuilding it.
            moneyDialog.hide();
        }
    }

    @Override
    public void getServerWalletSuc(ServerWalletBean walletBean) {
        if (walletBean != null){
            setData(walletBean);
        }
    }


    @Override
    public void getInvestMoneySuc(GiftAddPostBean bean) {
        // The loading dialog is closed before the pay request is sent, so it does not stay over
        // the payment screen.
        DialogUtil.dismissDialog();
        //将我们需要的内容封装到PayReq()对象
        PayReq payRequest = new PayReq();
        // Each PayReq field is copied from the matching field of the reply, and packageValue comes
        // from getPackageX.
        payRequest.appId = bean.getAppid();
        payRequest.partnerId = bean.getPartnerid();
        payRequest.prepayId = bean.getPrepayid();
        payRequest.packageValue = bean.getPackageX();
        payRequest.nonceStr = bean.getNoncestr();
        payRequest.timeStamp = bean.getTimestamp();
        payRequest.sign = bean.getSign();
        // The result of this request is not returned here; it arrives later as a PayStateEvent in
        // finishActivity.
        MyApplication.iwxapi.sendReq(payRequest); //执行请求操作
    }

    @Override
    public void getInvestMoneyFail(String msg) {
        DialogUtil.dismissDialog();
        Toasty.error(this, msg).show();
    }

    @Override
    public void getServerWalletFail(String msg) {
        // On failure the wallet text views keep whatever they showed before.
        Toasty.error(this, msg).show();
    }

    private void setData(ServerWalletBean walletBean) {
        // For a channel wallet the upper figure is total_money.
        textView_purseAmount.setText(walletBean.getTotal_money());
        textView_availuableMoney.setText(walletBean.getAvailable_money());
    }


    private void setData(MerchantWalletBean walletBean) {
        // For a merchant wallet the upper figure is cash, and the available figure uses the same
        // view as for a channel.
        textView_purseAmount.setText(walletBean.getCash());
        textView_availuableMoney.setText(walletBean.getAvailable_money());
    }

    @Override
    public void getMerchantWalletInfoSuc(MerchantWalletBean merchantWalletBean) {
        if (merchantWalletBean != null){
            setData(merchantWalletBean);
        }
    }

    @Override
    public void getMerchantWalletInfoFail(String msg) {
        Toasty.error(this, msg).show();
    }

    // EventBus事件监听方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(PayStateEvent payStateEvent) {
        // A pay state of 1 shows a success toast, hides the recharge dialog and reloads the
        // wallet. Any other value shows only a failure toast, and the dialog stays open so the
        // user can try again.
        if (payStateEvent.getPayState() == 1  ) {
            Toasty.success(context, "支付成功").show();
            hideInvestMoneyDialog();
            getWalletInfo();
        } else {
            Toasty.error(context, "支付失败").show();
        }
    }
}
