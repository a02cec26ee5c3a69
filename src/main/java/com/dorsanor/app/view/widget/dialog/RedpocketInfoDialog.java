package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsanor.app.R;

/**
 * class RedpocketInfoDialog    红包说明Dialog: the rules of red packets and coupons, which the layout
 * holds; "我知道了" closes it.
 */
public class RedpocketInfoDialog extends Dialog implements View.OnClickListener {

    public RedpocketInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redpocket_info);
        // 我知道了
        TextView textView_know = (TextView) findViewById(R.id.textView_know);
        textView_know.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.textView_know) {
            dismiss();
        }
    }
}
