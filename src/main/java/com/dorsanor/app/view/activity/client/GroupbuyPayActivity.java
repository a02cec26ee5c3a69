/*
 * Lets the user pay for a group-buy order by WeChat Pay or Alipay and reacts to the outcome.
 * start() packs a GroupbuyPayinfoBean into the intent, and initView reads it back to fill the
 * order summary and start a 24-hour countdown. The radio group sets payWay, and the pay button
 * asks ClientPresenter for payment data for orderId. The presenter answers through the
 * DajianOrderView callbacks: Alipay data goes to a PayTask on a background thread, whose result
 * returns as a message to MyHandler; WeChat data becomes a PayReq sent on the handler's thread,
 * and its outcome is handled when a PayStateEvent arrives on the EventBus. onDestroy undoes the
 * EventBus registration and clears the handler.
 */
package com.dorsanor.app.view.activity.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.iwgang.countdownview.CountdownView;

import com.alipay.sdk.app.PayTask;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.AliPayResult;
import com.dorsanor.app.entity.client.DajianOrderBean;
import com.dorsanor.app.entity.client.GroupbuyPayinfoBean;
import com.dorsanor.app.entity.client.WxOrderPayinfo;
import com.dorsanor.app.event.PayStateEvent;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.DajianOrderView;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.alipayUtil.OrderInfoUtil2_0;
import com.dorsanor.app.utils.alipayUtil.PayResult;
import com.dorsanor.app.view.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import es.dmoral.toasty.Toasty;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupbuyPayActivity extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, DajianOrderView {

    /**
     * GroupbuyPayActivity_ViewBinding assigns these eight view fields from the layout, so they are
     * package-private and stay null until that binding has run.
     */
    RadioGroup radioGroup_payWays;
    TextView textView_groupbuyName;
    TextView textView_totalPrice;
    TextView textView_redpocketDiscount;
    TextView textView_dealPrice;
    Button button_payNow;
    LinearLayout linearLayou_redPocket;
    CountdownView countdownView;

    /**
     * Set by GroupbuyPayActivity_MembersInjector during injectActivity, and must be set before the
     * pay button is clicked.
     */
    @Inject
    ClientPresenter clientPresenter;
    /**
     * Copied from the intent bean in initView. When no bean was passed, orderId stays null and the
     * pay button does nothing.
     */
    private String groupbuyId;
    private String orderId;
    private String count;
    GroupbuyPayinfoBean groupbuyPayinfoBean;

    /**
     * Tag shared by the Alipay worker thread and MyHandler, so the handler can tell a payment
     * result apart from any other message.
     */
    private static final int SDK_PAY_FLAG = 1001;
    private final String WECHAT_PAY = "WECHAT";
    private final String ALIPAY = "ALIPAY";
    /**
     * Holds WECHAT_PAY or ALIPAY, and payOrder compares it against those two constants with
     * equals.
     */
    private String payWay;
    /**
     * Written by wxPay just before wechatPayThread is posted, and read when that runnable runs.
     */
    private WxOrderPayinfo wxOrderPayinfo;
    private final int WECHAT = 0X65;
    /**
     * Created on the thread that constructs the activity, the main thread, so both the Alipay
     * result and the WeChat request are handled there. It is set to null in onDestroy, which is
     * why the Alipay thread checks it before sending.
     */
    private Handler mHandler = new MyHandler(this);

    /**
     * The bean must be Serializable, because initView reads it back with getSerializableExtra
     * under the same key.
     */
    public static void start(Context context, GroupbuyPayinfoBean groupbuyPayinfoBean) {
        Intent intent = new Intent(context, GroupbuyPayActivity.class);
        intent.putExtra("groupbuyPayinfoBean", groupbuyPayinfoBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_groupbuy_pay;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so finishActivity receives PayStateEvent only
        // while this screen exists.
        EventBus.getDefault().register(this);
        setTitleLayout("确认支付");

        button_payNow.setOnClickListener(this);
        radioGroup_payWays.setOnCheckedChangeListener(this);

        // Set before any radio callback, so a click without touching the radio group pays by
        // WeChat.
        payWay = WECHAT_PAY;//默认微信支付方式

        groupbuyPayinfoBean = (GroupbuyPayinfoBean) getIntent().getSerializableExtra("groupbuyPayinfoBean");
        if (groupbuyPayinfoBean != null) {
            // 24 × 60 × 60 × 1000 = 86,400,000 ms, which is 24 hours. In this class the countdown
            // is only displayed and is stopped in onDestroy.
            countdownView.start(24 * 60 * 60 * 1000);//设置订单支付倒计时
            orderId = groupbuyPayinfoBean.getOrderId();
            groupbuyId = groupbuyPayinfoBean.getPurchase_id();
            count = groupbuyPayinfoBean.getCount();

            // For example, a name of "Hotpot" and a count of "2" show as "Hotpot  X2".
            textView_groupbuyName.setText(groupbuyPayinfoBean.getGroupbuyName() + "  X" + count);
            textView_totalPrice.setText(groupbuyPayinfoBean.getGroupbuyPrice());
            textView_dealPrice.setText("¥" + groupbuyPayinfoBean.getDealPrice());
            // A coupon of 5 shows the row as "¥-5". A coupon of 0 or less hides the whole row.
            if (groupbuyPayinfoBean.getCoupon() > 0) {//有红包减免
                linearLayou_redPocket.setVisibility(View.VISIBLE);
                textView_redpocketDiscount.setText("¥-" + groupbuyPayinfoBean.getCoupon());
            } else {
                linearLayou_redPocket.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves payWay as it was.
        switch (checkedId) {
            case R.id.radioButton_wechatPay://选择微信支付
                payWay = WECHAT_PAY;
                break;
            case R.id.radioButton_aliPay://选择支付宝支付
                payWay = ALIPAY;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_payNow:
                if (TextUtil.isEmptyString(payWay)) {
                    Toasty.error(GroupbuyPayActivity.this, getString(R.string.selelctPayWayFirst)).show();
                    return;
                }
                // With no orderId the click is silently ignored.
                if (!TextUtil.isEmptyString(orderId)) {//如果有订单
                    payOrder();
                }
                break;
        }
    }

    /**
     * @describe 支付订单
     */
    private void payOrder() {
        // Both requests pass the user token and orderId, and the presenter replies through
        // getDajianOrderinfoSuc or getWechatOrderinfoSuc on this activity.
        if (payWay.equals(ALIPAY)) {
            clientPresenter.aliPay(MyApplication.getInstance().getToken(), orderId, this);
        } else if (payWay.equals(WECHAT_PAY)) {
            clientPresenter.wechatPay(MyApplication.getInstance().getToken(), orderId, this);
        }
    }

    /**
     * @describe 支付宝支付
     */
    private void alipay(DajianOrderBean dajianOrderBean) {
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(dajianOrderBean.getResponse().getApp_id(), false,
                JsonConvert.GsonString(dajianOrderBean.getResponse().getBiz_content()));
        OrderInfoUtil2_0.buildOrderParam(params);
        // The string handed to PayTask is the server's raw_response, used as it is.
        final String orderInfo = dajianOrderBean.getRaw_response();//正确格式的sign加密信息

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on payThread. The
                // true argument asks the SDK to show its loading indicator.
                PayTask payTask = new PayTask(GroupbuyPayActivity.this);
                Map<String, String> result = payTask.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Reading mHandler once into a local means the null check and the send use the
                // same reference, even if onDestroy clears the field in between.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * @describe 微信支付
     */
    private void wxPay(WxOrderPayinfo pay) {
        // The data goes in the field first because the posted runnable takes no arguments and
        // reads wxOrderPayinfo when it runs.
        this.wxOrderPayinfo = pay;
        mHandler.post(wechatPayThread);
    }

    @Override
    public void getDajianOrderinfoSuc(DajianOrderBean dajianOrderBean) {
        // A null bean from the presenter is ignored, and no payment starts.
        if (dajianOrderBean != null) {
            alipay(dajianOrderBean);
        }
    }

    @Override
    public void getWechatOrderinfoSuc(WxOrderPayinfo wxpayDataBean) {
        if (wxpayDataBean != null) {
            wxPay(wxpayDataBean);
        }
    }

    @Override
    public void onFail(String errMsg) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(PayStateEvent payStateEvent) {//订单支付结果
        // State 1 opens PaySucActivity for orderId and leaves this screen open. State 2 finishes
        // this screen. Any other state is ignored.
        if (payStateEvent.getPayState() == 1) {
            PaySucActivity.start(GroupbuyPayActivity.this, orderId);
            LogUtil.LogDebug("PayStateEvent SUCCED");
        } else if (payStateEvent.getPayState() == 2) {
            LogUtil.LogDebug("PayStateEvent CANCLED");
            finish();
        }
    }

    /**
     * Copies the server's pay parameters into a WeChat PayReq and sends it through
     * MyApplication.iwxapi. It does nothing when getPayParams() is null.
     */
    public class WechatPayRunable implements Runnable {
        @Override
        public void run() {
            //发送微信支付请求
            if (wxOrderPayinfo.getPayParams() != null) {
                WxOrderPayinfo.PayParamsBean payBean = wxOrderPayinfo.getPayParams();
                PayReq req = new PayReq();
                req.appId = payBean.getAppid();
                req.partnerId = payBean.getPartnerid();
                req.prepayId = payBean.getPrepayid();
                req.packageValue = payBean.getPackageX();
                req.nonceStr = payBean.getNoncestr();
                // timeStamp is a String field, so the number is turned into text by concatenating
                // it with "".
                req.timeStamp = payBean.getTimestamp() + "";
                req.sign = payBean.getSign();
                // The boolean result of sendReq is only logged. The payment outcome arrives later
                // as a PayStateEvent.
                LogUtil.LogDebug("sendReq=" + MyApplication.iwxapi.sendReq(req));//调用支付
            }
        }
    }

    /**
     * One instance serves every WeChat payment and reads whatever wxOrderPayinfo holds when it
     * runs.
     */
    private WechatPayRunable wechatPayThread = new WechatPayRunable();

    /**
     * 支付宝支付结果回调Handler类
     */
    class MyHandler extends Handler {
        /**
         * The referenced activity is only checked for null; the messages themselves are handled
         * through GroupbuyPayActivity.this.
         */
        WeakReference<Activity> mActivityReference;//弱引用类

        MyHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                if (msg.what == SDK_PAY_FLAG) {
                    // The unchecked cast holds because SDK_PAY_FLAG messages are only sent by the
                    // Alipay runnable, whose obj is the Map returned by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    //对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                    String result = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtil.LogDebug("Pay:" + result);
                    // On success the result JSON is parsed into AliPayResult, PaySucActivity opens
                    // with out_trade_no when that response is present, and the screen finishes.
                    // Any other status only shows a toast and keeps the screen open, so the user
                    // can pay again.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(GroupbuyPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        AliPayResult aliPayResult = JsonConvert.analysisJson(result, AliPayResult.class);
                        if (aliPayResult != null && aliPayResult.getAlipay_trade_app_pay_response() != null) {
                            PaySucActivity.start(GroupbuyPayActivity.this, aliPayResult.getAlipay_trade_app_pay_response().getOut_trade_no());
                        }
                        LogUtil.LogDebug("支付宝支付成功，并且发送消息");
                        finish();//支付成功,关闭本页面
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        Toast.makeText(GroupbuyPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Pending Alipay messages and any queued WeChat runnable are dropped before the field is
        // cleared. After that, a finishing Alipay thread sees null and discards its result.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        countdownView.stop();
    }

}
