/*
 * Takes a payment or redeems a membership card at the seller's till. A card arrives as a CashEvent
 * on EventBus; refreshData stores it, sets cardType and discount, and relabels the form for that
 * card type. The amount is typed on a custom keyboard whose enter key calls startActivity. With no
 * card or a discount card, it opens the QR scanner and charges the scanned code in
 * onActivityResult. Stored-value, count and time cards are charged directly by card number. The
 * presenter answers through sellerCashSuc or sellerCashFail, and both end in clearData, which
 * resets the card state and the form.
 */
package com.dorsanor.app.view.fragment.seller;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.merchant.CashLeaguercardBean;
import com.dorsanor.app.entity.merchant.SellerCashResultBean;
import com.dorsanor.app.event.CashEvent;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.SellerCashView;
import com.dorsanor.app.utils.CommonUtil;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.KeyboardUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.seller.CashFailActivity;
import com.dorsanor.app.view.activity.seller.SellerCashSucActivity;
import com.dorsanor.app.view.activity.seller.SellerScanLeaguercardActivity;
import com.dorsanor.app.zxing.CaptureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SellerCashFragment extends BaseFragment implements View.OnClickListener,SellerCashView,
        KeyboardUtil.EnterListener{

    /**
     * Set by injectFragment; cash is its only caller here.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    ImageView imageView_back;
    TextView textView_cash,textView_cashType,textView_tail;
    TextView textView_cardOwnerName,textView_cardType,textView_discountInfo,
            textView_rightArrow;
    RelativeLayout relativeLayout_leaguercard;
    EditText editText_cashAmount;
    ScrollView scrollView_cash;

    /**
     * Card from the latest CashEvent that had card info; null until one arrives and again after
     * clearData.
     */
    CashLeaguercardBean cashLeaguercardBean;
    /**
     * Custom keyboard bound to editText_cashAmount; its enter callback starts the charge.
     */
    private KeyboardUtil keyboardUtil;
    /**
     * Matched in onActivityResult to pick out the scanner's result.
     */
    private final int REQUEST_QRCODE=101;
    /**
     * Set from the card in each CashEvent and reset to 0 by clearData; startActivity and
     * sellerCashSuc branch on it.
     */
    int cardType;//1-折扣卡 2-储值卡 3-次卡 4-时效卡 0-默认
    /**
     * orginalPrice is set whenever a charge is sent. discount is the card value from the latest
     * CashEvent.
     */
    String orginalPrice,discount;





    public static SellerCashFragment newInstance(){
        SellerCashFragment sellerCashFragment=new SellerCashFragment();
        return sellerCashFragment;
    }




    @Override
    public int bindLayout() {
        return R.layout.fragment_seller_cash;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; refreshData receives CashEvents only
        // while the fragment is registered.
        EventBus.getDefault().register(this);

        textView_cash=view.findViewById(R.id.textView_cash);
        textView_cashType=view.findViewById(R.id.textView_cashType);
        textView_tail=view.findViewById(R.id.textView_tail);
        textView_cardOwnerName=view.findViewById(R.id.textView_cardOwnerName);
        textView_cardType=view.findViewById(R.id.textView_cardType);
        textView_discountInfo=view.findViewById(R.id.textView_discountInfo);
        textView_rightArrow=view.findViewById(R.id.textView_rightArrow);
        editText_cashAmount=view.findViewById(R.id.editText_cashAmount);
        imageView_back=view.findViewById(R.id.imageView_back);
        scrollView_cash=view.findViewById(R.id.scrollView_cash);
        relativeLayout_leaguercard=view.findViewById(R.id.relativeLayout_leaguercard);

        relativeLayout_leaguercard.setOnClickListener(this);
        imageView_back.setOnClickListener(this);


        // Built after the views are looked up, because it needs the amount field.
        keyboardUtil=new KeyboardUtil(view,getAttachActivity(),editText_cashAmount);

        init();

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParams(Bundle params) {

    }

    public void init() {
        // Sets the input type to TYPE_NULL while the custom keyboard is shown, then restores it.
        // Returning true consumes the touch, so the field's own touch handling does not run.
        editText_cashAmount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int inputType = editText_cashAmount.getInputType();
                editText_cashAmount.setInputType(InputType.TYPE_NULL);
                keyboardUtil.showKeyboard();
                editText_cashAmount.setInputType(inputType);
                return true;
            }
        });

        // The keyboard's enter key reaches enter(), which calls startActivity.
        keyboardUtil.setOnEnterListener(this);
    }





    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.imageView_back:
                getAttachActivity().finish();
                break;
            case R.id.relativeLayout_leaguercard:
                // Opens the card selection screen; in this class, only refreshData sets the
                // selected card.
                SellerScanLeaguercardActivity.start(getAttachActivity());
                break;
            default:
                break;
        }
    }

    private void startActivity(){
        // Types 0 and 1 both use the scanner path. Any value outside 0 to 4 does nothing.
        switch(cardType){
            case 0:
            case 1://折扣卡
                // Camera permission is requested on each attempt, and the amount is checked only
                // after it is granted. The scan result returns under REQUEST_QRCODE.
                new RxPermissions(getAttachActivity())
                        .requestEach(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                //noinspection StatementWithEmptyBody
                                if(permission.granted){
                                    if(TextUtil.isEmptyString(editText_cashAmount.getText().toString())){
                                        Toasty.error(getAttachActivity(),"请输入收款金额").show();
                                        return;
                                    }
                                    Intent intent = new Intent(getAttachActivity(),CaptureActivity.class);
                                    startActivityForResult(intent,REQUEST_QRCODE);

                                }else if(permission.shouldShowRequestPermissionRationale){
                                    // Denied permission without ask never again
                                }else{
                                    // Denied permission with ask never again
                                    // Need to go to the settings
                                    Toasty.info(getAttachActivity(),"您没有授权该权限，请在设置中打开相机授权").show();
                                }
                            }
                        });
                break;
            case 2://储值卡
                // Without a stored card that has card info, nothing is charged and no message is
                // shown.
                if(cashLeaguercardBean!=null&&cashLeaguercardBean.getCardInfo()!=null){
                    String cardNo=cashLeaguercardBean.getCardInfo().getCardNo();
                    String cashAmount=editText_cashAmount.getText().toString();
                    if(TextUtil.isEmptyString(cashAmount)){
                        Toasty.error(getAttachActivity(),"请输入收款金额").show();
                        return;
                    }
                    // An empty card number also stops the charge silently. Card charges send an
                    // empty payment code.
                    if(!TextUtil.isEmptyString(cardNo)&&!TextUtil.isEmptyString(cashAmount)){
                        cash("",cashAmount,cardNo);
                    }
                }
                break;
            // For count and time cards, the typed number is a redemption count, and it is sent in
            // the price argument.
            case 4://时效卡
            case 3://次卡
                if(cashLeaguercardBean!=null&&cashLeaguercardBean.getCardInfo()!=null){
                    String cardNo=cashLeaguercardBean.getCardInfo().getCardNo();
                    String cashAmount=editText_cashAmount.getText().toString();
                    if(TextUtil.isEmptyString(cashAmount)){
                        Toasty.error(getAttachActivity(),"请输入核销次数").show();
                        return;
                    }
                    if(!TextUtil.isEmptyString(cardNo)&&!TextUtil.isEmptyString(cashAmount)){
                        cash("",cashAmount,cardNo);
                    }
                }
                break;
        }

    }


    private void cash(String payCode,String price,String vipNum){
        // Stored so that sellerCashSuc can show the amount and compute the discounted price.
        orginalPrice=price;
        // Dismissed by sellerCashSuc or sellerCashFail.
        DialogUtil.showLoadingDialog(getAttachActivity());
        merchantPresenter.sellerCash(MyApplication.getInstance().getToken(),payCode,price,vipNum,this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result intent is read only when the result is OK and the request code matches.
        if(resultCode == Activity.RESULT_OK && REQUEST_QRCODE==requestCode){
            String resultUrl = data.getStringExtra("result");
            LogUtil.LogDebug(resultUrl);
            String cashAmount=editText_cashAmount.getText().toString();
            // Stays empty when no card is selected, so the charge then uses only the scanned code.
            String cardNum="";
            if(cashLeaguercardBean!=null&&cashLeaguercardBean.getCardInfo()!=null){
                cardNum=cashLeaguercardBean.getCardInfo().getCardNo();
            }
            // Only a numeric scan result is charged; any other value is dropped with no message
            // and no request.
            if(CommonUtil.isNumeric(resultUrl)){
                // Saved here because sellerCashSuc reads it. cash() also sets it for the direct-card paths.
                orginalPrice=cashAmount;
                cash(resultUrl,cashAmount,cardNum);
            }

        }

    }



    @Override
    public void sellerCashSuc(SellerCashResultBean sellerCashResultBean) {
        DialogUtil.dismissDialog();
        if(sellerCashResultBean!=null){
            // Only status 0 counts as success; any other status goes to the failure screen.
            if(sellerCashResultBean.getStatus()==0){
                Toasty.success(getAttachActivity(),"收款成功").show();
                //status为0才跳转支付成功界面
                if(cardType==1){//打折卡
                    //算出折后价格
                    double afterDiscountAmount=Double.parseDouble(orginalPrice)*Double.parseDouble(discount)/10;
                    // The discounted amount is orginalPrice times discount divided by 10. For
                    // example, 100 and 8 give 80.0, which is passed as a string next to the
                    // original amount.
                    SellerCashSucActivity.start(getAttachActivity(),cardType,sellerCashResultBean,
                            orginalPrice,afterDiscountAmount+"");
                }else{
                    // All other card types pass the original amount as both the original and the
                    // paid amount.
                    SellerCashSucActivity.start(getAttachActivity(),cardType,sellerCashResultBean,
                            orginalPrice,orginalPrice);
                }
            }else{//非零都是支付失败，只有零为支付成功
                Toasty.error(getAttachActivity(),sellerCashResultBean.getMsg()).show();
                // Opens the failure screen with the returned status, message and order id.
                CashFailActivity.start(getAttachActivity(),sellerCashResultBean.getStatus(),
                        sellerCashResultBean.getMsg(),sellerCashResultBean.getOrderid());
            }
        }
        // Runs even when the result bean is null, so the form is reset after every response.
        clearData();//收款成功或失败清空数据
    }

    /**
     * 支付失败
     */
    @Override
    public void sellerCashFail(String message) {
        // The form is reset before the loading dialog closes and the error is shown.
        clearData();
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(),message).show();
    }


    private void clearData(){
        // Returns the form to its no-card state. With cardType back to 0, the next enter key uses
        // the scanner path; discount keeps the last card's value.
        cashLeaguercardBean=null;
        cardType=0;
        textView_cardOwnerName.setText("选择会员卡/团购券");
        textView_cardType.setText("");
        textView_discountInfo.setText("");
        textView_rightArrow.setText("");
        editText_cashAmount.setText("");
        textView_cashType.setText("金额(¥)");
        textView_tail.setText("");
        textView_cash.setText("扫码收款");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CashEvent cashEvent){
        CashLeaguercardBean bean=cashEvent.getCashLeaguercardBean();
        // Events without card info are ignored, and the previous selection is kept.
        if(bean!=null&&bean.getCardInfo()!=null){
            cashLeaguercardBean=bean;
            // The card's value string is kept as the discount and also shown as the discount text;
            // sellerCashSuc parses it as a number for discount cards.
            discount=cashLeaguercardBean.getCardInfo().getValue();
            textView_cardOwnerName.setText(bean.getCardInfo().getName());
            textView_discountInfo.setText(bean.getCardInfo().getValue());
            cardType=bean.getCardInfo().getCardType();
            // Type 0 restores the default labels, like clearData, but still keeps the received
            // card.
            if(cardType==0){
                textView_cardOwnerName.setText("选择会员卡/团购券");
                textView_cardType.setText("");
                textView_discountInfo.setText("");
                textView_rightArrow.setText("");
                editText_cashAmount.setText("");
                textView_cashType.setText("金额(¥)");
                textView_tail.setText("");
                textView_cash.setText("扫码收款");
            }else if(cardType==1){
                textView_cardType.setText("折扣卡");
                textView_rightArrow.setText("折");
                textView_cashType.setText("金额(¥)");
                textView_tail.setText("");
                textView_cash.setText("扫码收款");
            }else if(cardType==2){
                textView_cardType.setText("储值卡-剩余");
                textView_rightArrow.setText("元");
                textView_cashType.setText("金额(¥)");
                textView_tail.setText("");
                textView_cash.setText("扫码收款");
            }else if(cardType==3){
                textView_cardType.setText("次卡-剩余");
                textView_rightArrow.setText("次");
                textView_cashType.setText("核销");
                textView_tail.setText("次");
                textView_cash.setText("核销");
            }else if(cardType==4){
                textView_cardType.setText("时效卡-剩余");
                textView_rightArrow.setText("天");
                textView_cashType.setText("核销");
                textView_tail.setText("次");
                textView_cash.setText("核销");
            }

        }
    }

    @Override
    public void enter() {
        // Calls this class's private startActivity(), not Fragment.startActivity(Intent).
        startActivity();
    }
}
