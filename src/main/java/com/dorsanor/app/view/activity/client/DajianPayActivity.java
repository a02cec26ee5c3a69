/*
 * Lets a client pay for a dajian order with WeChat Pay or Alipay. initView reads the order ID from
 * the launching Intent and asks ClientPresenter for the order detail, and the detail callback
 * fills the summary views. The user picks a payment way in the radio group, then the pay button
 * asks the presenter for Alipay or WeChat order info. The matching callback passes that info to
 * the Alipay SDK on a background thread or to the WeChat API. A PayStateEvent with state 1 on
 * EventBus, posted here after Alipay success or coming from elsewhere, closes the screen.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.DajianDetailBean;
import com.dorsanor.app.entity.client.DajianOrderBean;
import com.dorsanor.app.entity.client.WxOrderPayinfo;
import com.dorsanor.app.event.PayStateEvent;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.DajianDetailView;
import com.dorsanor.app.presenter.client.DajianOrderView;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.alipayUtil.OrderInfoUtil2_0;
import com.dorsanor.app.utils.alipayUtil.PayResult;
import com.dorsanor.app.view.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import es.dmoral.toasty.Toasty;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DajianPayActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, DajianDetailView, DajianOrderView, IRongCallback.ISendMessageCallback {
    /**
     * Values stored in payWay; getOrderPayInfo compares them with equals, so they only need to
     * differ from each other.
     */
    private final String WECHAT_PAY = "WECHAT";
    private final String ALIPAY = "ALIPAY";
    @BindView(R.id.textView_dajianTheme)
    TextView textView_dajianTheme;
    @BindView(R.id.textView_dajianStarterName)
    TextView textView_dajianStarterName;
    @BindView(R.id.textView_payAmount)
    TextView textView_payAmount;
    @BindView(R.id.textView_statueMsg)
    TextView textView_statueMsg;
    @BindView(R.id.radioGroup_payWays)
    RadioGroup radioGroup_payWays;
    @BindView(R.id.button_payNow)
    Button button_payNow;
    DajianDetailBean dajianDetailBean;

    @Inject
    ClientPresenter clientPresenter;
    private String orderId;
    /**
     * Sent as text with the detail request.
     */
    private int step = 3;
    /**
     * Stays null until a radio button is picked; onClick refuses to pay while it is null.
     */
    private String payWay;
    /**
     * The what code the Alipay thread puts on its result Message, so handleMessage can tell that
     * message apart.
     */
    private static final int SDK_PAY_FLAG = 1001;
    /**
     * Receives the Alipay result from the worker thread. payV2 blocks, so it runs off the main
     * thread, and the result comes back here to show toasts and finish.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2; the cast is unchecked and relies on
                    // alipay() putting only that map here.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtil.LogDebug("Pay:" + payResult.getResult());
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(DajianPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // The event also reaches finishActivity in this instance and any other
                        // subscriber, so other screens can react to the paid order.
                        EventBus.getDefault().post(new PayStateEvent(1));
                        LogUtil.LogDebug("支付宝支付成功，并且发送消息");
                        finish();
                    } else {
                        Toast.makeText(DajianPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Opens this screen for one order. initView reads the orderId extra, and a missing extra
     * leaves orderId null for every request.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, DajianPayActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_dajian_pay;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so finishActivity gets events only while
        // the activity exists.
        EventBus.getDefault().register(this);
        setTitleLayout(getString(R.string.pay));
        orderId = getIntent().getStringExtra("orderId");
        radioGroup_payWays.setOnCheckedChangeListener(this);
        button_payNow.setOnClickListener(this);
        // The order ID must be read before this request, because the request uses it.
        getDajianDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(PayStateEvent event) {
        // Only state 1 closes the screen; other states are ignored.
        if (event.getPayState() == 1) {
            LogUtil.LogDebug("finishActivity");
            finish();
        }

    }


    private void getDajianDetail() {
        // step is turned into text by concatenation, so the default 3 is sent as "3".
        clientPresenter.getDajianDetail(MyApplication.getInstance().getToken(),orderId,step+"",this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // IDs other than the two payment buttons leave payWay unchanged.
        switch (checkedId) {
            case R.id.radioButton_wechatPay: {
                payWay = WECHAT_PAY;
            }
            break;
            case R.id.radioButton_aliPay: {
                payWay = ALIPAY;
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_payNow: {
                // Stops here until a payment way is chosen, because getOrderPayInfo calls equals
                // on payWay.
                if (payWay == null) {
                    Toasty.error(this, getString(R.string.selelctPayWayFirst)).show();
                    return;
                }
                getOrderPayInfo();

            }
            break;
        }
    }


    private void getOrderPayInfo() {
        // Each branch passes this activity as the callback, so the reply arrives in
        // getDajianOrderinfoSuc or getWechatOrderinfoSuc.
        if (payWay.equals(ALIPAY)) {
            clientPresenter.getDajianOrderinfoForAlipay(MyApplication.getInstance().getToken(),orderId,DajianPayActivity.this);
        }else if (payWay.equals(WECHAT_PAY)){
            clientPresenter.getDajianOrderinfoForWechat(MyApplication.getInstance().getToken(),orderId,this);

        }
    }

    /**
     * 支付宝支付业务
     *
     * @param dajianOrderBean 支付订单信息
     */
    private void alipay(DajianOrderBean dajianOrderBean) {


        //设置参数
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(dajianOrderBean.getResponse().getApp_id(), false, JsonConvert.GsonString(dajianOrderBean.getResponse().getBiz_content()));

        // 构造待签名参数
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        // The string given to payV2 is the raw response from the server, passed on as it stands.
        final String orderInfo = dajianOrderBean.getRaw_response();

        // 构建支付宝客户端任务Runnable
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(DajianPayActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on payThread; true
                // asks the SDK to show its loading view.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posting through mHandler moves the result back to the main thread before any
                // toast or finish.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * 微信支付
     *
     * @param wxOrderPayinfo 微信支付的参数信息
     */
    private void wxPay(WxOrderPayinfo wxOrderPayinfo) {
        // A reply without pay params does nothing, and the user sees no message.
        if (wxOrderPayinfo.getPayParams() != null) {
            WxOrderPayinfo.PayParamsBean payParamsBean = wxOrderPayinfo.getPayParams();
            PayReq request = new PayReq();
            request.appId = payParamsBean.getAppid();
            request.partnerId = payParamsBean.getPartnerid();
            request.prepayId = payParamsBean.getPrepayid();
            request.packageValue = payParamsBean.getPackageX();
            request.nonceStr = payParamsBean.getNoncestr();
            // The timestamp is turned into a string by concatenation, because PayReq holds it as
            // text.
            request.timeStamp = payParamsBean.getTimestamp() + "";
            request.sign = payParamsBean.getSign();
            // sendReq only reports whether the request reached the WeChat app. The payment outcome
            // does not return to this method, so the screen closes only on a PayStateEvent.
            boolean sendReq = MyApplication.iwxapi.sendReq(request);
            LogUtil.LogDebug("sendReq=" + sendReq);
        }
    }


    @Override
    public void getDajianDetailSuc(DajianDetailBean dajianDetailBean) {
        // A null bean leaves the views unchanged.
        if (dajianDetailBean!=null){
            this.dajianDetailBean = dajianDetailBean;
            textView_dajianTheme.setText(dajianDetailBean.getDetail().getPurpose());
            textView_dajianStarterName.setText(dajianDetailBean.getDetail().getName());
            textView_payAmount.setText(dajianDetailBean.getDetail().getPrice());
            textView_statueMsg.setText(dajianDetailBean.getStatus_msg().getStatus_msg());
        }
    }

    @Override
    public void getDajianOrderinfoSuc(DajianOrderBean dajianOrderBean) {
        // Both order-info callbacks ignore a null reply.
        if (dajianOrderBean != null) {
            alipay(dajianOrderBean);
        }
    }

    @Override
    public void getWechatOrderinfoSuc(WxOrderPayinfo wxOrderPayinfo) {
        if (wxOrderPayinfo != null) {
            wxPay(wxOrderPayinfo);
        }
    }


    @Override
    public void onAttached(io.rong.imlib.model.Message message) {

    }

    @Override
    public void onSuccess(io.rong.imlib.model.Message message) {

    }

    @Override
    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView; without it EventBus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFail(String errorMessage) {

    }
}
