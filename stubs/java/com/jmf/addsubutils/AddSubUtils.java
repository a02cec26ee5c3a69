// Stand-in for AddSubUtils (com.jmf.addsubutils, not served by any registry): a "−, number, +"
// control. The buttons step the number by one within 1..Integer.MAX_VALUE; the number can also be
// typed, and getNumber reads it back within those bounds.
package com.jmf.addsubutils;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class AddSubUtils extends LinearLayout implements View.OnClickListener {

    private final int buyMin = 1;
    private final int buyMax = Integer.MAX_VALUE;
    private final int step = 1;
    private final Button subButton;
    private final Button addButton;
    private final EditText numberText;

    public AddSubUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        subButton = new Button(context);
        subButton.setText("-");
        subButton.setOnClickListener(this);
        numberText = new EditText(context);
        numberText.setInputType(InputType.TYPE_CLASS_NUMBER);
        numberText.setGravity(Gravity.CENTER);
        numberText.setText(String.valueOf(buyMin));
        addButton = new Button(context);
        addButton.setText("+");
        addButton.setOnClickListener(this);
        addView(subButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(numberText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(addButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View v) {
        long next = (long) getNumber() + (v == addButton ? step : -step);
        numberText.setText(String.valueOf(Math.max(buyMin, Math.min(buyMax, next))));
        numberText.setSelection(numberText.getText().length());
    }

    public int getNumber() {
        long number;
        try {
            number = Long.parseLong(numberText.getText().toString().trim());
        } catch (NumberFormatException e) {
            number = buyMin;
        }
        return (int) Math.max(buyMin, Math.min(buyMax, number));
    }
}
