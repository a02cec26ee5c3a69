/*
 * Screen opened for one order id that holds two proof images, four text fields and a submit
 * button. initView sets the title from a string resource and makes the activity the click listener
 * for the images and the button. onClick tells those three views apart by their view id.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.view.BaseActivity;

import javax.inject.Inject;

public class DealMerchantAbnormalOrderActivity extends BaseActivity implements View.OnClickListener{

    Button button_submitUpload;
    ImageView imageView_proof1;
    ImageView imageView_proof2;
    EditText editText_industryBelong;
    EditText editText_mainBusiness;
    EditText editText_orderUsetype;
    EditText editText_productComposition;

    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Callers pass the order id as a String extra under the key "orderId".
     */
    public static void start(Context context,String orderId){
        Intent intent = new Intent(context,DealMerchantAbnormalOrderActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_deal_merchant_abnormal_order;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.dealAbnormalOrder));
        // All three listeners route to the same onClick. The EditTexts get no listener.
        button_submitUpload.setOnClickListener(this);
        imageView_proof1.setOnClickListener(this);
        imageView_proof2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Matching on getId works only because each view listened to has its own resource id.
        switch (v.getId()){
            case R.id.imageView_proof1:

                break;
            case R.id.imageView_proof2:

                break;
            case R.id.button_submitUpload:
                break;
        }
    }
}
