/*
 * Shows the outcome of a status check with an icon, a message and one button, and when that button
 * is pressed reports the status last shown to a StateClickListener. updateDisplay records the
 * status and picks the icon and the button text; since it uses views set in onCreate, it must
 * follow show(). The click hands the recorded status back and closes the dialog, so the listener
 * can act differently for each state.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.StateClickListener;

public class EditStateDialog extends Dialog implements View.OnClickListener {
    private ImageView imageView_checkStatue;
    private TextView textView_checkStatue;
    private TextView textView_yes;


    public static final int CHYECKING = 0;
       public static final int CHECK_SUC = 1;
    public static final int CHYECK_FAILED = -1;

    private StateClickListener stateClickListener;

    /**
     * Defaults to 0, the same value as CHYECKING, if the button is pressed before any
     * updateDisplay call.
     */
    private int checkStatue;

    public EditStateDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_state);

        imageView_checkStatue = findViewById(R.id.imageView_checkStatue);
        textView_checkStatue = findViewById(R.id.textView_checkStatue);
        textView_yes = findViewById(R.id.textView_yes);


        textView_yes.setOnClickListener(this);

    }

    public void addStateClickListener(StateClickListener stateClickListener) {
        this.stateClickListener = stateClickListener;
    }

    public void updateDisplay(int checkStatue, String message) {
        // Stored before the switch, so even an unknown code is what the click reports, although
        // the display then stays unchanged.
        this.checkStatue = checkStatue;

        switch (checkStatue) {
            case CHYECKING:
                imageView_checkStatue.setImageResource(R.mipmap.expert_checking);
                textView_checkStatue.setText(message);
                textView_yes.setText("知道了");

                break;
            case CHYECK_FAILED:
                imageView_checkStatue.setImageResource(R.mipmap.check_failed);
                textView_checkStatue.setText(message);
                textView_yes.setText("重新认证");
                break;

            // Success uses the same icon and button text as the in-progress state; only the
            // message tells them apart.
            case CHECK_SUC:

                imageView_checkStatue.setImageResource(R.mipmap.expert_checking);
                textView_checkStatue.setText(message);
                textView_yes.setText("知道了");
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_yes:

                if (stateClickListener != null) {
                    // The listener receives the raw status, which lets it tell a failed check from
                    // the other states.
                    stateClickListener.stateClicked(checkStatue);

                }
                dismiss();

                break;
        }
    }


}
