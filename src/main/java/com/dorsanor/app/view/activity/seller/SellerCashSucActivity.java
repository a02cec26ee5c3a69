/*
 * Shows the result screen after a seller transaction, with its wording chosen by the cardType
 * extra. start() packs the type, both price strings and the result bean into the Intent.
 * initView() reads them back and sets one title for types 3 and 4 and another for every other
 * type. Only when the bean arrived does it fill the info text through setData(). The complete
 * button just closes the screen.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.SellerCashResultBean;
import com.dorsanor.app.view.BaseActivity;

public class SellerCashSucActivity extends BaseActivity implements View.OnClickListener{

    int cardType;//交易类别 0.普通 1.折扣 3、4.核销
    String orginalPrice;
    String realPrice;
    SellerCashResultBean sellerCashResultBean;

    @BindView(R.id.button_complete)
    TextView button_complete;
    @BindView(R.id.textView_info)
    TextView textView_info;

    public static void start(Context context, int cardType, SellerCashResultBean sellerCashResultBean, String orginalPrice, String realPrice) {
        Intent intent = new Intent(context, SellerCashSucActivity.class);
        intent.putExtra("cardType",cardType);
        intent.putExtra("orginalPrice",orginalPrice);
        intent.putExtra("realPrice",realPrice);
        intent.putExtra("sellerCashResultBean",sellerCashResultBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_cash_suc;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {

        // When the extra is missing it defaults to 0, so the screen falls into the type-0 case.
        cardType = getIntent().getIntExtra("cardType",0);
        orginalPrice = getIntent().getStringExtra("orginalPrice");
        realPrice = getIntent().getStringExtra("realPrice");

        if (cardType == 3 || cardType == 4){
            setTitleLayout("核销");
        }else {
            setTitleLayout("收款");
        }

        // The bean is read back with getSerializableExtra, so it must have been put in as a
        // Serializable. A null here skips setData() and leaves textView_info as the layout defines
        // it.
        sellerCashResultBean = (SellerCashResultBean) getIntent().getSerializableExtra("sellerCashResultBean");

        button_complete.setOnClickListener(this);

        if(sellerCashResultBean != null){
            setData();
        }
    }

    private void setData() {

        // Types 0 and 1 build the text from the price strings alone, and a null price prints as
        // "null". Any other type, 2 included, shows the bean's message. Example: cardType 1 with
        // "100" and "80" puts 100 and 80 into the two-price sentence.
        if (cardType == 1){//折扣
            textView_info.setText("原价"+orginalPrice+"元，折后价"+realPrice+"元");
        }else if (cardType == 0){//普通
            textView_info.setText("收款"+orginalPrice+"元");
        }else {
            textView_info.setText(sellerCashResultBean.getPayafter_msg());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_complete:
                finish();
                break;
        }
    }
}
