/*
 * Shows one QR code bound to the staff member and lets them unbind it. start writes the
 * StaffQrcodeBean as an intent extra under the key "qrcode", and initView reads it back. When the
 * extra is present, initView fills in the code number, bind time and image. Pressing the button
 * calls StaffPresenter.unbindQrcode with the current token. On success a toast is shown, a
 * QrcodeRefreshEvent is posted on the default EventBus, and the screen closes.
 */
package com.dorsanor.app.view.activity.staff;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.staff.StaffQrcodeBean;
import com.dorsanor.app.event.QrcodeRefreshEvent;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.presenter.staff.StaffUnbindQrocdeView;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class StaffUnbindQrcodeActivity extends BaseActivity implements View.OnClickListener, StaffUnbindQrocdeView {
    @Inject
    StaffPresenter staffPresenter;
    /**
     * Null when the activity was started without the extra; the button click then does nothing.
     */
    StaffQrcodeBean qrcode;
    Button button_unbindQrcode;
    ImageView imageView_qrcode;
    TextView textView_qrcodeNumber;
    TextView textvIew_bindDate;

    public static void start(Context context, StaffQrcodeBean qrcode) {
        Intent starter = new Intent(context, StaffUnbindQrcodeActivity.class);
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
        // The key must match the one written in start, or the cast yields null and no data is
        // shown.
        StaffQrcodeBean qrcode = (StaffQrcodeBean)getIntent().getSerializableExtra("qrcode");
        this.qrcode = qrcode;
        if (qrcode != null) {
            setData(qrcode);
        }
        button_unbindQrcode.setOnClickListener(this);
    }

    private void setData(StaffQrcodeBean qrcode) {
        textView_qrcodeNumber.setText(qrcode.getQr_code());
        textvIew_bindDate.setText(qrcode.getBind_time());
        GlideUtil.displayNetworkImage(this, qrcode.getQr_code_img(), imageView_qrcode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_unbindQrcode:
                if (qrcode != null) {
                    unbindQrcode(qrcode.getQr_code());
                }
                break;
        }
    }

    private void unbindQrcode(String qrcode) {
        String token = MyApplication.getInstance().getToken();
        // Only the token is sent; this is passed as the StaffUnbindQrocdeView whose callbacks are
        // unbindQrcodeSuc and unbindQrcodeFail.
        staffPresenter.unbindQrcode(token, this);
    }

    @Override
    public void unbindQrcodeSuc() {
        Toasty.success(this, "二维码解绑成功").show();
        // Any EventBus subscriber to QrcodeRefreshEvent is notified before this screen is
        // finished.
        EventBus.getDefault().post(new QrcodeRefreshEvent());
        finish();
    }

    @Override
    public void unbindQrcodeFail(String msg) {
    }
}
