/*
 * Shows one merchant order's details, loaded by the id given to start(). Two dialogs let the
 * merchant attach a note or request a refund. Every server call goes through the injected
 * presenter, which answers through this class's success and failure callbacks. A successful note
 * or refund triggers a fresh detail load so the screen shows the new state. Refund needs a loaded
 * detail bean because it takes the order id from it, while the note uses the id from the intent.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.MerchantOrderDetailBean;
import com.dorsanor.app.listener.SubmitNoteListener;
import com.dorsanor.app.listener.SubmitRefundReasonListener;
import com.dorsanor.app.presenter.merchant.MerchantOrderDetailView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.MerchantRefundView;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.NoteDialog;
import com.dorsanor.app.view.widget.dialog.RefundDialog;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class MerchantOrderDetailActivity extends BaseActivity implements View.OnClickListener, MerchantOrderDetailView
        , MerchantRefundView ,SubmitNoteListener, SubmitRefundReasonListener{
    @Inject
    MerchantPresenter merchantPresenter;

    private NoteDialog noteDialog;
    private RefundDialog refundDialog;
    /**
     * Read from the intent extra; when it is null, no detail request is made at all.
     */
    private String orderId;
    /**
     * Latest loaded detail. It is null until the first successful load, and refund submissions are
     * dropped while it is null.
     */
    MerchantOrderDetailBean merchantOrderDetailBean;

    @BindView(R.id.textView_orderId)
    TextView textView_orderId;

    @BindView(R.id.textView_orderTime)
    TextView textView_orderTime;

    @BindView(R.id.textView_userName)
    TextView textView_userName;

    @BindView(R.id.textView_ifFlow)
    TextView textView_ifFlow;

    @BindView(R.id.textView_payWay)
    TextView textView_payWay;

    @BindView(R.id.textView_refundAmount)
    TextView textView_refundAmount;

    @BindView(R.id.textView_note)
    TextView textView_note;

    @BindView(R.id.button_note)
    Button button_note;

    @BindView(R.id.button_refund)
    Button button_refund;

    public static void start(Context context, String orderId) {
        Intent starter = new Intent(context, MerchantOrderDetailActivity.class);
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }



    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.orderDetail));
        orderId = getIntent().getStringExtra("orderId");
        if (orderId != null) {
            getOrderDetail();
        }
        button_note.setOnClickListener(this);
        button_refund.setOnClickListener(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_merchant_order_detail;
    }

    private void getOrderDetail() {
        merchantPresenter.getMerchantOrderDetail(MyApplication.getInstance().getToken()
                , orderId, this);
    }

    private void refund(String reason,String content) {
        merchantPresenter.merchantRefund(MyApplication.getInstance()
                .getToken(),merchantOrderDetailBean.getOrderid(),reason,content,this);

    }

    private void showNoteDialog() {
        // Built on the first click and reused afterwards; the listener, cancel settings and window
        // tweaks are applied only on that first pass.
        if (noteDialog == null) {
            noteDialog = new NoteDialog(this);
            noteDialog.setCanceledOnTouchOutside(true);
            noteDialog.setCancelable(true);
            noteDialog.addSubmitListener(this);
            noteDialog.show();
            // The window is adjusted right after the first show(). -1 and -2 are MATCH_PARENT
            // width and WRAP_CONTENT height, and the bitmap-less BitmapDrawable replaces the
            // default dialog background.
            Window dialogWindow=noteDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(-1, -2);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            noteDialog.show();
        }
    }

    private void showRefundDialog() {
        // Same lazy build-once, reuse-later pattern as showNoteDialog, with the refund listener
        // wired in instead.
        if (refundDialog == null) {
            refundDialog = new RefundDialog(this);
            refundDialog.setCanceledOnTouchOutside(true);
            refundDialog.setCancelable(true);
            refundDialog.addSubmitRefundListener(this);
            refundDialog.show();
            Window dialogWindow=refundDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(-1, -2);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            refundDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two buttons registered in initView reach here; any other id falls through with
        // no action.
        switch (view.getId()){
            case R.id.button_note:
                showNoteDialog();
                break;
            case R.id.button_refund:
                showRefundDialog();
                break;
        }
    }

    @Override
    public void getMerchantOrderDetailSuc(MerchantOrderDetailBean merchantOrderDetailBean) {
        // A null result leaves the previously loaded bean and the views unchanged.
        if (merchantOrderDetailBean!=null){
            this.merchantOrderDetailBean = merchantOrderDetailBean;
            setOrderData(merchantOrderDetailBean);
        }
    }

    @Override
    public void getMerchantOrderDetailFail(String s) {

    }

    @Override
    public void noteOrderSuc() {
        // Reloads the detail so the saved remark shows up in textView_note.
        getOrderDetail();
    }

    @Override
    public void noteOrderFail(String s) {

    }

    @Override
    public void submitNote(String note) {
        // Sends the intent's orderId, so it does not depend on the detail bean having loaded.
        merchantPresenter.noteMerchantOrder(MyApplication.getInstance().getToken(),orderId,note,this);
    }

    private void setOrderData(MerchantOrderDetailBean merchantOrderDetailBean){
        textView_orderId.setText(merchantOrderDetailBean.getOrderid());
        textView_userName.setText(merchantOrderDetailBean.getNickname());
        // The 1000L factor makes the product long arithmetic. For example, 1500000000 becomes
        // 1500000000000 with no int overflow before DateUtil formats it.
        String time = DateUtil.transDateToString(merchantOrderDetailBean.getTime()*1000L);
        textView_orderTime.setText(time);
        textView_note.setText(merchantOrderDetailBean.getRemark());
        textView_refundAmount.setText(merchantOrderDetailBean.getRefundMoney());
        // Only the value 1 shows the first label; 0 or any other code shows the second.
        if (merchantOrderDetailBean.getIsFlow()==1){
            textView_ifFlow.setText("是");
        }else {
            textView_ifFlow.setText("否");
        }
        // Only trade type 1 gets the first label; every other value, including unknown ones, falls
        // into the else branch.
        if (merchantOrderDetailBean.getTradeType()==1){
            textView_payWay.setText("直接交易");
        }else {
            textView_payWay.setText("约见交易");
        }

    }

    @Override
    public void submitReundReason(String reason,String detail) {
        // refund reads the order id from the bean, so without a loaded detail the dialog input is
        // discarded with no message.
        if (merchantOrderDetailBean!=null){
            refund(reason,detail);
        }
    }

    @Override
    public void refundSuc() {
        Toasty.success(this,"申请退款成功").show();
        // Reloads the detail so fields such as the refund amount reflect the new request.
        getOrderDetail();
    }

    @Override
    public void refundFail(String s) {

    }
}
