/*
 * Lets a merchant get a membership card number, either typed into the text box or read from a
 * scanned QR code, and then act on it. Tapping the scan row asks for the camera permission through
 * RxPermissions. Once granted, it opens CaptureActivity for a result. onActivityResult splits the
 * scanned text on commas and, when there are at least three fields, puts the third into the box
 * and sends it to MerchantPresenter.verifyGroupbuy with the app token. The presenter answers
 * through the VerifyGroupbuyView callbacks, while the next row opens CashLeaguercardInfoActivity
 * with whatever the box holds.
 */
package com.dorsanor.app.view.activity.seller;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.VerifyGroupbuyView;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.zxing.CaptureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 描述: 商家- 扫会员卡（code）
 */


public class SellerScanLeaguercardActivity extends BaseActivity implements View.OnClickListener, VerifyGroupbuyView {

    /**
     * Request code given to startActivityForResult for the scanner; onActivityResult acts only on
     * results carrying it.
     */
    private final int REQUEST_QRCODE = 101;

    @BindView(R.id.editText_leaguercardNumber)
    EditText editText_leaguercardNumber;
    @BindView(R.id.linearlayout_scanQrcode)
    LinearLayout linearlayout_scanQrcode;
    @BindView(R.id.linearLayout_cashNext)
    LinearLayout linearLayout_cashNext;

    /**
     * Set by SellerScanLeaguercardActivity_MembersInjector from its provider, so it cannot be
     * private; it is used only after a scan yields a card number.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * The intent carries no extras, so nothing is passed in about a card.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SellerScanLeaguercardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_scan_leaguercard;
    }

    @Override
    protected void initView() {
        // Both rows report to onClick below, which tells them apart by view id.
        setTitleLayout("扫描会员卡");
        linearlayout_scanQrcode.setOnClickListener(this);
        linearLayout_cashNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearlayout_scanQrcode:
                RxPermissions rxPermission = new RxPermissions(SellerScanLeaguercardActivity.this);
                // requestEach emits one Permission per requested name, so accept runs once here,
                // for CAMERA.
                rxPermission.requestEach(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                // When shouldShowRequestPermissionRationale is false after a
                                // denial, Android will not show the prompt again, so a toast sends
                                // the user to settings. A plain denial that can still be re-asked
                                // shows nothing.
                                if (permission.granted) {
                                    Intent intent = new Intent(SellerScanLeaguercardActivity.this, CaptureActivity.class);
                                    startActivityForResult(intent, REQUEST_QRCODE);
                                } else if (!permission.shouldShowRequestPermissionRationale) {
                                    Toasty.info(SellerScanLeaguercardActivity.this, "您没有授权该权限，请在设置中打开相机授权").show();
                                }
                            }
                        });
                break;
            case R.id.linearLayout_cashNext:
                // Calls the private no-argument startActivity below, not the framework method.
                startActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass, so a cancelled scan or a result for another request leaves the
        // box unchanged.
        if (RESULT_OK == resultCode && REQUEST_QRCODE == requestCode) {
            // The scanner returns its text under the extra key "result".
            String code = data.getStringExtra("result");
            LogUtil.LogDebug(code);
            // Scans are read as comma-separated fields with the card number third. For example,
            // "a,b,12345" gives codeList[2] = "12345". A text with fewer fields, such as "12345",
            // is copied into the box as it is and not verified.
            String[] codeList = code.split(",");
            if (codeList.length > 2) {
                editText_leaguercardNumber.setText(codeList[2]);
                // Reads the value back from the box, so an empty third field, as in "a,b,,c", is
                // not sent.
                String card_no = editText_leaguercardNumber.getText().toString();
                if (!TextUtil.isEmptyString(card_no)) {
                    // The outcome comes back through verifyGroupbuSuc or onFail.
                    merchantPresenter.verifyGroupbuy(MyApplication.getInstance().getToken(), card_no, this);
                }
            } else {
                editText_leaguercardNumber.setText(code);
            }
        }
    }

    private void startActivity() {
        // Uses whatever the box holds, typed or scanned; with an empty box the tap does nothing.
        String card_no = editText_leaguercardNumber.getText().toString();
        if (!TextUtil.isEmptyString(card_no)) {
            CashLeaguercardInfoActivity.start(SellerScanLeaguercardActivity.this, card_no);
        }
    }


    /**
     * A failure reported by the presenter leaves the screen as it is, with no message.
     */
    @Override
    public void onFail(String error) {

    }

    @Override
    public void verifyGroupbuSuc() {
        // Shows a success toast for the verified voucher, then closes this screen.
        Toasty.success(this, "团购券核销成功").show();
        finish();
    }
}
