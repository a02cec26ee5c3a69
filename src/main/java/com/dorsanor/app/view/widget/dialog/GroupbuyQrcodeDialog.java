/*
 * Shows a dialog with a QR code image loaded from a URL and a caption under it, closed by a cancel
 * icon. The layout is set and the views are looked up in onCreate, which runs on the first show,
 * so setData must be called after show or the view fields are still null.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.utils.GlideUtil;

/**
 * class GroupbuyQrcodeDialog    拼店二维码Dialog
 */

public class GroupbuyQrcodeDialog extends Dialog implements View.OnClickListener {
    ImageView imageView_qrcode;
    TextView textView_qrcode;
    String imageUrl;
    Context context;

    public GroupbuyQrcodeDialog(Context context) {
        super(context);
        // The context is kept for the image load in setData.
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_groupbuy_qrcode);

        // 二维码
        ImageView imageView_cancle = (ImageView) findViewById(R.id.imageView_cancle);
        imageView_qrcode = (ImageView) findViewById(R.id.imageView_qrcode);
        textView_qrcode = (TextView) findViewById(R.id.textView_qrcode);

        // 关闭
        imageView_cancle.setOnClickListener(this);
    }

    /**
     * 二维码参数设置
     *
     * @param imageUrl
     * @param text
     */
    public void setData(String imageUrl, String text) {
        this.imageUrl = imageUrl;
        textView_qrcode.setText(text);
        GlideUtil.displayNetworkImage(context, imageUrl, imageView_qrcode);
    }

    @Override
    public void onClick(View view) {
        // Only the cancel icon is registered with this listener, so any other id falls to the
        // default and does nothing.
        switch (view.getId()) {
            // 关闭
            case R.id.imageView_cancle:
                dismiss();
                break;
            default:
                break;
        }
    }
}
