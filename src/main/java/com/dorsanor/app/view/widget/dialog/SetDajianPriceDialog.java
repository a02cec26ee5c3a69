/*
 * Edits a minimum and a maximum price as text and, on confirm, reports both strings to a
 * PriceSetListener. setPrice fills the two fields and needs onCreate to have run first, because
 * the fields are assigned there. Confirm goes ahead only when both fields are non-empty, a
 * listener is set and correctPrice accepts the pair. The listener gets the raw text, not parsed
 * numbers.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.PriceSetListener;
import com.dorsanor.app.utils.TextUtil;

public class SetDajianPriceDialog extends Dialog implements View.OnClickListener {
    /**
     * Assigned in onCreate, so they are null until the dialog is first shown or created.
     */
    EditText editText_minPrice,editText_maxPrice;

    PriceSetListener priceSetListener;

    public SetDajianPriceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_dajian_price);

        TextView textView_cancle = (TextView) findViewById(R.id.textView_cancle);
        TextView textView_confirm = (TextView) findViewById(R.id.textView_confirm);

        editText_minPrice = findViewById(R.id.editText_minPrice);
        editText_maxPrice = findViewById(R.id.editText_maxPrice);

        textView_cancle.setOnClickListener(this);
        textView_confirm.setOnClickListener(this);
    }

    public void addPriceSetListener(PriceSetListener l){
        this.priceSetListener = l;
    }

    public void setPrice(String minPrice,String maxPrice){
        editText_minPrice.setText(minPrice);
        editText_maxPrice.setText(maxPrice);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.textView_cancle:
                dismiss();
                break;
            case R.id.textView_confirm:
                String minPrice = editText_minPrice.getText().toString();
                String maxPrice = editText_maxPrice.getText().toString();
                // Any failed condition leaves the dialog open with no message. The emptiness
                // checks come before correctPrice, so parsing only runs on non-empty text. "5" and
                // "3" fail here because max is not above min.
                if(!TextUtil.isEmptyString(minPrice)&&
                        !TextUtil.isEmptyString(maxPrice)&&
                        priceSetListener!=null&&correctPrice(minPrice,maxPrice)){
                    priceSetListener.setDajianPrice(minPrice,maxPrice);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Max must be strictly greater than min: 10 and 20 pass, 20 and 20 fail. Text that
     * Integer.parseInt rejects, like "12.5" or values outside int range, fails the check.
     */
    private boolean correctPrice(String minPrice,String maxPrice){
        try {
            int minPrice_int = Integer.parseInt(minPrice);
            int maxPrice_int = Integer.parseInt(maxPrice);

            return maxPrice_int > minPrice_int;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
