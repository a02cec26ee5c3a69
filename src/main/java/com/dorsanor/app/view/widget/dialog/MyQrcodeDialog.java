/*
 * Shows a user's name, round avatar and QR code, filled in by setDisplay once onCreate has found
 * the views. Each value is applied only when TextUtil reports it non-empty. A blank argument
 * therefore leaves that view as the layout defined it, or as an earlier call set it.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * class MyQrcodeDialog  个人二维码dialog
 */

public class MyQrcodeDialog extends Dialog {
    private TextView textView_userName;
    private CircleImageView circleImageView_avator;
    private ImageView imageView_qrcode;
    /**
     * Kept for the Glide image loads in setDisplay.
     */
    private Context context;

    public MyQrcodeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_client_qrcode);

        // 实例化
        textView_userName = (TextView) findViewById(R.id.textView_userName);
        imageView_qrcode = (ImageView) findViewById(R.id.imageView_qrcode);
        circleImageView_avator = (CircleImageView) findViewById(R.id.circleImageView_avator);
    }

    /**
     * 赋值
     *
     * @param userName
     * @param avatarUrl
     * @param qrUrl
     */
    public void setDisplay(String userName, String avatarUrl, String qrUrl) {
        // A blank name keeps any name already shown instead of clearing it; the two image checks
        // below behave the same way.
        if (!TextUtil.isEmptyString(userName))
            textView_userName.setText(userName);

        if (!TextUtil.isEmptyString(avatarUrl))
            GlideUtil.displayNetworkImage(context, avatarUrl, circleImageView_avator);

        if (!TextUtil.isEmptyString(qrUrl))
            GlideUtil.displayNetworkImage(context, qrUrl, imageView_qrcode);
    }
}
