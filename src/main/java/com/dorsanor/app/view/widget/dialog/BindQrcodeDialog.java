/*
 * Asks for a QR code string and hands it to an OnConfirmListener when the bind button is pressed.
 * The input is checked on each press: an empty field or a missing listener shows an error toast
 * and leaves the dialog open, and otherwise the code is passed on and the dialog closes.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.OnConfirmListener;
import com.dorsanor.app.utils.TextUtil;

import es.dmoral.toasty.Toasty;

public class BindQrcodeDialog extends Dialog implements View.OnClickListener {
    Context context;
    EditText editText_qrcode;
    OnConfirmListener onConfirmListener;

    public BindQrcodeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_qrcode);

        editText_qrcode = findViewById(R.id.editText_qrcode);
        Button button_bind = findViewById(R.id.button_bind);


        button_bind.setOnClickListener(this);
    }

    public void addConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_bind:
                String qrcode = editText_qrcode.getText().toString();
                // Returning here instead of breaking keeps the dialog up so the user can correct
                // the field; a missing listener produces the same toast as empty input.
                if (TextUtil.isEmptyString(qrcode) || onConfirmListener == null) {
                    Toasty.error(context, "请填写二维码后再绑定").show();

                    return;
                }
                onConfirmListener.confirmBindQrcode(qrcode);
                dismiss();
                break;
        }
    }
}
