/*
 * Lets the user pick a start day and an end day on a month calendar and reports both, as Date
 * values and as text, to a CalendarDatePickListener. Tapping a date field sets selectCount so that
 * the next calendar selection fills that field. onDateSelected writes the chosen day into the
 * matching Date and text field. The confirm button checks that both fields have text and that the
 * end is not before the start, then calls the listener and closes. The calendar widget is
 * configured once, from initView, during onCreate.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import es.dmoral.toasty.Toasty;

import java.util.Calendar;
import java.util.Date;

public class CalendarDialog extends Dialog implements View.OnClickListener, OnDateSelectedListener {

    private Context context;
    private CalendarDatePickListener calendarDatePickListener;

    private EditText editText_startDate, editText_endDate;

    // 1 = next selection is the start date, 2 = next selection is the end date
    private int selectCount;

    /**
     * Set only by onDateSelected, in step with the text shown in the matching field.
     */
    private Date startDate, endDate;

    MaterialCalendarView mcv;

    public CalendarDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calendar);

        initView();


    }

    /**
     * Must run from onCreate after setContentView, since every lookup depends on the inflated
     * layout.
     */
    private void initView() {
        mcv = findViewById(R.id.calendar);
        editText_startDate = findViewById(R.id.editText_startDate);
        editText_endDate = findViewById(R.id.editText_endDate);

        Button button_confirm = findViewById(R.id.button_confirm);

        initMcv();

        editText_startDate.setOnClickListener(this);
        editText_endDate.setOnClickListener(this);
        button_confirm.setOnClickListener(this);

    }

    private void initMcv() {
        mcv.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        // Highlights today on open; the selection listener is attached only at the end of this
        // method, so this does not fill the start field.
        mcv.setSelectedDate(new Date());

        // Weeks start on Monday, and only days from the fixed minimum on can be shown.
        mcv.state()
                .edit()
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setMinimumDate(CalendarDay.from(2015, 1, 1))
                .setMaximumDate((CalendarDay) null)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        mcv.setSelectionColor(context.getResources().getColor(R.color.colorAccent));
        mcv.setOnDateChangedListener(this);
    }


    public void addDatePickerListener(CalendarDatePickListener calendarDatePickListener) {
        this.calendarDatePickListener = calendarDatePickListener;
    }

    /**
     * Usable only after onCreate, because mcv is assigned there.
     */
    public void initDate() {
        mcv.setSelectedDate(new Date());
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Setting 0 means the next selection raises the counter to 1 and fills the start
            // field; the end field sets 1, so its next selection reaches 2.
            case R.id.editText_startDate:
                selectCount = 0;
                break;
            case R.id.editText_endDate:
                selectCount = 1;

                break;
            case R.id.button_confirm:
                String startTime = editText_startDate.getText().toString();
                String endTime = editText_endDate.getText().toString();
                LogUtil.LogDebug("startTime=" + startTime + ",endTime=" + endTime);
                // Emptiness is checked on the field text, not on the Date fields; onDateSelected
                // writes each Date together with its text.
                if (TextUtil.isEmptyString(startTime) || TextUtil.isEmptyString(endTime)) {
                    Toasty.error(context, "请选择开始和结束日期").show();
                    return;
                }

                // Compares milliseconds, so two equal days pass and a single-day range is
                // accepted.
                if (endDate.getTime() < startDate.getTime()) {
                    Toasty.error(context, "结束日期不能小于开始日期").show();
                    return;
                }

                if (calendarDatePickListener != null) {
                    calendarDatePickListener.DatePickerSuc(startDate, endDate, startTime, endTime);
                }


                dismiss();

                break;
        }

    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // The counter starts at 0, so without tapping a field the first selection sets the start
        // and the second sets the end. From the third selection on, counts above 2 change nothing
        // until a field is tapped again. For example, tapping the end field sets 1, and the next
        // selection makes it 2 and stores the end date.
        selectCount += 1;
        if (selectCount == 1) {
            startDate = date.getDate();
            // Text has the form year-month-day with no zero padding, and the month shown is
            // getMonth() plus 1.
            editText_startDate.setText(date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDay());

        } else if (selectCount == 2) {
            endDate = date.getDate();
            editText_endDate.setText(date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDay());

        }
    }
}
