/*
 * Shows a purchase order and lets the user pay it by WeChat, Alipay or a manual bank or Alipay
 * transfer. initView reads the order id from the intent, wires the listeners, defaults payType to
 * WECHAT and, for a positive id, asks ServerPresenter for the order. getPurchaseOrderInfoSuc then
 * fills in the price and account views. Pressing pay sends the presenter call that matches
 * payType. The callbacks either hand WeChat parameters to the shared iwxapi, run the Alipay
 * PayTask on a one-thread executor and post its result to mHandler, or confirm the manual
 * submission. The radio group keeps payType, the manual-info panel and the button label in step.
 */
package com.dorsanor.app.view.activity.server;

import android.content.ClipboardManager;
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

import com.alipay.sdk.app.PayTask;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.channel.AliPurchaseResponseBean;
import com.dorsanor.app.entity.channel.PurchaseOrderInfoBean;
import com.dorsanor.app.entity.channel.WechatPurchaseResponseBean;
import com.dorsanor.app.presenter.server.PurchaseOrderView;
import com.dorsanor.app.presenter.server.PurchasePayView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.alipayUtil.OrderInfoUtil2_0;
import com.dorsanor.app.utils.alipayUtil.PayResult;
import com.dorsanor.app.view.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import es.dmoral.toasty.Toasty;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 购买激活码支付页面
 */
public class PurchasePayActivity extends BaseActivity implements PurchasePayView, View.OnClickListener, RadioGroup.OnCheckedChangeListener, PurchaseOrderView {

    /**
     * These views are set by PurchasePayActivity_ViewBinding and are null after it unbinds.
     */
    TextView textView_systemCount;
    TextView textView_totalPrice;
    TextView textView_unitPrice;
    TextView textView_dealPrice;
    TextView textView_aliAccountNumber;
    TextView textView_copyAliAccountNumber;
    TextView textView_bankAccountName;
    TextView textView_bankName;
    TextView textView_bankcardNumber;
    TextView textView_copyBankcardNumber;
    LinearLayout linearLayout_manualInfo;
    Button button_pay;
    RadioGroup radioGroup_payWays;
    TextView textView_aliAccountName;

    /**
     * payType holds one of the three constants below and decides which presenter call
     * getOrderPayInfo makes.
     */
    String payType;
    private final String WECHAT_PAY = "WECHAT";
    private final String ALIPAY = "ALIPAY";
    private final String MANUAL_PAY = "MANUALPAY";

    @Inject
    ServerPresenter serverPresenter;

    /**
     * Marks messages that carry an Alipay result map, so mHandler can tell them apart.
     */
    private static final int SDK_PAY_FLAG = 1001;
    /**
     * Runs Alipay payments off the main thread. It is created in initView and shut down in
     * onDestroy.
     */
    ExecutorService singleThreadExecutor;
    /**
     * Order id from the intent. It is 0 when the extra is absent, and onClick ignores pay presses
     * while it is 0.
     */
    int id;

    public static void start(Context context, int id) {
        Intent starter = new Intent(context, PurchasePayActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_purchase_pay;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("支付");
        // One core thread, at most one thread and an unbounded queue, so repeated pay presses
        // queue their Alipay tasks and run them one after another.
        singleThreadExecutor = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                Executors.defaultThreadFactory()
        );
        id = getIntent().getIntExtra("id", 0);
        textView_copyAliAccountNumber.setOnClickListener(this);
        textView_copyBankcardNumber.setOnClickListener(this);
        button_pay.setOnClickListener(this);
        radioGroup_payWays.setOnCheckedChangeListener(this);
        // Until the user changes the radio selection, a pay press uses WeChat.
        payType = WECHAT_PAY;

        // For an id of 0 or below, no order info is requested, so the price and account views keep
        // their layout text.
        if (id > 0) {
            getPurchaseOrderInfo(id + "");
        }
    }

    /**
     * Passes this activity as the PurchaseOrderView that receives the loaded order.
     */
    private void getPurchaseOrderInfo(String id) {
        serverPresenter.getPurchaseOrderInfo(MyApplication.getInstance().getToken(), id, this);
    }

    /**
     * Picks the presenter call by payType and passes the order id as text. If payType matches none
     * of the three constants, nothing is sent.
     */
    private void getOrderPayInfo() {
        if (payType.equals(ALIPAY)) {
            serverPresenter.aliPurchase(MyApplication.getInstance().getToken(), id + "", this);
        } else if (payType.equals(WECHAT_PAY)) {
            serverPresenter.wechatPurchase(MyApplication.getInstance().getToken(), id + "", this);
        } else if (payType.equals(MANUAL_PAY)) {
            serverPresenter.submitManualPayInfo(MyApplication.getInstance().getToken(), id + "", this);
        }
    }

    private void alipay(AliPurchaseResponseBean bean) {
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(bean.getPayParams().getResponse().getApp_id(),
                false,
                JsonConvert.GsonString(bean.getPayParams().getResponse().getBiz_content())
        );
        OrderInfoUtil2_0.buildOrderParam(params);
        // PayTask receives the server's raw_response string exactly as returned.
        final String orderInfo = bean.getPayParams().getRaw_response();
        // The task runs on singleThreadExecutor. The result goes back through mHandler because the
        // Toast and finish calls that follow must happen on the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PurchasePayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The result map travels in msg.obj under SDK_PAY_FLAG so handleMessage can cast
                // it back.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        singleThreadExecutor.execute(payRunnable);
    }

    /**
     * Created while the activity is being built, so it handles messages on that thread's looper,
     * which is the main thread for an activity. Messages from the pay thread are therefore
     * processed there.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The cast holds because, in this class, only the Alipay runnable sends
                    // SDK_PAY_FLAG, and it always sends a Map<String, String>.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    LogUtil.LogDebug("Pay:" + resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // Only status "9000" counts as success and closes the page. Any other status,
                    // including null (TextUtils.equals accepts null), shows failure and keeps the
                    // page open for another try.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PurchasePayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(PurchasePayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Copies each server-supplied field into a PayReq, turning the timestamp into a String by
     * appending "". The request goes to the shared MyApplication.iwxapi, and the boolean from
     * sendReq is only logged. With null payParams, nothing is sent.
     */
    private void wxPay(WechatPurchaseResponseBean bean) {
        if (bean.getPayParams() != null) {
            WechatPurchaseResponseBean.PayParamsBean payParams = bean.getPayParams();
            PayReq request = new PayReq();
            request.appId = payParams.getAppid();
            request.partnerId = payParams.getPartnerid();
            request.prepayId = payParams.getPrepayid();
            request.packageValue = payParams.getPackageX();
            request.nonceStr = payParams.getNoncestr();
            request.timeStamp = payParams.getTimestamp() + "";
            request.sign = payParams.getSign();
            boolean sendSuccess = MyApplication.iwxapi.sendReq(request);
            LogUtil.LogDebug("sendReq=" + sendSuccess);
        }
    }

    private void copyText(String text) {
        // setText replaces whatever the clipboard held before.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setText(text);
        Toasty.success(PurchasePayActivity.this, "已成功复制").show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_pay: {
                // A pay press does nothing until an order id is known.
                if (id == 0) {
                    return;
                }
                if (TextUtil.isEmptyString(payType)) {
                    Toasty.error(PurchasePayActivity.this, "请选择支付方式").show();
                    return;
                }
                getOrderPayInfo();
            }
            break;
            case R.id.textView_copyAliAccountNumber: {
                // Copies whatever the account view currently shows. An empty view, such as before
                // the order loads or when that account block was absent, copies nothing.
                String text = textView_aliAccountNumber.getText().toString();
                if (!TextUtil.isEmptyString(text)) {
                    copyText(text);
                }
            }
            break;
            case R.id.textView_copyBankcardNumber: {
                String text = textView_bankcardNumber.getText().toString();
                if (!TextUtil.isEmptyString(text)) {
                    copyText(text);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the manual option shows the transfer-details panel and relabels the button. An
        // unknown id leaves payType and the UI unchanged.
        switch (checkedId) {
            case R.id.radioButton_wechatPay: {
                payType = WECHAT_PAY;
                linearLayout_manualInfo.setVisibility(View.GONE);
                button_pay.setText("确认支付");
            }
            break;
            case R.id.radioButton_aliPay: {
                payType = ALIPAY;
                linearLayout_manualInfo.setVisibility(View.GONE);
                button_pay.setText("确认支付");
            }
            break;
            case R.id.radioButton_manualPay: {
                payType = MANUAL_PAY;
                linearLayout_manualInfo.setVisibility(View.VISIBLE);
                button_pay.setText("提交采购信息");
            }
            break;
        }
    }

    @Override
    public void wechatPurchase(WechatPurchaseResponseBean bean) {
        // A null response is ignored, so no payment is started.
        if (bean != null) {
            wxPay(bean);
        }
    }

    @Override
    public void aliPurchase(AliPurchaseResponseBean bean) {
        if (bean != null) {
            alipay(bean);
        }
    }

    @Override
    public void submitManualPayInfo() {
        // Only confirms with a toast. The page stays open.
        Toasty.success(PurchasePayActivity.this, "系统已保留您的采购信息，待您转账成功后，激活码将会转到您的账户").show();
    }

    /**
     * Failures show nothing and leave payType, the views and the order id unchanged.
     */
    @Override
    public void onFail(String msg) {

    }

    @Override
    public void getPurchaseOrderInfoSuc(PurchaseOrderInfoBean bean) {
        if (bean == null) {
            return;
        }
        // Converting with + "" makes setText take a String rather than a resource id. Total money
        // fills both the total and the deal price views.
        textView_systemCount.setText(bean.getNum() + "");
        textView_totalPrice.setText(bean.getTotalmoney() + "");
        textView_unitPrice.setText(bean.getPrice());
        textView_dealPrice.setText(bean.getTotalmoney() + "");

        // Each account block is filled only when the server sent it. Otherwise those views keep
        // their layout text, and the matching copy action copies nothing.
        PurchaseOrderInfoBean.ZfTypeBean zfTypeBean = bean.getZf_type();
        if (zfTypeBean != null) {
            textView_aliAccountName.setText(zfTypeBean.getAccount());
            textView_aliAccountNumber.setText(zfTypeBean.getAccNumber());
        }
        PurchaseOrderInfoBean.YhTypeBean yhTypeBean = bean.getYh_type();
        if (yhTypeBean != null) {
            textView_bankAccountName.setText(yhTypeBean.getAccount());
            textView_bankcardNumber.setText(yhTypeBean.getAccNumber());
            textView_bankName.setText(yhTypeBean.getBankName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown accepts no new tasks but still lets a running or queued Alipay task finish.
        singleThreadExecutor.shutdown();
    }
}
