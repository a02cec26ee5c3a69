/*
 * Shows one merchant QR code passed in the launching intent and lets the user unbind it.
 * initView() reads the code from the intent, shows its number, bind date and image, and wires up
 * the button. A click sends the code number and the application token to MerchantPresenter, which
 * reports back through the UnbindMerchantQrcodeView callbacks. On success a QrcodeRefreshEvent is
 * posted on the default EventBus and the screen closes. On failure the message is shown as a toast
 * and the screen stays open.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.MerchantQrcodesBean;
import com.dorsanor.app.event.QrcodeRefreshEvent;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.UnbindMerchantQrcodeView;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UnbindQrcodeActivity extends BaseActivity implements View.OnClickListener, UnbindMerchantQrcodeView {
    @BindView(R.id.button_unbindQrcode)
    Button button_unbindQrcode;

    @BindView(R.id.textView_qrcodeNumber)
    TextView textView_qrcodeNumber;

    @BindView(R.id.textvIew_bindDate)
    TextView textvIew_bindDate;

    @BindView(R.id.imageView_qrcode)
    ImageView imageView_qrcode;

    /**
     * This is null when the intent carries no "qrcode" extra. In that case nothing is displayed
     * and the button click does nothing.
     */
    MerchantQrcodesBean.MyQrcodesBean qrcode;

    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * 启动本页面
     */
    public static void start(Context context, MerchantQrcodesBean.MyQrcodesBean qrcode) {
        Intent starter = new Intent(context, UnbindQrcodeActivity.class);
        // The key "qrcode" must match the one read with getSerializableExtra in initView().
        starter.putExtra("qrcode", qrcode);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_unbind_qrcode;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.unbind));
        qrcode = (MerchantQrcodesBean.MyQrcodesBean) getIntent().getSerializableExtra("qrcode");
        if (qrcode != null) {
            setData(qrcode);
        }

        button_unbindQrcode.setOnClickListener(this);
    }

    private void setData(MerchantQrcodesBean.MyQrcodesBean qrcode) {
        textView_qrcodeNumber.setText(qrcode.getQr_code());

        // The bind time is in seconds and is turned into milliseconds; for example, 1500000000
        // becomes 1500000000000. The 1000L literal forces the multiplication to be done in long
        // arithmetic.
        String bindDate = DateUtil.transMillsToString(qrcode.getBind_time() * 1000L);
        textvIew_bindDate.setText(bindDate);

        GlideUtil.displayNetworkImage(this, qrcode.getQr_code_img(), imageView_qrcode);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_unbindQrcode) {
            if (qrcode != null) {
                unbindQrcode(qrcode.getQr_code());
            }
        }
    }

    private void unbindQrcode(String qrcodeNum) {
        String token = MyApplication.getInstance().getToken();
        // This activity passes itself as the view, so the presenter's result arrives in
        // unbindQrcodeSuc() or unbindQrcodeFail().
        merchantPresenter.unbindMerchantQrcode(token,qrcodeNum, this);
    }


    @Override
    public void unbindQrcodeSuc() {
        Toasty.success(this, "二维码解绑成功").show();
        // The event is posted before finish() so any subscriber can reload its codes while this
        // screen closes.
        EventBus.getDefault().post(new QrcodeRefreshEvent());
        finish();
    }

    @Override
    public void unbindQrcodeFail(String errorMsg) {
        Toasty.error(this, errorMsg).show();
    }
}
