/*
 * Shows the state of a review through an icon, a message and up to two buttons, and relays the
 * button pressed to an OnCheckListener. updateDisplay switches between the in-progress look, which
 * has only one button, and the failed look, which has both. It touches views set in onCreate, so
 * it has to follow show(). Either button calls the listener, if one is set, and then closes the
 * dialog.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.OnCheckListener;

public class CheckExpertDataDialog extends Dialog implements View.OnClickListener {
    private ImageView imageView_checkStatue;
    private TextView textView_checkStatue;
    private TextView textView_yes, textView_no;

    /**
     * Status codes accepted by updateDisplay; any other value leaves the display as it was.
     */
    public static final int CHYECKING = 1;
    public static final int CHYECK_FAILED = -1;

    private OnCheckListener onCheckListener;


    public CheckExpertDataDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_expertdata_check);

        imageView_checkStatue = findViewById(R.id.imageView_checkStatue);
        textView_checkStatue = findViewById(R.id.textView_checkStatue);
        textView_yes = findViewById(R.id.textView_yes);
        textView_no = findViewById(R.id.textView_no);


        textView_yes.setOnClickListener(this);
        textView_no.setOnClickListener(this);

    }

    public void addOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    /**
     * The message is shown as given in both states; only the icon and the buttons differ.
     */
    public void updateDisplay(int checkStatue, String message) {

        switch (checkStatue) {
            case CHYECKING:
                imageView_checkStatue.setImageResource(R.mipmap.expert_checking);
                textView_checkStatue.setText(message);
                // Hiding the yes button leaves only the no button, so while the review is in
                // progress the user can only reach onCancle.
                textView_yes.setVisibility(View.GONE);
                textView_no.setText("知道了");

                break;
            case CHYECK_FAILED:

                imageView_checkStatue.setImageResource(R.mipmap.check_failed);
                textView_checkStatue.setText(message);
                // Makes the yes button visible again, since an earlier in-progress display may
                // have hidden it.
                textView_yes.setVisibility(View.VISIBLE);

                textView_yes.setText("重新认证");
                textView_no.setText("以后认证");
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Yes maps to onResubmit and no maps to onCancle, each followed by dismiss().
            case R.id.textView_yes:
                if (onCheckListener != null) {
                    onCheckListener.onResubmit();

                }
                dismiss();

                break;
            case R.id.textView_no:
                if (onCheckListener != null) {
                    onCheckListener.onCancle();
                }
                dismiss();
                break;
        }
    }


}
