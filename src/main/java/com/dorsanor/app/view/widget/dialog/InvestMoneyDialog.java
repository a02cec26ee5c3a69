/*
 * Collects an amount typed into a text field and passes it, trimmed, to a caller-supplied listener
 * when the confirm view is tapped. The dialog does not dismiss itself or check the text, so the
 * listener decides what happens next, including closing it.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.MsgView;

/**
 * class InvestMoneyDialog  投资Dialog
 */

public class InvestMoneyDialog extends Dialog {
    OnClickListener onClickListener;
    Context context;

    public InvestMoneyDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invest_money);

        // 实例化
        MsgView msgView_investMoney = (MsgView) findViewById(R.id.invest_money);
        // Declared final so the anonymous click handler can read it.
        final EditText editText_money = (EditText) findViewById(R.id.editText_money);

        // 确认
        msgView_investMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at tap time and trimmed, so input made only of spaces reaches
                // the listener as an empty string.
                onClickListener.onClick(editText_money.getText().toString().trim());
            }
        });
    }

    /**
     * OnClickListener    点击事件接口
     */
    public interface OnClickListener {
        /**
         * Receives the trimmed text, which may be empty.
         */
        void onClick(String text);
    }

    /**
     * OnClickListener    点击事件
     *
     * @param onClickListener the onClick listener
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
