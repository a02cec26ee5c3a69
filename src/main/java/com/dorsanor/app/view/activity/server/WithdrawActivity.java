/*
 * Withdrawal screen shared by merchant and channel accounts, selected by the int type passed to
 * start. initView reads type and asks the matching presenter for withdraw info. The info callback
 * stores the available amount in availableMoney and shows it with the account code. A click
 * compares the entered amount with availableMoney through withdrawAvailable before withdraw sends
 * the raw string. The withdraw success callbacks show a toast and finish. A click that comes
 * before the info arrives always fails the check, because availableMoney is still null.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.MerchantWithdrawInfoBean;
import com.dorsanor.app.entity.ServerWithdrawInfoBean;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.MerchantWithdrawView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.presenter.server.ServerWithdrawView;
import com.dorsanor.app.view.BaseActivity;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Implements both withdraw view interfaces so that either presenter can report back to this same
 * activity.
 */
public class WithdrawActivity extends BaseActivity implements View.OnClickListener, ServerWithdrawView, MerchantWithdrawView {

    @BindView(R.id.textView_bankcardId)
    TextView textView_bankcardId;
    @BindView(R.id.editText_withdrawAmount)
    EditText editText_withdrawAmount;
    @BindView(R.id.textView_withdrawAvaluableAMount)
    TextView textView_withdrawAvaluableAMount;
    @BindView(R.id.button_withdraw)
    Button button_withdraw;

    @Inject
    ServerPresenter serverPresenter;
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Stored in the "type" extra; any other value, including the default 0 used when the extra is
     * missing, matches neither branch, so nothing is fetched or withdrawn.
     */
    public static final int MERCHANT = 1;

    public static final int CHANNEL = 2;

    private int type;

    /**
     * Null until one of the info callbacks receives a non-null bean; withdrawAvailable treats null
     * as not withdrawable.
     */
    private String availableMoney;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.withdraw));
        type = getIntent().getIntExtra("type", 0);
        button_withdraw.setOnClickListener(this);
        // The info request goes out as soon as the views are wired, so the available amount can
        // arrive before the user submits.
        getWithdrawInfo();
    }

    private void getWithdrawInfo() {
        if (type == MERCHANT) {
            merchantPresenter.getMerchantWithdrawInfo(MyApplication.getInstance().getToken(), this);
        } else if (type == CHANNEL) {
            serverPresenter.getServerWithdrawInfo(MyApplication.getInstance().getToken(), this);
        }
    }

    /**
     * The entered text is sent unchanged, for example "50" rather than "50.00"; scaling happens
     * only inside the local check.
     */
    private void withdraw(String withdrawMoney) {
        if (type == MERCHANT) {
            merchantPresenter.MerchantWithdraw(MyApplication.getInstance().getToken(), withdrawMoney, this);
        } else if (type == CHANNEL) {
            serverPresenter.ServerWithdraw(MyApplication.getInstance().getToken(), withdrawMoney, this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_withdraw) {
            String withdrawAmount = editText_withdrawAmount.getText().toString();
            // When the check fails (over the limit, not a number, more than two decimals or info
            // not loaded), the error toast is shown and no request is made.
            if (withdrawAvailable(withdrawAmount, availableMoney)) {
                withdraw(withdrawAmount);
            } else {
                Toasty.error(this, getString(R.string.withdrawFailTip)).show();
            }
        }
    }

    @Override
    public void getWithdrawInfoSuc(ServerWithdrawInfoBean withdrawInfo) {
        // A null bean is ignored, so availableMoney keeps its previous value.
        if (withdrawInfo != null) {
            setChannleWithdrawInfo(withdrawInfo);
        }
    }

    @Override
    public void getWithdrawInfoFail(String errorMessage) {

    }

    @Override
    public void getMerchantWithdrawInfoSuc(MerchantWithdrawInfoBean withdrawInfo) {
        if (withdrawInfo != null) {
            setMerchantWithdrawInfo(withdrawInfo);
        }
    }

    @Override
    public void getMerchantWithdrawInfoFail(String errorMessage) {
    }

    @Override
    public void MerchantWithdrawSuc() {
        Toasty.success(this, getString(R.string.withdrawSucTip)).show();
        finish();
    }

    @Override
    public void MerchantWithdrawFail(String errorMessage) {

    }

    @Override
    public void withdrawSuc() {
        Toasty.success(this, getString(R.string.withdrawSucTip)).show();
        finish();
    }

    @Override
    public void withdrawFail(String errorMessage) {
    }

    /**
     * The channel and merchant setters do the same thing for their two bean types: keep the
     * available amount and show it with the account code.
     */
    private void setChannleWithdrawInfo(ServerWithdrawInfoBean withdrawInfo) {
        availableMoney = withdrawInfo.getAvailable_money();
        textView_bankcardId.setText(withdrawInfo.getAccountCode());
        textView_withdrawAvaluableAMount.setText(availableMoney);
    }

    private void setMerchantWithdrawInfo(MerchantWithdrawInfoBean withdrawInfo) {
        availableMoney = withdrawInfo.getAvailable_money();
        textView_bankcardId.setText(withdrawInfo.getAccountCode());
        textView_withdrawAvaluableAMount.setText(availableMoney);
    }

    private boolean withdrawAvailable(String withdrawCSH, String availableCSH) {
        // Missing or malformed amounts (empty input, info not loaded yet) are treated as not withdrawable
        if (withdrawCSH == null || availableCSH == null) {
            return false;
        }
        try {
            // setScale(2) without a rounding mode throws ArithmeticException when digits would be
            // lost: "12.3" becomes 12.30, but "12.345" throws and the method returns false.
            BigDecimal commitBankAmountBigdecimal = new BigDecimal(withdrawCSH).setScale(2);
            BigDecimal availableBankAmountBigdecimal = new BigDecimal(availableCSH).setScale(2);
            // compareTo ignores scale: an entry of 100 against an available amount of "100.00"
            // gives 0 and passes, while 100.01 gives 1 and fails.
            if (commitBankAmountBigdecimal.compareTo(availableBankAmountBigdecimal) <= 0) {
                return true;
            } else {
                return false;
            }
        } catch (NumberFormatException | ArithmeticException e) {
            return false;
        }
    }

}
