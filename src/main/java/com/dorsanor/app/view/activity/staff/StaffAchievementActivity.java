/*
 * Shows a staff member's sales results for a chosen time span as two totals and a line chart. The
 * span comes from one of three paths: the radio group of fixed periods, the calendar dialog, or a
 * tab switch between the order series and the amount series. Every one of these paths ends in
 * getPeriodTime, which sets startTime and endTime in seconds, rewrites the period label and asks
 * the presenter for data. The presenter answers through getStaffAchivementSuc, which passes the
 * bean to setLineData to draw the chart. The fields datePeriod, startTime, endTime and type are
 * the shared state that each request and redraw reads.
 */
package com.dorsanor.app.view.activity.staff;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.staff.StaffAchivementBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.staff.StaffAchivementView;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class StaffAchievementActivity extends BaseActivity implements View.OnClickListener, StaffAchivementView, RadioGroup.OnCheckedChangeListener, CalendarDatePickListener, TabLayout.OnTabSelectedListener {

    @Inject
    StaffPresenter staffPresenter;
    TextView textView_datePeriod;
    ImageView imageView_calendar;
    RadioGroup radioGroup_datePeriod;
    LineChart lineChart_staffAchivement;
    TextView textView_orderCount;
    TextView textView_orderAmount;
    TabLayout tabLayout_staffAchivement;

    private CalendarDialog calendarDialog;
    /**
     * Period key checked by getPeriodTime. It starts as "today" so the first load covers the
     * current day, and an empty string means a custom range taken from the calendar dialog.
     */
    private String datePeriod = "today";
    /**
     * Start and end of the range in Unix seconds (Date milliseconds divided by 1000), sent to the
     * presenter as strings.
     */
    private int startTime;
    private int endTime;
    /**
     * Selects which series setLineData plots: ORDER picks getY1 and any other value picks getY2.
     * It is set to ORDER in initView and changed by onTabSelected.
     */
    private String type;//"order,amount"
    /**
     * Tab titles; index 0 maps to ORDER and index 1 to AMOUNT in onTabSelected.
     */
    private String[] titles = {"订单数", "销售金额"};

    private final String ORDER = "order";
    private final String AMOUNT ="amount";

    public static void start(Context context) {
        context.startActivity(new Intent(context, StaffAchievementActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.staffAchievement));
        // Must be set before getPeriodTime triggers a load, because setLineData calls type.equals
        // and would fail on null.
        type=ORDER;
        imageView_calendar.setOnClickListener(this);
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        initTablayout();
        initLineChart();
        // Runs the first load for the default period.
        getPeriodTime();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_staff_myachivement;
    }


    private void getAchivement() {
        // Times are passed as decimal strings of seconds, and the result comes back through
        // getStaffAchivementSuc or onFail on this activity.
        staffPresenter.getStaffAchivement(MyApplication.getInstance().getToken(), datePeriod, startTime + "", endTime + "", this);
    }

    private void initTablayout() {
        tabLayout_staffAchivement = findViewById(R.id.tabLayout_staffAchivement);
        tabLayout_staffAchivement.setTabMode(TabLayout.MODE_FIXED);
        tabLayout_staffAchivement.setTabTextColors(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.lightYellow));
        tabLayout_staffAchivement.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.lightYellow));

        // The listener is attached before the tabs are added. Position 0 is the order count tab
        // and position 1 the amount tab, matching onTabSelected.
        tabLayout_staffAchivement.setOnTabSelectedListener(this);
        tabLayout_staffAchivement.addTab(tabLayout_staffAchivement.newTab().setText(titles[0]));
        tabLayout_staffAchivement.addTab(tabLayout_staffAchivement.newTab().setText(titles[1]));
    }

    private void initLineChart() {
        lineChart_staffAchivement.setDrawGridBackground(false);
        lineChart_staffAchivement.getDescription().setEnabled(false);
        // no description text
        lineChart_staffAchivement.setTouchEnabled(true);
        // enable touch gestures
        lineChart_staffAchivement.setDragEnabled(true);
        lineChart_staffAchivement.setScaleEnabled(true);
        // enable scaling and dragging
        lineChart_staffAchivement.setPinchZoom(true);
        XAxis xAxis;
        YAxis leftAxis;
        xAxis = lineChart_staffAchivement.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // One unit of padding on each side of the x range, so the first and last points sit away
        // from the chart edges.
        xAxis.setSpaceMin(1f);
        xAxis.setSpaceMax(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);

        leftAxis = lineChart_staffAchivement.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines

        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        lineChart_staffAchivement.getAxisRight().setEnabled(false);

        // Initial animation; setLineData replays shorter animations on each redraw.
        lineChart_staffAchivement.animateX(2500);
        Legend l = lineChart_staffAchivement.getLegend();
        l.setForm(Legend.LegendForm.LINE);
    }

    private void setLineData(StaffAchivementBean staffAchivementBean) {

        textView_orderCount.setText(staffAchivementBean.getOrder_count() + "");
        textView_orderAmount.setText("¥" + staffAchivementBean.getOrder_price());

        staffAchivementBean.getX().split(",");

        // Example: with type ORDER and getY1 "3,5,0", the loop below builds entries (0,3), (1,5)
        // and (2,0); each entry's x is its index, not a value from getX. An empty string splits to
        // a single "", and Float.parseFloat then throws NumberFormatException.
        String[] yValues = null;
        String label = "";

        if (type.equals(ORDER)) {

            yValues = staffAchivementBean.getY1().split(",");
            label = "订单量";

        } else {

            yValues = staffAchivementBean.getY2().split(",");
            label = "销售金额";

        }

        ArrayList<Entry> values = new ArrayList<Entry>();

        for (int i = 0; i < yValues.length; i++) {
            float val = (float) Float.parseFloat(yValues[i]);
            values.add(new Entry(i, val));
        }

        // After the first response the chart already holds one data set, so only its values and
        // label are swapped and its styling is kept. The two notify calls make the chart recompute
        // its ranges before drawing.
        if (lineChart_staffAchivement.getData() != null &&
                lineChart_staffAchivement.getData().getDataSetCount() > 0) {
            LogUtil.LogDebug("mChart.getData().getDataSetCount()=" + lineChart_staffAchivement.getData().getDataSetCount());
            LineDataSet set1 = (LineDataSet) lineChart_staffAchivement.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.setLabel(label);
            lineChart_staffAchivement.getData().notifyDataChanged();
            lineChart_staffAchivement.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, label);

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setCircleColor(Color.YELLOW);
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            // create a data object with the data sets
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            LineData data = new LineData(dataSets);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            lineChart_staffAchivement.setData(data);
            lineChart_staffAchivement.getData().notifyDataChanged();
            lineChart_staffAchivement.notifyDataSetChanged();
        }

        lineChart_staffAchivement.animateX(1000, Easing.EasingOption.Linear);
        lineChart_staffAchivement.animateY(1000, Easing.EasingOption.Linear);
    }


    @Override
    public void onClick(View v) {
        // Only the calendar icon is registered for clicks on this listener.
        if (v.getId() == R.id.imageView_calendar) {
            showDialog();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each fixed-period button stores its key and reloads; an unknown id leaves the state
        // untouched.
        switch (checkedId) {
            case R.id.radioButton_month:
                datePeriod = CommonConstan.MONTH;
                getPeriodTime();
                break;

            case R.id.radioButton_season:
                datePeriod = CommonConstan.SEASON;
                getPeriodTime();
                break;

            case R.id.radioButton_today:
                datePeriod = CommonConstan.TODAY;
                getPeriodTime();
                break;

            case R.id.radioButton_week:
                datePeriod = CommonConstan.WEEK;
                getPeriodTime();
                break;

            case R.id.radioButton_year:
                datePeriod = CommonConstan.YEAR;
                getPeriodTime();
                break;

        }
    }

    /**
     * Chooses the range by comparing datePeriod with literal strings, so the CommonConstan values
     * set in onCheckedChanged must match them. An empty or other key matches no branch and keeps
     * the existing startTime and endTime, which is how a calendar range survives.
     */
    private void getPeriodTime() {
        if (datePeriod.equals("today")) {
            startTime = (int) (DateUtil.getCurrentDayStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentDayEndTime().getTime() / 1000);
        } else if (datePeriod.equals("week")) {
            // The week helper returns the range as "start,end"; both parts are parsed as ints, and
            // a missing part or non-numeric text throws.
            String weekPeriodTime = DateUtil.getWeekPeriod();
            String[] times = weekPeriodTime.split(",");
            startTime = Integer.parseInt(times[0]);
            endTime = Integer.parseInt(times[1]);
        } else if (datePeriod.equals("month")) {
            startTime = (int) (DateUtil.getCurrentMonthStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentMonthEndTime().getTime() / 1000);
        } else if (datePeriod.equals("season")) {
            startTime = (int) (DateUtil.getCurrentQuarterStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentQuarterEndTime().getTime() / 1000);
        } else if (datePeriod.equals("year")) {
            startTime = (int) (DateUtil.getCurrentYearStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentYearEndTime().getTime() / 1000);
        }
        // The long literal 1000l widens to long before multiplying; in int arithmetic a value near
        // 1,700,000,000 seconds times 1000 would overflow.
        textView_datePeriod.setText(DateUtil.transDateToString2(startTime * 1000l) + "至" + DateUtil.transDateToString2(endTime * 1000l));
        LogUtil.LogDebug("getPeriodTime  periodTag=" + datePeriod + ",startTime=" + startTime + ",endTime=" + endTime);

        // Every path that changes the period, range or tab ends here, so each change issues one
        // request.
        getAchivement();
    }


    private void showDialog() {
        // The dialog is built and configured once and then reused, so later opens keep the picker
        // listener and window settings.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(StaffAchievementActivity.this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);

            calendarDialog.show();
            // The window is adjusted after the first show(): pinned to the bottom, full width, and
            // given a plain background drawable.
            Window dialogWindow = calendarDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());

        } else {
            calendarDialog.show();
        }

    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String StartDateStr, String endDateStr) {
        textView_datePeriod.setText(StartDateStr + "至" + endDateStr);
        // Clearing the key makes getPeriodTime skip every branch, so the times parsed below are
        // used as they are and the label is rebuilt from them.
        datePeriod = "";
        startTime = DateUtil.getStartTime(StartDateStr);
        endTime = DateUtil.getEndTime(endDateStr);

        getPeriodTime();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 plots order counts and any other position plots amounts. Reloading refetches data
        // for the current range rather than reusing the previous response.
        if (tab.getPosition() == 0) {
            type = ORDER;
        } else {
            type = AMOUNT;
        }
        getPeriodTime();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void getStaffAchivementSuc(StaffAchivementBean staffAchivementBean) {
        // A null bean is ignored and the chart keeps its last data.
        if (staffAchivementBean != null) {
            setLineData(staffAchivementBean);
        }
    }

    @Override
    public void onFail(String msg) {

    }
}
