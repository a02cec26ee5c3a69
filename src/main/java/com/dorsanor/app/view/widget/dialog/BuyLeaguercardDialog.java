/*
 * Displays a QR image loaded from a URL and lets the user either close the dialog or request a
 * download of that URL through an OnDownloadListener. setImage remembers the URL and also starts
 * loading it into the image view. That view exists only after onCreate, so setImage must be called
 * after show(). The download choice hands back the remembered URL.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.OnDownloadListener;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;

public class BuyLeaguercardDialog extends Dialog implements View.OnClickListener {
    Context context;
    ImageView imageView_qrcode;

    OnDownloadListener onDownloadListener;

    /**
     * Remembered so the download click can report the same address that was displayed; it stays
     * null until setImage runs.
     */
    String imageUrl;

    public BuyLeaguercardDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_leaguercard);

        ImageView imageView_cancle = findViewById(R.id.imageView_cancle);
        imageView_qrcode = findViewById(R.id.imageView_qrcode);
        TextView textView_downloadPic = findViewById(R.id.textView_downloadPic);

        imageView_cancle.setOnClickListener(this);
        textView_downloadPic.setOnClickListener(this);
    }

    public void setImage(String imageUrl) {
        this.imageUrl = imageUrl;
        GlideUtil.displayNetworkImage(context, imageUrl, imageView_qrcode);

    }

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_cancle:
                dismiss();
                break;
            case R.id.textView_downloadPic:
                // With no listener or no URL nothing is reported, yet the dialog still closes.
                if (onDownloadListener != null && !TextUtil.isEmptyString(imageUrl)) {
                    onDownloadListener.onDownload(imageUrl);
                }
                dismiss();
                break;
        }
    }

    private void download() {

    }
}
