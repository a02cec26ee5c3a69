/*
 * Asks the user to confirm or cancel, with a caller-supplied title and message, and reports the
 * answer to a ConfirmListener. The layout's views are looked up in onCreate, so setText works only
 * after show(). Each button notifies the listener, when one is set, and then closes the dialog, so
 * a second answer cannot follow.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.ConfirmListener;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private ConfirmListener confirmListener;

    private TextView textView_dialogTitle, textView_dialogContent;
    private TextView textView_confirm, textView_cancle;


    public ConfirmDialog(Context context) {
        super(context);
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
     * Needs onCreate to have run, as both text views are assigned there.
     */
    public void setText(String title, String content) {
        textView_dialogTitle.setText(title);
        textView_dialogContent.setText(content);
    }

    @Override
    public void onClick(View v) {
        // Only these two clicks reach the listener; closing the dialog any other way calls neither
        // method from this class.
        switch (v.getId()) {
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
