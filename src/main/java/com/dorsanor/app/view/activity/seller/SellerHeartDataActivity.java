/*
 * Shows the profile and bank details of the merchant tied to the app token, and lets the user open
 * the two identity photos and the licence photo full screen. initView sets the title, makes this
 * activity the click listener of the three photo rows and asks MerchantPresenter for the data. The
 * presenter answers through getMerchantInfosSuc or getMerchantInfosFail. A non-null bean goes to
 * setData, which fills the text fields, loads the three images and appends their URLs to urls.
 * onClick then hands urls and the tapped row's index to ImageDisplayActivity.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.MerchantInfosBean;
import com.dorsanor.app.presenter.merchant.MerchantInfosView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.activity.ImageDisplayActivity;
import com.dorsanor.app.view.widget.CleanableEditText;

import java.util.ArrayList;

import javax.inject.Inject;

public class SellerHeartDataActivity extends BaseActivity implements MerchantInfosView, View.OnClickListener {

    @BindView(R.id.linearLayout_frontPhoto)
    LinearLayout linearLayout_frontPhoto;
    @BindView(R.id.linearLayout_backPhoto)
    LinearLayout linearLayout_backPhoto;
    @BindView(R.id.linearLayout_businessLicencePhoto)
    LinearLayout linearLayout_businessLicencePhoto;
    @BindView(R.id.textView_sellerName)
    TextView textView_sellerName;
    @BindView(R.id.textView_depositBankname)
    TextView textView_depositBankname;
    @BindView(R.id.cleanEditText_sellerShortName)
    CleanableEditText cleanEditText_sellerShortName;
    @BindView(R.id.cleanEditText_addressDetail)
    CleanableEditText cleanEditText_addressDetail;
    @BindView(R.id.cleanEditText_owner)
    CleanableEditText cleanEditText_owner;
    @BindView(R.id.cleanEditText_ownerPhone)
    CleanableEditText cleanEditText_ownerPhone;
    @BindView(R.id.cleanEditText_certificate)
    CleanableEditText cleanEditText_certificate;
    @BindView(R.id.cleanEditText_customServiceContact)
    CleanableEditText cleanEditText_customServiceContact;
    @BindView(R.id.cleanEditText_accountHolder)
    CleanableEditText cleanEditText_accountHolder;
    @BindView(R.id.cleanEditText_depositNumber)
    CleanableEditText cleanEditText_depositNumber;
    @BindView(R.id.cleanEditText_depositBranchBank)
    CleanableEditText cleanEditText_depositBranchBank;
    @BindView(R.id.cleanEditText_unionpayNumber)
    CleanableEditText cleanEditText_unionpayNumber;
    @BindView(R.id.cleanEditText_dealCertificateNumber)
    CleanableEditText cleanEditText_dealCertificateNumber;
    @BindView(R.id.cleanEditText_dealMobilePhone)
    CleanableEditText cleanEditText_dealMobilePhone;
    @BindView(R.id.imageView_frontImage)
    ImageView imageView_frontImage;
    @BindView(R.id.imageView_backImage)
    ImageView imageView_backImage;
    @BindView(R.id.imageView_licence)
    ImageView imageView_licence;
    /**
     * Assigned by SellerHeartDataActivity_MembersInjector. getMerchantInfos dereferences it from
     * initView, so it must be set before then.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Image URLs shared by setData and onClick, in the order front identity photo, back identity
     * photo, licence. This order matches the indexes 0, 1 and 2 that onClick passes. The list
     * stays empty until the first successful load, so an early tap passes an empty list.
     */
    ArrayList<String> urls;

    /**
     * 用作其他类启动当前类时不用每一个都写一遍跳转的
     */
    public static void start(Context context) {
        // No extras are attached; the screen fetches its own data once initView runs.
        Intent intent = new Intent(context, SellerHeartDataActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int setMainLayout() {
        // Every id bound in SellerHeartDataActivity_ViewBinding has to exist in this layout with
        // the bound type, or binding throws IllegalStateException.
        return R.layout.activity_seller_heartdata;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.sellerHeartData));
        // Created before the request goes out, so setData and onClick never see a null list.
        urls = new ArrayList<>();
        linearLayout_frontPhoto.setOnClickListener(this);
        linearLayout_backPhoto.setOnClickListener(this);
        linearLayout_businessLicencePhoto.setOnClickListener(this);
        // Runs after the listeners are attached; the result arrives later through the
        // MerchantInfosView callbacks.
        getMerchantInfos();
    }

    /**
     * 获取商家信息数据
     */
    private void getMerchantInfos() {
        // Passing this as the view routes the answer to getMerchantInfosSuc or
        // getMerchantInfosFail.
        merchantPresenter.getMerchantInfos(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void getMerchantInfosSuc(MerchantInfosBean merchantInfosBean) {
        // A null bean is ignored, leaving the fields as the layout shows them.
        if (merchantInfosBean != null) {
            setData(merchantInfosBean);
        }
    }

    @Override
    public void getMerchantInfosFail(String message) {

    }


    /**
     * 设置商家信息
     */
    private void setData(MerchantInfosBean merchantInfosBean) {
        // Merchant fields come from getMerchantinfo() and fill the upper section; the bank section
        // below reads getBankinfo().
        textView_sellerName.setText(merchantInfosBean.getMerchantinfo().getMerchantName());
        cleanEditText_sellerShortName.setText(merchantInfosBean.getMerchantinfo().getMerchantShortName());
        cleanEditText_addressDetail.setText(merchantInfosBean.getMerchantinfo().getAddress());
        cleanEditText_owner.setText(merchantInfosBean.getMerchantinfo().getPrincipal());
        cleanEditText_ownerPhone.setText(merchantInfosBean.getMerchantinfo().getPrincipalMobile());
        cleanEditText_certificate.setText(merchantInfosBean.getMerchantinfo().getIdCode());
        cleanEditText_customServiceContact.setText(merchantInfosBean.getMerchantinfo().getTel());
        // getBankName() feeds both this text view and the branch field set a few lines down.
        textView_depositBankname.setText(merchantInfosBean.getBankinfo().getBankName());
        cleanEditText_accountHolder.setText(merchantInfosBean.getBankinfo().getAccountName());
        cleanEditText_depositNumber.setText(merchantInfosBean.getBankinfo().getAccountCode());
        cleanEditText_depositBranchBank.setText(merchantInfosBean.getBankinfo().getBankName());
        cleanEditText_unionpayNumber.setText(merchantInfosBean.getBankinfo().getContactLine());
        cleanEditText_dealCertificateNumber.setText(merchantInfosBean.getBankinfo().getIdCard());
        cleanEditText_dealMobilePhone.setText(merchantInfosBean.getBankinfo().getTel());

        // Each image URL is also stored as its row's tag, but onClick here picks the URL by index
        // from urls, not from the tag.
        GlideUtil.displayNetworkImage(this, merchantInfosBean.getMerchantinfo().getIndentityImage1(), imageView_frontImage);
        linearLayout_frontPhoto.setTag(merchantInfosBean.getMerchantinfo().getIndentityImage1());
        GlideUtil.displayNetworkImage(this, merchantInfosBean.getMerchantinfo().getIndentityImage2(), imageView_backImage);
        linearLayout_backPhoto.setTag(merchantInfosBean.getMerchantinfo().getIndentityImage2());
        GlideUtil.displayNetworkImage(this, merchantInfosBean.getMerchantinfo().getLicenseImage(), imageView_licence);
        linearLayout_businessLicencePhoto.setTag(merchantInfosBean.getMerchantinfo().getLicenseImage());

        // Appended, not replaced, in the same order as the indexes in onClick. For example, a tap
        // on the back photo row passes index 1, which points at getIndentityImage2().
        urls.add(merchantInfosBean.getMerchantinfo().getIndentityImage1());
        urls.add(merchantInfosBean.getMerchantinfo().getIndentityImage2());
        urls.add(merchantInfosBean.getMerchantinfo().getLicenseImage());
    }


    @Override
    public void onClick(View view) {
        // Ids other than the three photo rows fall through with no action.
        switch (view.getId()) {
            case R.id.linearLayout_frontPhoto:
                ImageDisplayActivity.start(this, urls, 0);
                break;
            case R.id.linearLayout_backPhoto:
                ImageDisplayActivity.start(this, urls, 1);
                break;
            case R.id.linearLayout_businessLicencePhoto:
                ImageDisplayActivity.start(this, urls, 2);
                break;
        }
    }
}
