/*
 * Shows a month calendar whose weeks start on Monday and reports a tapped date to a
 * SingleDatePickListener, both as display text and as a Date. The calendar opens with today
 * selected, has a lower bound but no upper bound, and sends selections to onDateSelected.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.SingleDatePickListener;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import es.dmoral.toasty.Toasty;

import java.util.Calendar;
import java.util.Date;

public class SingleDatePickDialog extends Dialog implements OnDateSelectedListener {

    Context context;
    SingleDatePickListener singleDatePickListener;

    public SingleDatePickDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_date_pick);
        initView();
    }

    private void initView() {
        MaterialCalendarView mcv = findViewById(R.id.calendar);
        this.initMcv(mcv);

    }

    private void initMcv(MaterialCalendarView mcv) {
        mcv.setShowOtherDates(MaterialCalendarView.SHOW_ALL); //其他月份日期也显示
        mcv.setSelectedDate(new Date());
        mcv.state().edit()
                .setFirstDayOfWeek(Calendar.MONDAY)//设置每周的第一天是周几
                .setMinimumDate(CalendarDay.from(2015, 1, 1))  //设置日历显示的最小日期
                .setMaximumDate((CalendarDay) null) //不限制日历显示的最大日期
                .setCalendarDisplayMode(CalendarMode.MONTHS)//显示模式
                .commit();
        mcv.setSelectionColor(context.getResources().getColor(R.color.colorAccent));
        mcv.setOnDateChangedListener(this); //设置日期选择监听

    }

    public void setSingleDatePickListener(SingleDatePickListener l) {
        this.singleDatePickListener = l;
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // With no listener set, taps are ignored and the dialog stays open.
        if (singleDatePickListener != null) {
            // 日期必须大于今天
            long cal = date.getDate().getTime();  //返回此Date对象以来的毫秒数。
            long today = System.currentTimeMillis();  //返回当前时间（以毫秒为单位）。
            if (cal <= today) {
                Toasty.error(context, "日期必须大于今天").show();
                return;
            }

            // getMonth counts from zero here, hence the +1. The parts are not zero-padded, so
            // month index 2 and day 5 give year-3-5.
            String dateText = date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDay();
            singleDatePickListener.singleDatePickListener(dateText, date.getDate());

            dismiss();
        }
    }
}
