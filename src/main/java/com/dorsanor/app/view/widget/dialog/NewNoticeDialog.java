/*
 * Shows a notice with a title and body in the confirm layout, relabelling its two buttons as
 * view-details and close. setText needs the views found in onCreate, while setHref only stores a
 * string and can be called at any time. Tapping details opens the stored link in the Rong web view
 * activity when the link is non-empty, and both buttons then close the dialog.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.finalteam.toolsfinal.StringUtils;

import com.dorsanor.app.R;

import io.rong.imkit.tools.RongWebviewActivity;

/**
 * class NewNoticeDialog  系统消息Dialog
 */

public class NewNoticeDialog extends Dialog implements View.OnClickListener {
    private TextView textView_dialogTitle;
    private TextView textView_dialogContent;
    private TextView textView_confirm;
    private TextView textView_cancle;
    private String href;
    private Context context;

    public NewNoticeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);

        // 实例化
        textView_dialogTitle = (TextView) findViewById(R.id.textView_dialogTitle);
        textView_dialogContent = (TextView) findViewById(R.id.textView_dialogContent);
        textView_confirm = (TextView) findViewById(R.id.textView_confirm);
        textView_cancle = (TextView) findViewById(R.id.textView_cancle);

        // The layout's own button labels are replaced here for this notice use.
        textView_confirm.setText("查看详情");
        textView_cancle.setText("关闭");

        // 查看详情和关闭
        textView_confirm.setOnClickListener(this);
        textView_cancle.setOnClickListener(this);
    }

    /**
     * 详情
     *
     * @param href
     */
    public void setHref(String href) {
        // Stored rather than applied, so it can be set before or after show.
        this.href = href;
    }

    /**
     * 文本
     *
     * @param title
     * @param content
     */
    public void setText(String title, String content) {
        // Needs onCreate to have run, since the text views are looked up there.
        textView_dialogTitle.setText(title);
        textView_dialogContent.setText(content);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 关闭
            case R.id.textView_cancle:
                dismiss();
                break;
            // 查看详情
            case R.id.textView_confirm:
                // A null or empty link skips navigation, but the dialog still closes below.
                if (!StringUtils.isEmpty(href)) {
                    // The page is opened through the context passed to the constructor, and its
                    // URL is sent under the extra key url.
                    Intent intent = new Intent(context, RongWebviewActivity.class);
                    intent.putExtra("url", href);
                    context.startActivity(intent);
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
