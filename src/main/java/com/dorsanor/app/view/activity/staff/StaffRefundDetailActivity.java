/*
 * Shows one refund order, identified by the refundId extra, and lets staff confirm the refund.
 * initView hides the delete row, wires the refund row and requests details when an id is present.
 * getRefundDetailSuc fills the text views and shows the refund row only while ref_status is not 1.
 * Tapping the row sends confirmRefund for the same id; success shows a toast and closes the
 * screen, while onFail leaves the screen as it is.
 */
package com.dorsanor.app.view.activity.staff;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.staff.StaffRefundDetail;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.presenter.staff.StaffRefundDetailView;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class StaffRefundDetailActivity extends BaseActivity implements View.OnClickListener, StaffRefundDetailView {

    @Inject
    StaffPresenter staffPresenter;

    @BindView(R.id.textView_refundId)
    TextView textView_refundId;
    @BindView(R.id.textView_payAmount)
    TextView textView_payAmount;
    @BindView(R.id.textView_payTime)
    TextView textView_payTime;
    @BindView(R.id.textView_payerName)
    TextView textView_payerName;
    @BindView(R.id.textView_payWay)
    TextView textView_payWay;
    @BindView(R.id.textView_note)
    TextView textView_note;
    @BindView(R.id.textView_refundAmount)
    TextView textView_refundAmount;
    @BindView(R.id.textView_refundUsername)
    TextView textView_refundUsername;
    @BindView(R.id.textView_refundTime)
    TextView textView_refundTime;
    @BindView(R.id.textView_refundState)
    TextView textView_refundState;
    @BindView(R.id.linearLayout_refund)
    LinearLayout linearLayout_refund;
    @BindView(R.id.linearLayout_delete)
    LinearLayout linearLayout_delete;
    @BindView(R.id.textView_isFLow)
    TextView textView_isFLow;

    /**
     * Null when the activity is started without the extra; then no detail is requested and tapping
     * the refund row does nothing.
     */
    String refundId;


    /**
     * The "refundId" key must match the one read by getStringExtra in initView.
     */
    public static void start(Context context, String refundId) {
        Intent starter = new Intent(context, StaffRefundDetailActivity.class);
        starter.putExtra("refundId", refundId);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_refund_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("退款详情");

        refundId = getIntent().getStringExtra("refundId");

        linearLayout_refund.setOnClickListener(this);
        // The delete row is always hidden here, and the refund row stays clickable until a loaded
        // detail hides it.
        linearLayout_delete.setVisibility(View.GONE);

        if (refundId != null) {
            getRefundDetail(refundId);
        }
    }

    private void getRefundDetail(String refundId) {
        staffPresenter.getRefundOrderDetail(MyApplication.getInstance().getToken(), refundId, this);
    }

    private void confirmRefund(String refundOrderId) {
        staffPresenter.confirmRefund(MyApplication.getInstance().getToken(), refundOrderId, this);
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();

        switch (viewId) {

            case R.id.linearLayout_refund:
                if (refundId != null) {
                    confirmRefund(refundId);
                }
                break;
        }
    }

    @Override
    public void getRefundDetailSuc(StaffRefundDetail staffRefundDetail) {
        if (staffRefundDetail != null) {

            StaffRefundDetail.OrderBean orderBean = staffRefundDetail.getOrder();
            if (orderBean != null) {
                textView_refundId.setText(orderBean.getOrderid());
                textView_payAmount.setText(orderBean.getPrice());
                // The time is scaled by 1000 before formatting. The long literal keeps the product
                // in long arithmetic, so 1,600,000,000 gives 1,600,000,000,000 instead of
                // overflowing int.
                textView_payTime.setText(DateUtil.transDateToString(orderBean.getOrd_time() * 1000L));
                textView_payerName.setText(orderBean.getNickname());
                textView_payWay.setText(orderBean.getPaytype());
                textView_note.setText(orderBean.getRemark());
                textView_refundAmount.setText(orderBean.getRefund_fee());
                textView_refundTime.setText(DateUtil.transDateToString(orderBean.getRef_time() * 1000L));
                textView_refundUsername.setText(orderBean.getRefund_name());

                // This local holds ref_status and decides the refund state below; the yes/no text
                // comes from getIsFlow instead.
                int isFlow = orderBean.getRef_status();
                if (orderBean.getIsFlow() == 1){
                    textView_isFLow.setText("是");
                } else {
                    textView_isFLow.setText("否");
                }
                // A status of 1 shows the handled text and hides the refund row so it cannot be
                // confirmed again; any other value shows the pending text and the row.
                if (isFlow == 1) {
                    textView_refundState.setText("已处理");
                    linearLayout_refund.setVisibility(View.GONE);
                } else {
                    textView_refundState.setText("待处理");
                    linearLayout_refund.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void confirmRefundSuc() {
        Toasty.success(this, "已经退款").show();
        // The screen closes without reloading, so the caller sees the new state only if it
        // refreshes itself.
        finish();
    }

    @Override
    public void deleteRefundOrderSuc() {
        Toasty.success(this, "订单删除成功").show();
        finish();
    }

    @Override
    public void onFail(String msg) {

    }
}
