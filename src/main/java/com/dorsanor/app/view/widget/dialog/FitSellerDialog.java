/*
 * Turns radio button choices into two numeric filter codes and hands them to a
 * SellerFilterListener. The codes are read only when confirm is pressed, so changes to the radio
 * buttons have no effect until then. The cancel icon closes the dialog without reporting anything.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.SellerFilterListener;

public class FitSellerDialog extends Dialog implements View.OnClickListener {
    RadioButton radioButton_vipSeller;
    RadioButton radioButton_freeSeller;
    RadioButton radioButton_downFiter;


    /**
     * Both codes are recomputed from the radio buttons on every confirm before being reported, so
     * these starting values are replaced before any report.
     */
    int selleType=1;
    int incomeType=1;

    SellerFilterListener sellerFilterListener;

    public FitSellerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fit_sellers);
        ImageView imageView_cancle=findViewById(R.id.imageView_cancle);
        Button button_confirm=findViewById(R.id.button_confirm);
        radioButton_vipSeller=findViewById(R.id.radioButton_vipSeller);
        radioButton_freeSeller=findViewById(R.id.radioButton_freeSeller);
        radioButton_downFiter=findViewById(R.id.radioButton_downFiter);
        imageView_cancle.setOnClickListener(this);

        button_confirm.setOnClickListener(this);
    }

    public void setSellerFilterListener(SellerFilterListener sellerFilterListener) {
        this.sellerFilterListener = sellerFilterListener;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.button_confirm:
                // Seller type is 1 when the VIP button is checked and 2 in every other case,
                // including when no button of that group is checked.
                if(radioButton_vipSeller.isChecked()){
               selleType=1;

                }else{

                    selleType=2;

                }

                // Income type is 1 when the downFiter button is checked and 0 otherwise; for
                // example, VIP checked with downFiter unchecked reports (1, 0).
                if(radioButton_downFiter.isChecked()){
                    incomeType=1;
                }else{

                    incomeType=0;
                }
                if(sellerFilterListener!=null){

                    sellerFilterListener.onFilter(selleType,incomeType);

                }

                // Dismisses whether or not a listener was set.
                dismiss();

                break;
            case R.id.imageView_cancle:
                dismiss();
                break;
        }

    }


}
