/*
 * Shows one wallet bill record, passed as a serializable extra together with a billType string.
 * The billType decides the title and which values are filled. An income fills the amount with "+",
 * the balance, the order id and the wallet as the account. A refund sets only the title and the
 * type label. A withdrawal sets an icon and the amount with "-", and names the bank card by its
 * last four digits.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ClienWalletBillsBean;
import com.dorsanor.app.view.BaseActivity;

public class DajianBillDetailActivity extends BaseActivity {
    TextView textView_purseBalance;
    TextView textView_toAccount;
    TextView textView_tradeNumber;
    TextView textView_billType;
    TextView textView_billAmount;
    ImageView imageView_billState;
    /**
     * The accepted billType values, compared with equals in initView. Any other value leaves the
     * title unset and the views as in the layout.
     */
    public static final String WITHDRAW = "withdraw";
    public static final String REFUND = "refund";
    public static final String INCOME = "income";
    private String billType;
    ClienWalletBillsBean.RecordListBean bill;


    /**
     * Both extras must be set here, because initView reads "billType" and "bill" under these keys.
     */
    public static void start(Context context, String billType,ClienWalletBillsBean.RecordListBean bill) {
        Intent intent = new Intent(context, DajianBillDetailActivity.class);
        intent.putExtra("billType", billType);
        intent.putExtra("bill", bill);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_dajian_bill_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        billType = getIntent().getStringExtra("billType");
        bill=(ClienWalletBillsBean.RecordListBean)getIntent().getSerializableExtra("bill");
        // A missing billType leaves every view as in the layout.
        if (billType != null) {
            if (billType.equals(INCOME)) {
                setTitleLayout("好麦通收入详情");
                textView_billType.setText("好麦通收入");
                // The sign is added as text, so an increase of "50.00" shows "+50.00".
                textView_billAmount.setText("+"+bill.getIncrease());
                textView_purseBalance.setText(bill.getAbleMoney());
                textView_tradeNumber.setText(bill.getOrderid());
                textView_toAccount.setText("钱包");
            } else if (billType.equals(REFUND)) {
                setTitleLayout("好麦通退款详情");
                // Only the title and the type label are set; the amount, balance and account keep
                // their layout values.
                textView_billType.setText("好麦通支出");
            } else if (billType.equals(WITHDRAW)) {
                setTitleLayout("提现详情");
                textView_billType.setText("余额提现");
                imageView_billState.setImageResource(R.mipmap.yellow_money);
                textView_billAmount.setText("-" +bill.getReduce());
                textView_purseBalance.setText(bill.getAbleMoney());
                textView_tradeNumber.setText(bill.getOrderid());
                String bankNo=bill.getBank_no();
                // Takes the last four characters, so "6222001234" becomes "1234" and shows as
                // "Bank(1234)". The number must have at least four characters.
                String bankTail=bankNo.substring(bankNo.length()-4,bankNo.length());
                textView_toAccount.setText(bill.getBank_name()+"("+bankTail+")");

            }
        }
    }
}
