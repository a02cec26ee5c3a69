package com.dorsanor.app.view.widget.datePicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dorsanor.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date (and time) picker at the bottom of the screen: year, month and day wheels, and hour and
 * minute wheels when showSpecificTime(true) was called. Confirm hands the pick, kept within the
 * start and end given to the constructor, to the ResultHandler as "yyyy-MM-dd HH:mm" (or
 * "yyyy-MM-dd" without the time).
 */
public class CustomDatePicker extends Dialog implements View.OnClickListener {

    /**
     * Receives the picked time.
     */
    public interface ResultHandler {
        void handle(String time);
    }

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String DATE = "yyyy-MM-dd";
    private final ResultHandler handler;
    private final Calendar startCalendar;
    private final Calendar endCalendar;
    private final Calendar selected = Calendar.getInstance();
    private boolean showSpecificTime;
    private boolean isLoop = true;
    private WheelView wheelView_year, wheelView_month, wheelView_day, wheelView_hour, wheelView_minute;

    /**
     * @param startDate earliest time that can be picked, "yyyy-MM-dd HH:mm"
     * @param endDate   latest time that can be picked, "yyyy-MM-dd HH:mm"
     */
    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        super(context);
        this.handler = handler;
        startCalendar = parse(startDate);
        endCalendar = parse(endDate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_date_picker);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        wheelView_year = (WheelView) findViewById(R.id.wheelView_year);
        wheelView_month = (WheelView) findViewById(R.id.wheelView_month);
        wheelView_day = (WheelView) findViewById(R.id.wheelView_day);
        wheelView_hour = (WheelView) findViewById(R.id.wheelView_hour);
        wheelView_minute = (WheelView) findViewById(R.id.wheelView_minute);
        TextView textView_cancle = (TextView) findViewById(R.id.textView_cancle);
        TextView textView_confirm = (TextView) findViewById(R.id.textView_confirm);
        textView_cancle.setOnClickListener(this);
        textView_confirm.setOnClickListener(this);

        wheelView_year.setOnItemPickListener(new OnItemPickListener() {
            @Override
            public void onItemPicked(int index, Object item) {
                setYearMonth(startCalendar.get(Calendar.YEAR) + index, selected.get(Calendar.MONTH));
            }
        });
        wheelView_month.setOnItemPickListener(new OnItemPickListener() {
            @Override
            public void onItemPicked(int index, Object item) {
                setYearMonth(selected.get(Calendar.YEAR), index);
            }
        });
        wheelView_day.setOnItemPickListener(new OnItemPickListener() {
            @Override
            public void onItemPicked(int index, Object item) {
                selected.set(Calendar.DAY_OF_MONTH, index + 1);
            }
        });
        wheelView_hour.setOnItemPickListener(new OnItemPickListener() {
            @Override
            public void onItemPicked(int index, Object item) {
                selected.set(Calendar.HOUR_OF_DAY, index);
            }
        });
        wheelView_minute.setOnItemPickListener(new OnItemPickListener() {
            @Override
            public void onItemPicked(int index, Object item) {
                selected.set(Calendar.MINUTE, index);
            }
        });
    }

    /**
     * Whether the hour and minute wheels are shown and the result carries the time.
     */
    public void showSpecificTime(boolean show) {
        this.showSpecificTime = show;
    }

    /**
     * Whether the month, day, hour and minute wheels run round (the year wheel never does).
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /**
     * Opens the picker on the given time ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd").
     */
    public void show(String time) {
        show();
        selected.setTimeInMillis(clamp(parse(time)).getTimeInMillis());

        List<String> years = new ArrayList<>();
        for (int year = startCalendar.get(Calendar.YEAR); year <= endCalendar.get(Calendar.YEAR); year++) {
            years.add(year + "年");
        }
        wheelView_year.setAdapter(new ArrayWheelAdapter(years));
        wheelView_year.setCurrentItem(selected.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR));
        wheelView_month.setCanLoop(isLoop);
        wheelView_month.setAdapter(new ArrayWheelAdapter(numbers(1, 12, "月")));
        wheelView_month.setCurrentItem(selected.get(Calendar.MONTH));
        wheelView_day.setCanLoop(isLoop);
        showDays();
        wheelView_hour.setCanLoop(isLoop);
        wheelView_hour.setAdapter(new ArrayWheelAdapter(numbers(0, 23, "时")));
        wheelView_hour.setCurrentItem(selected.get(Calendar.HOUR_OF_DAY));
        wheelView_minute.setCanLoop(isLoop);
        wheelView_minute.setAdapter(new ArrayWheelAdapter(numbers(0, 59, "分")));
        wheelView_minute.setCurrentItem(selected.get(Calendar.MINUTE));
        wheelView_hour.setVisibility(showSpecificTime ? View.VISIBLE : View.GONE);
        wheelView_minute.setVisibility(showSpecificTime ? View.VISIBLE : View.GONE);
    }

    /**
     * A new year or month keeps the day where that month has it, else takes its last day.
     */
    private void setYearMonth(int year, int month) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, year);
        selected.set(Calendar.MONTH, month);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        showDays();
    }

    private void showDays() {
        wheelView_day.setAdapter(new ArrayWheelAdapter(numbers(1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), "日")));
        wheelView_day.setCurrentItem(selected.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /**
     * "01月" to "12月" and the like: from to to, two digits, with the unit.
     */
    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add((i < 10 ? "0" + i : "" + i) + unit);
        }
        return list;
    }

    private Calendar clamp(Calendar calendar) {
        if (calendar.before(startCalendar)) {
            return (Calendar) startCalendar.clone();
        }
        if (calendar.after(endCalendar)) {
            return (Calendar) endCalendar.clone();
        }
        return calendar;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; anything else is now.
     */
    private static Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        for (String pattern : new String[]{DATE_TIME, DATE}) {
            try {
                calendar.setTime(new SimpleDateFormat(pattern).parse(time));
                return calendar;
            } catch (ParseException | NullPointerException e) {
                // try the next pattern
            }
        }
        return calendar;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_cancle:
                dismiss();
                break;
            case R.id.textView_confirm:
                Calendar picked = clamp(selected);
                String pattern = showSpecificTime ? DATE_TIME : DATE;
                if (handler != null) {
                    handler.handle(new SimpleDateFormat(pattern).format(picked.getTime()));
                }
                dismiss();
                break;
        }
    }
}
