/*
 * Collects a single code from the user and reports it to an ActiveListener together with a mode
 * number. The layout is inflated in onCreate, which runs on the first show(), so setType (which
 * relabels the prompt for mode 0 or for any other mode) only works once the dialog has been shown.
 * The confirm button forwards non-empty input and then closes the dialog, while the delete icon
 * just closes it.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.ActiveListener;
import com.dorsanor.app.utils.TextUtil;

public class ActiveSellerDialog extends Dialog implements View.OnClickListener {
    TextView textView_title;
    TextView textView_tag;
    EditText editText_code;

    ActiveListener activeListener;

    /**
     * Mode passed back unchanged with the entered code; 0 selects the first pair of labels and
     * every other value selects the second pair.
     */
    int type;

    public ActiveSellerDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_active_seller);
        textView_title=findViewById(R.id.textView_title);
        textView_tag=findViewById(R.id.textView_tag);
        editText_code=findViewById(R.id.editText_code);

        Button button_confirm=findViewById(R.id.button_confirm);
        ImageView imageView_delete=findViewById(R.id.imageView_delete);

        button_confirm.setOnClickListener(this);
        imageView_delete.setOnClickListener(this);

    }

    /**
     * Stores the mode even for values other than 0 and 1, which all share the second labels and
     * are reported as given.
     */
    public void setType(int type) {
        this.type = type;
        if (type == 0) {
            textView_title.setText("请输入服务商ID");
            textView_tag.setText("服务商ID");
        } else {
            textView_title.setText("请输入激活码");
            textView_tag.setText("激活码");
        }
    }

    public void setActiveListener(ActiveListener activeListener) {
        this.activeListener = activeListener;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.button_confirm:
                String code = editText_code.getText().toString();
                // With empty input or no listener the callback is skipped, but the dialog still
                // dismisses, so the typed text is not reported anywhere.
                if (activeListener != null && !TextUtil.isEmptyString(code)) {
                    activeListener.onActiveSeller(type, code);

                }
                dismiss();

                break;
            case R.id.imageView_delete:
                dismiss();
                break;
        }
    }


}
