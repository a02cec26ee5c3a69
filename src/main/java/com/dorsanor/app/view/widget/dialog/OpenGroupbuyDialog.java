/*
 * Asks the user to confirm turning on the group-shop feature for a named service, with a button to
 * confirm and an icon to close. The confirm button calls the ConfirmListener and then dismisses,
 * so setConfirmListener must be called before that button is tapped. setServerName writes to a
 * view looked up in onCreate, so it must follow the first show.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.ConfirmListener;

/**
 * class OpenGroupbuyDialog  拼店功能Dialog
 */

public class OpenGroupbuyDialog extends Dialog implements View.OnClickListener {
    TextView textView_serverName;
    /**
     * Set through setConfirmListener; no default is provided.
     */
    ConfirmListener confirmListener;

    public OpenGroupbuyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_groupbuy);

        // 关闭
        ImageView imageView_cancle = (ImageView) findViewById(R.id.imageView_cancle);

        // 服务名称
        textView_serverName = (TextView) findViewById(R.id.textView_serverName);

        // 开启拼店
        Button button_openGroupbuy = (Button) findViewById(R.id.button_openGroupbuy);

        // 关闭
        imageView_cancle.setOnClickListener(this);
        // 开启拼店
        button_openGroupbuy.setOnClickListener(this);
    }

    /**
     * 服务名称
     *
     * @param serverName
     */
    public void setServerName(String serverName) {
        textView_serverName.setText(serverName);
    }

    /**
     * 确认开启拼店
     *
     * @param confirmListener the confirm listener
     */
    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 开启拼店
            case R.id.button_openGroupbuy:
                // The listener runs before dismiss, so it can still act on the dialog while it is
                // showing.
                confirmListener.confirm();
                dismiss();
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
