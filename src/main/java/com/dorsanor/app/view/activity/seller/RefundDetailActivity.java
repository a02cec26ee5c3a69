/*
 * Shows one refund order and lets the merchant confirm or delete it. initView reads refundId from
 * the launching intent and, if it is present, asks the injected presenter for the detail.
 * getRefundDetailSuc fills the text views and uses the refund status to show either the confirm
 * row or the delete row. Tapping a row sends confirmRefund or deleteRefundOrder with the same id
 * and the stored token. Each success callback shows a toast and closes the screen.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.RefundOrderDetail;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.RefundDetailView;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class RefundDetailActivity extends BaseActivity implements View.OnClickListener , RefundDetailView {

    /**
     * Read from the "refundId" extra; if it is null, no detail is requested and both row clicks do
     * nothing.
     */
    String refundId;
    LinearLayout linearLayout_refund;
    LinearLayout linearLayout_delete;

    TextView textView_refundId;
    TextView textView_payAmount;
    TextView textView_payTime;
    TextView textView_payerName;
    TextView textView_payWay;
    TextView textView_isFLow;
    TextView textView_note;

    TextView textView_refundAmount;
    TextView textView_refundTime;
    TextView textView_refundUsername;
    TextView textView_refundState;

    @Inject
    MerchantPresenter merchantPresenter;

    public static void start(Context context, String refundId) {
        Intent starter = new Intent(context, RefundDetailActivity.class);
        // This key must match the one read in initView.
        starter.putExtra("refundId", refundId);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_refund_detail;
    }

    @Override
    protected void initView() {
        setTitleLayout("退款详情");
        refundId = getIntent().getStringExtra("refundId");
        // Listeners are set before the detail arrives; getRefundDetailSuc decides later which of
        // the two rows is visible.
        linearLayout_refund.setOnClickListener(this);
        linearLayout_delete.setOnClickListener(this);
        if(refundId != null) {
            getRefundDetail(refundId);
        }

    }

    private void getRefundDetail(String refundId) {
        merchantPresenter.getRefundOrderDetail(MyApplication.getInstance().getToken(), refundId, this);
    }

    private void confirmRefund(String refundId) {
        merchantPresenter.confirmRefund(MyApplication.getInstance().getToken(), refundId, this);

    }


    private void deleteRefundOrder(String refundId) {
        merchantPresenter.deleteRefundOrder(MyApplication.getInstance().getToken(), refundId, this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_refund:
                if(refundId != null) {
                    confirmRefund(refundId);
                }
                break;
            case R.id.linearLayout_delete:
                if(refundId != null) {
                    deleteRefundOrder(refundId);
                }
                break;
        }

    }

    @Override
    public void getRefundDetailSuc(RefundOrderDetail refundOrderDetail) {

        if(refundOrderDetail != null) {
            RefundOrderDetail.OrderBean orderBean = refundOrderDetail.getOrder();
            if(orderBean != null) {
                textView_refundId.setText(orderBean.getOrderid());
                textView_payAmount.setText(orderBean.getPrice());
                // Server times are multiplied by 1000L, so they are treated as seconds and turned
                // into milliseconds; for example, 1500000000 becomes 1500000000000. The long
                // literal keeps the product from overflowing int.
                textView_payTime.setText(DateUtil.transDateToString(orderBean.getOrd_time() * 1000L));
                textView_payerName.setText(orderBean.getNickname());
                textView_payWay.setText(orderBean.getPaytype());

                textView_note.setText(orderBean.getRemark());

                textView_refundAmount.setText(orderBean.getRefund_fee());
                textView_refundTime.setText(DateUtil.transDateToString(orderBean.getRef_time() * 1000L));
                textView_refundUsername.setText(orderBean.getRefund_name());
                int refState = orderBean.getRef_status();
                // isFlow equal to 1 shows "是" (yes); any other value shows "否" (no).
                if(orderBean.getIsFlow() == 1) {
                    textView_isFLow.setText("是");
                } else {
                    textView_isFLow.setText("否");
                }

                // Status 1 shows "已处理" (processed) in grey, hides the confirm row and shows the
                // delete row. Any other status shows "待处理" (pending) in light yellow, shows
                // confirm and hides delete.
                if(refState == 1) {
                    textView_refundState.setText("已处理");
                    textView_refundState.setTextColor(getResources().getColor( R.color.darkgrey));
                    linearLayout_refund.setVisibility(View.GONE);
                    linearLayout_delete.setVisibility(View.VISIBLE);


                } else {
                    textView_refundState.setText("待处理");
                    linearLayout_refund.setVisibility(View.VISIBLE);
                    linearLayout_delete.setVisibility(View.GONE);
                    textView_refundState.setTextColor(getResources().getColor( R.color.lightYellow));

                }


            }


        }


    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void confirmRefundSuc() {
        Toasty.success(this, "已经退款").show();
        // Closing right after the toast returns the user to the screen that started this one.
        finish();


    }

    @Override
    public void deleteRefundOrderSuc() {
        Toasty.success(this, "订单删除成功").show();
        finish();

    }
}
