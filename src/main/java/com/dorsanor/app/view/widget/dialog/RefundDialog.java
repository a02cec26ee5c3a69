/*
 * Collects a refund amount and reason and sends both to a SubmitRefundReasonListener. Only the
 * amount is required: an empty amount shows an error toast and returns with the dialog still open,
 * while an empty reason is passed through. Once the amount is non-empty, the dialog closes whether
 * or not a listener was registered.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.SubmitRefundReasonListener;
import com.dorsanor.app.utils.TextUtil;

import es.dmoral.toasty.Toasty;

/**
 * class RefundDialog    商家退款原因Dialog
 */

public class RefundDialog extends Dialog implements View.OnClickListener {
    private EditText editText_refundAmount;
    private EditText editText_refundReason;

    /**
     * Needed for the error toast and its string resource.
     */
    private Context context;

    private SubmitRefundReasonListener submitRefundReasonListener;

    public RefundDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refund);

        // 实例化
        editText_refundAmount = (EditText) findViewById(R.id.editText_refundAmount);
        editText_refundReason = (EditText) findViewById(R.id.editText_refundReason);

        Button button_submitRefund = (Button) findViewById(R.id.button_submitRefund);

        // 提交退款
        button_submitRefund.setOnClickListener(this);
    }

    /**
     * 提交退款接口
     *
     * @param submitRefundReasonListener the submit refund reason listener
     */
    public void addSubmitRefundListener(SubmitRefundReasonListener submitRefundReasonListener) {
        this.submitRefundReasonListener = submitRefundReasonListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 提交退款
            case R.id.button_submitRefund:
                // Both fields are read as raw text; the amount is not parsed or range-checked
                // here, so any non-empty string reaches the listener.
                String refundAmount = editText_refundAmount.getText().toString();
                String refundReason = editText_refundReason.getText().toString();

                if (TextUtil.isEmptyString(refundAmount)) {
                    Toasty.error(context, context.getString(R.string.inputRefundAmount)).show();
                    // Returning here skips the dismiss below, so the user can correct the amount.
                    return;
                }

                if (submitRefundReasonListener != null)
                    submitRefundReasonListener.submitReundReason(refundAmount, refundReason);

                dismiss();
                break;
            default:
                break;
        }
    }
}
