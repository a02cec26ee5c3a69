/*
 * Shows the details of a member card looked up by its number, so the merchant can confirm it for a
 * cash payment. initView reads the card number from the launch intent and, when it is not empty,
 * asks MerchantPresenter for the card using the app token. The presenter answers through
 * getcashLeaguercardInfoSuc or getcashLeaguercardInfoFail. The success path stores the bean and
 * fills the views by card type. The complete button then posts that bean in a CashEvent and
 * returns to TraderCenterActivity.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.CashLeaguercardBean;
import com.dorsanor.app.event.CashEvent;
import com.dorsanor.app.presenter.merchant.CashLeaguercardView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CashLeaguercardInfoActivity extends BaseActivity implements View.OnClickListener,
        CashLeaguercardView {

    TextView textView_cardType;
    TextView textView_cardOwner;
    TextView textView_discount;
    TextView textView_tel;
    TextView textView_cardNumber;

    TextView textView_tail;
    TextView textView_tag;

    ImageView imageView_cardType;

    Button button_cancle;
    Button button_complete;

    /**
     * Filled by CashLeaguercardInfoActivity_MembersInjector when injectActivity runs, and used by
     * getLeaguercardInfo.
     */
    @Inject
    MerchantPresenter merchantPresenter;


    String leaguercardNumber;
    /**
     * Null until a lookup returns a non-null bean; onClick uses it as the guard, so complete does
     * nothing before then.
     */
    CashLeaguercardBean cashLeaguercardBean;
    /**
     * Type code from the last lookup: 1 is shown with the unit 折, 2 with 元, 3 with 次 and 4 with 天.
     */
    private int cardType;

    private final int REQUEST_QRCODE = 101;

    /**
     * The card number travels under the extra key leaguercardNumber, the same key initView reads
     * back.
     */
    public static void start(Context context, String leaguercardNumber) {
        Intent intent = new Intent(context, CashLeaguercardInfoActivity.class);
        intent.putExtra("leaguercardNumber", leaguercardNumber);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("收款");
        leaguercardNumber = getIntent().getStringExtra("leaguercardNumber");

        button_cancle.setOnClickListener(this);
        button_complete.setOnClickListener(this);

        // When TextUtil reports the number empty, no request is sent, so the views keep their
        // layout text and the bean stays null.
        if (!TextUtil.isEmptyString(leaguercardNumber)) {
            getLeaguercardInfo();
        }
    }
    private void getLeaguercardInfo() {
        String token = MyApplication.getInstance().getToken();

        // Passes this activity as the CashLeaguercardView, so the result arrives through the two
        // callbacks below.
        merchantPresenter.getCashLeaguercardInfo(token, leaguercardNumber, this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_cash_leaguercard_info;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_cancle:
                finish();

                break;
            case R.id.button_complete:
                if (cashLeaguercardBean != null) {
                    // Posts code 1, a null second argument and the fetched bean on the default
                    // EventBus, so a subscriber receives the card before this screen closes.
                    EventBus.getDefault().post(new CashEvent(1, null, cashLeaguercardBean));

                    Intent intent = new Intent(this, TraderCenterActivity.class);
                    // CLEAR_TOP removes the activities stacked above an existing
                    // TraderCenterActivity, so the user returns to it instead of getting a further
                    // copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }

                break;
        }
    }

    @Override
    public void getcashLeaguercardInfoSuc(CashLeaguercardBean cashLeaguercardBean) {
        // A null bean leaves everything unchanged. A bean with null card info is still stored,
        // which enables complete while the fields stay blank.
        if(cashLeaguercardBean!=null){
            this.cashLeaguercardBean = cashLeaguercardBean;
            CashLeaguercardBean.CardInfoBean cardInfo = cashLeaguercardBean.getCardInfo();
            if(cardInfo != null){
                cardType = cardInfo.getCardType();
                textView_cardType.setText(cardInfo.getCardTypeName());
                textView_cardNumber.setText(cardInfo.getCardNo());
                textView_cardOwner.setText(cardInfo.getName());
                textView_tel.setText(cardInfo.getTel());

                // Example: type 2 with value 300 reads 剩余 300 元, while type 1 clears the tag so
                // only the value and 折 show. Any other type fills the common fields but leaves
                // tag, value, unit and icon as laid out.
                if(cardType == 1){
                    textView_discount.setText(cardInfo.getValue());
                    textView_tail.setText("折");
                    textView_tag.setText("");
                    imageView_cardType.setImageResource(R.mipmap.type_discount_card);//折扣卡
                }else if(cardType == 2){
                    textView_tag.setText("剩余");
                    textView_discount.setText(cardInfo.getValue());
                    textView_tail.setText("元");
                    imageView_cardType.setImageResource(R.mipmap.type_charge_card);
                }else if(cardType == 3){
                    textView_tag.setText("剩余");
                    textView_discount.setText(cardInfo.getValue());
                    textView_tail.setText("次");
                    imageView_cardType.setImageResource(R.mipmap.type_time_card);
                }else if(cardType == 4){
                    textView_tag.setText("剩余");
                    textView_discount.setText(cardInfo.getValue());
                    textView_tail.setText("天");
                    imageView_cardType.setImageResource(R.mipmap.type_shixiao_card);
                }
            }
        }
    }

    @Override
    public void getcashLeaguercardInfoFail(String msg) {
        // The screen stays open with no bean stored, so complete remains inert and only cancel
        // leaves.
        Toasty.error(this, msg).show();
    }
}
