/*
 * Shows the result of a payment collection from a result code and reason passed in the Intent, and
 * polls the order state while the payment is pending. setData decides the screen state: code 2
 * shows failure, code 0 shows success, and any other code shows the waiting image. In the waiting
 * case, if an orderId was given, it schedules checkOrderState. Each poll waits 3 s and then asks
 * MerchantPresenter, whose success callback passes the new status back into setData. The loop
 * repeats until a final code arrives or 20 polls have been made, and a loading dialog from
 * DialogUtil is shown while polling.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.SellerCashResultBean;
import com.dorsanor.app.presenter.merchant.CashOrderView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 收款失败界面
 */
public class CashFailActivity extends BaseActivity implements View.OnClickListener, CashOrderView {
    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * Defaults to -1 when the extra is missing, which falls into the waiting branch of setData.
     */
    int resultCode;
    /**
     * Number of polls scheduled so far. It starts at 0 and is never reset while the activity
     * lives.
     */
    int count;//查询次数
    String reason, orderId;
    @BindView(R.id.textView_reason)
    TextView textView_reason;
    @BindView(R.id.button_complete)
    TextView button_complete;
    @BindView(R.id.imageView_cashResult)
    ImageView imageView_cashResult;

    public static void start(Context context, int resultCode, String reason, String orderId) {
        Intent intent = new Intent(context, CashFailActivity.class);
        intent.putExtra("resultCode", resultCode);
        intent.putExtra("reason", reason);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_cash_fail;
    }

    @Override
    protected void initView() {
        setTitleLayout("收款");

        button_complete.setOnClickListener(this);

        resultCode = getIntent().getIntExtra("resultCode", -1);
        reason = getIntent().getStringExtra("reason");
        orderId = getIntent().getStringExtra("orderId");
        setData(resultCode, reason);

    }

    // 2: 失败, 0: 成功, 其他: 等待
    private void setData(int resultCode, String reason) {
        // Any code other than 2 or 0 counts as pending. Code 2 shows the server reason, while code
        // 0 shows a fixed text.
        if (resultCode == 2) {
            textView_reason.setText(reason);
            imageView_cashResult.setImageResource(R.mipmap.cash_fail);
            DialogUtil.dismissDialog();
        } else if (resultCode == 0) {
            textView_reason.setText("支付成功");
            imageView_cashResult.setImageResource(R.mipmap.cash_suc);
            DialogUtil.dismissDialog();
        } else {
            textView_reason.setText(reason);
            imageView_cashResult.setImageResource(R.mipmap.cash_waiting);

            //执行等待 3秒获取一次 最多60秒
            if (!TextUtil.isEmptyString(orderId)) {
                // Polls are made while count is 0 to 19: 20 polls of 3 s, about 60 s. The next
                // pending result gives up and shows failure locally.
                if (count < 20) {
                    checkOrderState();
                } else {
                    Toasty.error(this, "支付失败").show();
                    textView_reason.setText("支付失败");
                    imageView_cashResult.setImageResource(R.mipmap.cash_fail);
                    DialogUtil.dismissDialog();
                }
            }

        }
    }

    //判断订单状态
    private void checkOrderState() {
        // Incremented before scheduling, so the limit counts requests sent rather than answers
        // received.
        count++;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                merchantPresenter.getOrderState(MyApplication.getInstance().getToken(), orderId, CashFailActivity.this);
            }
        }, 3000);

        // The loading dialog appears immediately, while the request itself only goes out 3 s
        // later.
        DialogUtil.showLoadingDialog(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_complete:
                finish();
                break;
        }
    }

    @Override
    public void checkOrderStateSuc(SellerCashResultBean sellerCashResultBean) {
        // The response's status goes straight back into setData, so another pending status
        // schedules the next poll.
        setData(sellerCashResultBean.getStatus(), sellerCashResultBean.getMsg());
    }

    @Override
    public void checkOrderStateFail(String error) {
        // A failed query ends the polling, since nothing schedules checkOrderState again. The
        // screen keeps its waiting image.
        DialogUtil.dismissDialog();
    }
}
