/*
 * Shows one order's details to staff and lets them add a note or apply for a refund. initView
 * reads the "orderId" extra, requests the detail from StaffPresenter when it is present, and wires
 * the two buttons to dialogs built on first use. This activity receives both the dialogs'
 * submissions and the presenter's results. A successful detail load stores the bean and fills the
 * text views, and a successful note or refund reloads the detail, so the screen shows the server's
 * updated data.
 */
package com.dorsanor.app.view.activity.staff;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.staff.StaffOrderDetailBean;
import com.dorsanor.app.listener.SubmitNoteListener;
import com.dorsanor.app.listener.SubmitRefundReasonListener;
import com.dorsanor.app.presenter.merchant.MerchantRefundView;
import com.dorsanor.app.presenter.staff.StaffOrderDetailView;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.NoteDialog;
import com.dorsanor.app.view.widget.dialog.RefundDialog;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class StaffOrderDetailActivity extends BaseActivity implements View.OnClickListener, StaffOrderDetailView, MerchantRefundView
        , SubmitNoteListener, SubmitRefundReasonListener {
    @Inject
    StaffPresenter staffPresenter;
    TextView textView_orderId;
    TextView textView_orderTime;
    TextView textView_userName;
    TextView textView_ifFlow;
    TextView textView_payWay;
    TextView textView_refundAmount;
    TextView textView_note;
    Button button_note;
    Button button_refund;
    /**
     * Taken from the intent; used for the detail and note requests, while a refund uses the order
     * id from the loaded bean.
     */
    private String orderId;
    /**
     * Null until the first detail success; refund submissions are dropped while it is null,
     * because refund reads its order id.
     */
    StaffOrderDetailBean staffOrderDetailBean;
    private NoteDialog noteDialog;
    private RefundDialog refundDialog;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, StaffOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_merchant_order_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.orderDetail));
        orderId = getIntent().getStringExtra("orderId");
        // Without an id no detail is requested, so the bean stays null and refunds are never sent,
        // though both buttons are still wired.
        if (orderId != null) {
            getOrderDetail();
        }
        button_note.setOnClickListener(this);
        button_refund.setOnClickListener(this);
    }

    private void getOrderDetail() {
        staffPresenter.getStaffOrderDetail(MyApplication.getInstance().getToken(), orderId, this);
    }

    private void refund(String reason, String remark) {
        staffPresenter.staffRefund(MyApplication.getInstance().getToken(), staffOrderDetailBean.getOrderid(), reason, remark, this);
    }

    /**
     * The dialog is built on first use and kept, so its submit listener is added once; later calls
     * only show the same instance again.
     */
    private void showNoteDialog() {
        if (noteDialog == null) {
            noteDialog = new NoteDialog(this);
            noteDialog.setCanceledOnTouchOutside(true);
            noteDialog.setCancelable(true);
            noteDialog.addSubmitListener(this);
            noteDialog.show();
            // After show(), the window is centred and sized to full width and content height.
            Window window = noteDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            //去除默认样式
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            noteDialog.show();
        }
    }

    /**
     * Same build-once pattern as the note dialog, with the refund listener.
     */
    private void showRefundDialog() {
        if (refundDialog == null) {
            refundDialog = new RefundDialog(this);
            refundDialog.setCanceledOnTouchOutside(true);
            refundDialog.setCancelable(true);
            refundDialog.addSubmitRefundListener(this);
            refundDialog.show();
            Window window = refundDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            //去除默认样式
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            refundDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_note:
                showNoteDialog();
                break;
            case R.id.button_refund:
                showRefundDialog();
                break;
        }
    }

    @Override
    public void getStaffDetailSuc(StaffOrderDetailBean staffOrderDetailBean) {
        if (staffOrderDetailBean != null) {
            this.staffOrderDetailBean = staffOrderDetailBean;
            setOrderData(staffOrderDetailBean);
        }
    }

    @Override
    public void getStaffOrderDetailFail(String info) {

    }

    @Override
    public void noteOrderSuc() {
        // Reloads the detail so the remark view shows the new note.
        getOrderDetail();
    }

    @Override
    public void noteOrderFail(String info) {

    }

    @Override
    public void submitNote(String note) {
        // Uses the intent's orderId, so a note can be sent even before the detail has loaded.
        staffPresenter.noteStaffOrder(MyApplication.getInstance().getToken(), orderId, note, this);
    }

    private void setOrderData(StaffOrderDetailBean bean) {
        textView_orderId.setText(bean.getOrderid());
        textView_userName.setText(bean.getNickname());

        // The L suffix makes the product long, so a time of 1500000000 becomes 1500000000000
        // instead of wrapping around in int arithmetic.
        String currentTime = DateUtil.transDateToString(bean.getTime() * 1000L);
        textView_orderTime.setText(currentTime);
        textView_note.setText(bean.getRemark());
        textView_refundAmount.setText(bean.getRefundMoney());
        // Only 1 shows the yes label; 0 or any other value shows no.
        if (bean.getIsFlow() == 1) {
            textView_ifFlow.setText("是");
        } else {
            textView_ifFlow.setText("否");
        }
        // Only 1 shows direct trade; any other value shows appointment trade.
        if (bean.getTradeType() == 1) {
            textView_payWay.setText("直接交易");
        } else {
            textView_payWay.setText("约见交易");
        }

    }

    @Override
    public void submitReundReason(String reason, String refundMoney) {
        if (staffOrderDetailBean != null) {
            // The dialog's second value is passed on as refund's remark argument.
            refund(reason, refundMoney);
        }
    }

    @Override
    public void refundSuc() {
        // Shows a success toast, then reloads the detail to reflect the refund.
        Toasty.success(this, "申请退款成功").show();
        //刷新界面
        getOrderDetail();
    }

    @Override
    public void refundFail(String info) {

    }
}
