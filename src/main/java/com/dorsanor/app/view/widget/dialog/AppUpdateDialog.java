/*
 * Shows a title and a message with confirm and cancel choices, using the dialog_confirm layout,
 * and relays the choice to a ConfirmListener. Views are looked up in onCreate, so setText must
 * follow show(). Either choice notifies the listener, if one is set, before the dialog closes.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.ConfirmListener;

public class AppUpdateDialog extends Dialog implements View.OnClickListener {
    private ConfirmListener confirmListener;
    private TextView textView_dialogTitle, textView_dialogContent;
    private TextView textView_confirm, textView_cancle;
    /**
     * Held from the constructor but not read by the methods here.
     */
    private Context context;

    public AppUpdateDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);


        textView_dialogTitle = findViewById(R.id.textView_dialogTitle);
        textView_dialogContent = findViewById(R.id.textView_dialogContent);
        textView_confirm = findViewById(R.id.textView_confirm);
        textView_cancle = findViewById(R.id.textView_cancle);
        textView_confirm.setOnClickListener(this);
        textView_cancle.setOnClickListener(this);
    }


    public void addConfimrListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Writes straight into the text views, which are assigned only in onCreate, so it needs the
     * dialog to have been shown first.
     */
    public void setText(String title, String content) {
        textView_dialogTitle.setText(title);
        textView_dialogContent.setText(content);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both branches call the listener before dismiss(), so the listener runs while the
            // dialog is still on screen.
            case R.id.textView_confirm:
                if (confirmListener != null) {
                    confirmListener.confirm();
                }
                dismiss();
                break;
            case R.id.textView_cancle:
                if (confirmListener != null) {
                    confirmListener.canlce();
                }
                dismiss();
                break;

        }
    }
}
