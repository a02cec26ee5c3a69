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
 * class ImageDialog    示例图片Dialog: an example picture with its caption (the upload templates of
 * the onboarding). The views exist once the dialog has been shown, so setImg follows show().
 */
public class ImageDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView imageView_img;
    private TextView textView_title;

    public ImageDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image);
        imageView_img = (ImageView) findViewById(R.id.imageView_img);
        textView_title = (TextView) findViewById(R.id.textView_title);
        // 关闭
        ImageView imageView_cancle = (ImageView) findViewById(R.id.imageView_cancle);
        imageView_cancle.setOnClickListener(this);
    }

    /**
     * @param imgUrl picture URL
     * @param title  caption
     */
    public void setImg(String imgUrl, String title) {
        textView_title.setText(title);
        GlideUtil.displayNetworkImage(context, imgUrl, imageView_img);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imageView_cancle) {
            dismiss();
        }
    }
}
