/*
 * Shows a red-packet amount with an open area and a close icon. Tapping the open area calls
 * redpocketOnChecked and closes the dialog, but only when a listener is registered; without one
 * the tap is ignored and the dialog stays up. setRedpocketAmount writes straight into a view found
 * in onCreate, so it must follow the first show.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.RedpocketListener;

/**
 * class RedpocketDialog    领取红包Dialog
 */

public class RedpocketDialog extends Dialog implements View.OnClickListener {
    TextView textView_redpocketAmount;
    /**
     * Null until setListener is called.
     */
    RedpocketListener redpocketListener;

    public RedpocketDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redpocket);

        // 拆
        LinearLayout linearLayout_open = (LinearLayout) findViewById(R.id.linearLayou_redPocket);
        // 关闭
        ImageView imageView_cancle = (ImageView) findViewById(R.id.imageView_cancle);

        // 红包金额
        textView_redpocketAmount = (TextView) findViewById(R.id.textView_redpocketAmount);

        // 拆
        linearLayout_open.setOnClickListener(this);
        // 关闭
        imageView_cancle.setOnClickListener(this);
    }

    /**
     * 红包金额
     *
     * @param redpocketAmount
     */
    public void setRedpocketAmount(String redpocketAmount) {
        // The amount is shown exactly as given; any formatting is up to the caller.
        textView_redpocketAmount.setText(redpocketAmount);
    }

    /**
     * 点击事件
     *
     * @param redpocketListener the redpocket listener
     */
    public void setListener(RedpocketListener redpocketListener) {
        this.redpocketListener = redpocketListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 拆
            case R.id.linearLayou_redPocket:
                // Unlike the close icon, dismiss is inside this check, so the open area closes the
                // dialog only once a listener is set.
                if (redpocketListener != null) {
                    redpocketListener.redpocketOnChecked();
                    dismiss();
                }
                break;
            // 关闭
            case R.id.imageView_cancle:
                dismiss();
                break;
            default:
                break;
        }
    }
}
