/*
 * Offers card types as radio buttons. As soon as one is checked, it reports a numeric type code
 * and a label to a TimecardTypeCheckedListener and closes.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.TimecardTypeCheckedListener;

public class TimecardTypeDialog extends Dialog implements RadioGroup.OnCheckedChangeListener {
    TimecardTypeCheckedListener timecardTypeCheckedListener;

    public TimecardTypeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_timecard_type);

        RadioGroup radioGroup_cardType = findViewById(R.id.radioGroup_cardType);
        radioGroup_cardType.setOnCheckedChangeListener(this);

    }

    public void setTimecardTypeCheckedListener(TimecardTypeCheckedListener l) {
        this.timecardTypeCheckedListener = l;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // With no listener, the check change is ignored and the dialog stays open.
        if (timecardTypeCheckedListener == null) return;
        switch (checkedId) {
            // Codes run from 1 to 4 for radioButton_yearcard, radioButton_halfyearcard,
            // radioButton_quartercard and radioButton_monthcard, in that order. Each code is sent
            // with its label string.
            case R.id.radioButton_yearcard:
                timecardTypeCheckedListener.OnCardTypeCheked(1, "年卡");
                dismiss();
                break;
            case R.id.radioButton_halfyearcard:
                timecardTypeCheckedListener.OnCardTypeCheked(2, "半年卡");
                dismiss();
                break;
            case R.id.radioButton_quartercard:
                timecardTypeCheckedListener.OnCardTypeCheked(3, "季度卡");
                dismiss();
                break;
            case R.id.radioButton_monthcard:
                timecardTypeCheckedListener.OnCardTypeCheked(4, "月卡");
                dismiss();
                break;
            // Any other id, including -1 when the group is cleared, closes the dialog without a
            // callback.
            default:
                dismiss();
                break;
        }
    }
}
