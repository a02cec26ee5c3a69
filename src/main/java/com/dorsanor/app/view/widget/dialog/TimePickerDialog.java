/*
 * Lets the user pick a start time and an end time on two HMPickerView wheels and, on confirm,
 * hands both time strings to a TimePickerListener. Confirm first parses the hour and minute of
 * each picker into the four int fields, then validityTime compares them. Those fields only hold
 * meaningful values during a confirm.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.TimePickerListener;
import com.dorsanor.app.view.widget.HMPickerView;

import es.dmoral.toasty.Toasty;

public class TimePickerDialog extends Dialog implements View.OnClickListener {

    Context context;
    TimePickerListener timePickerListener;

    HMPickerView timePicker_start, timePicker_end;

    /**
     * Written in onClick just before validityTime reads them, and used nowhere else.
     */
    int starthourOfDay,startminute,endhourOfDay,endminute;

    public TimePickerDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_picker);

        timePicker_start = findViewById(R.id.timePicker_start);
        timePicker_end = findViewById(R.id.timePicker_end);

        TextView textView_cancle = (TextView) findViewById(R.id.textView_cancle);
        TextView textView_confirm = (TextView) findViewById(R.id.textView_confirm);

        textView_cancle.setOnClickListener(this);
        textView_confirm.setOnClickListener(this);
    }

    public void setTimePickerListener(TimePickerListener l) {
        this.timePickerListener = l;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_cancle:
                dismiss();
                break;
            case R.id.textView_confirm:
                String m1 = timePicker_start.getMinute();
                String m2 = timePicker_end.getMinute();
                // Drops one leading zero from the minute text before parsing, so "05" becomes "5"
                // and "00" becomes "0".
                String minute = m1.startsWith("0")?m1.substring(1):m1;
                String minute_end = m2.startsWith("0")?m2.substring(1):m2;
                starthourOfDay = Integer.parseInt(timePicker_start.getHour());
                startminute = Integer.parseInt(minute);
                endhourOfDay = Integer.parseInt(timePicker_end.getHour());
                endminute = Integer.parseInt(minute_end);

                // An invalid range shows a toast and returns without dismissing, so the user can
                // adjust the wheels.
                if(!validityTime()){
                    Toasty.error(context,"请选择有效时间").show();
                    return;
                }

                // The listener receives the pickers' own getTime text, not the parsed numbers.
                String timeStart = timePicker_start.getTime();
                String timeEnd = timePicker_end.getTime();

                if (timePickerListener != null) {
                    timePickerListener.TimePicked(timeStart, timeEnd);
                }
                dismiss();
                break;
        }
    }

    /**
     * End must be strictly later than start within the same day. 9:30 to 9:45 passes, 9:30 to 9:30
     * fails, and 22:00 to 01:00 fails because ranges past midnight are not allowed.
     */
    private boolean validityTime(){
        if(endhourOfDay > starthourOfDay){
            return true;
        }else {
            if(endhourOfDay == starthourOfDay){
                if(endminute > startminute){
                    return true;
                }else {
                    return false;
                }
            }else {
                return false;
            }
        }
    }
}
