package com.dorsanor.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.event.PayStateEvent;
import com.dorsanor.app.utils.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果: WeChat opens this screen with the result of a payment. The result is posted as a
 * PayStateEvent, which the pay screens wait for, and the screen closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that is not WeChat's answer carries no result; there is nothing to show.
        if (!MyApplication.iwxapi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApplication.iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * errCode 0 is paid, -2 the user cancelled, anything else failed.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.LogDebug("WXPayEntryActivity onResp errCode=" + baseResp.errCode);
        int payState;
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            payState = PayStateEvent.SUCCED;
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            payState = PayStateEvent.CANCLED;
        } else {
            payState = PayStateEvent.FAILED;
        }
        EventBus.getDefault().post(new PayStateEvent(payState));
        finish();
    }
}
