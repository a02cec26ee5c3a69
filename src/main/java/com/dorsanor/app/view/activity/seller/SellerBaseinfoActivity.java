/*
 * Displays the merchant's profile and bank details and lets the name, phone and address be edited
 * and saved. initView hides the save button, wires the edit icon, save button and address row, and
 * requests the profile. getMerchantBaseinfoSuc keeps the response in merchantBaseInfo and copies
 * it into the fields. The edit icon enables the three editable fields and shows save. Save
 * compares the field text with the stored response and sends a change request only when at least
 * one value differs. The success callback then shows a toast and closes the screen.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.MerchantBaseInfo;
import com.dorsanor.app.presenter.merchant.MerchantBaseinfoView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.CleanableEditText;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class SellerBaseinfoActivity extends BaseActivity implements MerchantBaseinfoView, View.OnClickListener {


    TextView textView_sellerId;
    CleanableEditText cleanEditText_sellerName;
    CleanableEditText cleanEditText_belongTo;
    CleanableEditText cleanEditText_mobilePhone;
    CleanableEditText cleanEditText_bankName;
    CleanableEditText cleanEditText_bankcardNumber;
    ImageView imageView_edit;
    CleanableEditText cleanEditText_detailAddress;
    Button button_save;
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * The last profile loaded, used by needModify to decide whether anything changed; it stays
     * null until the first successful response.
     */
    MerchantBaseInfo merchantBaseInfo;
    private String address;
    RelativeLayout relativLayout_editAddress;
    private String addressDetail;
    private LatLng latLng;

    public static void start(Context context) {
        Intent starter = new Intent(context, SellerBaseinfoActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_baseinfo;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.baseinfo));
        // INVISIBLE keeps the button's layout space, so showing it later does not shift the other
        // views.
        button_save.setVisibility(View.INVISIBLE);
        imageView_edit.setOnClickListener(this);
        button_save.setOnClickListener(this);
        relativLayout_editAddress.setOnClickListener(this);

        // The token is read as it is, with no null check, unlike the staff list screen.
        getBaseInfo();

    }

    private void getBaseInfo() {
        String token = MyApplication.getInstance().getToken();
        merchantPresenter.getMerchantBaseinfo(token, this);
    }

    /**
     * Returns true if name, phone or address differs from the loaded values; for example, changing
     * only the phone still returns true. With no profile loaded it returns false, so nothing is
     * sent. The comparison is exact String.equals, so an added trailing space counts as a change.
     */
    private boolean needModify(String name, String phone, String address) {
        if(merchantBaseInfo!= null) {
            if(!merchantBaseInfo.getMerchantinfo().getMerchantName().equals(name)
                    || !merchantBaseInfo.getMerchantinfo().getTel().equals(phone)
                    || !merchantBaseInfo.getMerchantinfo().getAddress().equals(address)) {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }

    }


    private void modifyMerchantBaseinfo(String merchantName, String tel, String address) {
        String token = MyApplication.getInstance().getToken();
        merchantPresenter.modifyMerchantBaseinfo(token, merchantName, tel, address, this);

    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void getMerchantBaseinfoSuc(MerchantBaseInfo merchantBaseInfo) {
        // A null response leaves both the stored baseline and the fields as they were.
        if (merchantBaseInfo != null) {
            this.merchantBaseInfo = merchantBaseInfo;
            setData(merchantBaseInfo);
        }
    }

    @Override
    public void modifyMerchantBaseinfoSuc() {
        Toasty.success(this, "修改商家信息成功").show();
        finish();

    }

    private void setData(MerchantBaseInfo merchantBaseInfo) {

        // Channel, bank name and card number are shown here, but save never sends them.
        cleanEditText_sellerName.setText(merchantBaseInfo.getMerchantinfo().getMerchantName());
        cleanEditText_belongTo.setText(merchantBaseInfo.getMerchantinfo().getChannelName());
        cleanEditText_mobilePhone.setText(merchantBaseInfo.getMerchantinfo().getTel());
        cleanEditText_bankName.setText(merchantBaseInfo.getBankinfo().getBankName());
        cleanEditText_bankcardNumber.setText(merchantBaseInfo.getBankinfo().getAccountCode());
        cleanEditText_detailAddress.setText(merchantBaseInfo.getMerchantinfo().getAddress());
        textView_sellerId.setText(merchantBaseInfo.getMerchantinfo().getMerchantId());
        // Puts the cursor at the end of the name and phone text, so typing adds to the existing
        // value.
        cleanEditText_sellerName.setSelection(merchantBaseInfo.getMerchantinfo().getMerchantName().length());
        cleanEditText_mobilePhone.setSelection(merchantBaseInfo.getMerchantinfo().getTel().length());
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imageView_edit:
                // Only name, phone and address are enabled for editing; the channel and bank
                // fields are left alone.
                cleanEditText_sellerName.setEnabled(true);
                cleanEditText_mobilePhone.setEnabled(true);
                cleanEditText_detailAddress.setEnabled(true);
                relativLayout_editAddress.setClickable(true);
                button_save.setVisibility(View.VISIBLE);
                break;
            case R.id.button_save:
                String merchantName = cleanEditText_sellerName.getText().toString();
                String tel = cleanEditText_mobilePhone.getText().toString();
                String address = cleanEditText_detailAddress.getText().toString();
                // When nothing differs, no request is sent and the screen stays open with save
                // still visible.
                if(needModify(merchantName, tel, address)) {
                    modifyMerchantBaseinfo(merchantName, tel, address);
                }

                break;
        }

    }
}
