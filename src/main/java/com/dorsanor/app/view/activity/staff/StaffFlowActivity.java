/*
 * Shows an added-count total and a line chart for a chosen time range, and fetches the numbers
 * through StaffPresenter. initView() registers the click and radio listeners, sets up the chart
 * and then requests the default "today" range. A radio choice or a calendar pick sets datePeriod,
 * startTime and endTime, and the request sends these with the stored token. The presenter answers
 * through getStaffFlowSuc(), which writes the total and rebuilds the chart points and x labels;
 * the failure callback does nothing.
 */
package com.dorsanor.app.view.activity.staff;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.staff.StaffFlowBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.staff.StaffFlowView;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

public class StaffFlowActivity extends BaseActivity implements View.OnClickListener, CalendarDatePickListener, RadioGroup.OnCheckedChangeListener, StaffFlowView {
    @BindView(R.id.relativLayout_newAddFlowCount)
    RelativeLayout relativLayout_newAddFlowCount;
    @BindView(R.id.textView_newAddFlowCount)
    TextView textView_newAddFlowCount;
    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;
    /**
     * The chart has no binding annotation and is set with findViewById in initView(), which must
     * happen before initLineChart() touches it.
     */
    LineChart mChart;
    @BindView(R.id.radioGroup_datePeriod)
    RadioGroup radioGroup_datePeriod;

    @Inject
    StaffPresenter staffPresenter;

    private CalendarDialog calendarDialog;

    /**
     * getPeriodTime() compares this value with the literal strings "today", "week", "month",
     * "season" and "year". A calendar pick sets it to an empty string, which matches none of them.
     */
    private String datePeriod = "today";

    /**
     * These start and end times are sent to the presenter as decimal strings; the dividing
     * branches turn milliseconds into seconds, so 86,400,000 ms becomes 86400.
     */
    private int startTime;
    private int endTime;

    public static void start(Context context) {
        context.startActivity(new Intent(context, StaffFlowActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_flow;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.sellerFlow));

        mChart = findViewById(R.id.lineChart_sellerFlow);


        relativLayout_newAddFlowCount.setOnClickListener(this);
        imageView_calendar.setOnClickListener(this);
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        initLineChart();

        // This first request uses the "today" default, because no radio button has been checked
        // yet.
        getPeriodTime();
    }

    private void initLineChart() {
        // background color
        mChart.setDrawGridBackground(false);

        // disable description text
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);
        XAxis xAxis = mChart.getXAxis();
        //设置X轴显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴虚线
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        // One unit of padding on each side of the x range keeps the first and last points away
        // from the chart edges, so the axis can reach values like -1 beyond the data.
        xAxis.setSpaceMin(1f);
        xAxis.setSpaceMax(1f);

        // vertical grid lines 是否绘制网格线
        xAxis.setDrawGridLines(false);
        //避免首尾标签被裁剪
        xAxis.setAvoidFirstLastClipping(true);

        YAxis mYAxis = mChart.getAxisLeft();
        //清除图表上的所有限制线
        mYAxis.removeAllLimitLines();
        //设置Y轴虚线
        mYAxis.enableGridDashedLine(10f, 10f, 0f);
        //不绘制Y轴的0线
        mYAxis.setDrawZeroLine(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        //默认动画
        mChart.animateX(2500);

        // The initial 2500 ms animation plays on the still-empty chart, and each data load replays
        // shorter 1000 ms animations.
        Legend l = mChart.getLegend();

        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);

    }

    private void showDialog() {
        // The dialog is built, given its listener and styled only once. Its window is configured
        // after the first show(), and later calls just show the same instance, which keeps those
        // settings.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.show();
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置窗口宽度为充满全屏
            window.setBackgroundDrawable(new BitmapDrawable());//这句就是设置dialog背景透明
        } else {
            calendarDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the calendar icon is handled; clicks on the count layout, which also has this
        // listener, fall through to the default case and do nothing.
        switch (v.getId()) {
            case R.id.imageView_calendar:
                showDialog();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Every known radio button sets the period and fetches again at once; any other id changes
        // nothing.
        switch (i) {
            case R.id.radioButton_today:
                datePeriod = CommonConstan.TODAY;
                getPeriodTime();
                break;

            case R.id.radioButton_week:
                datePeriod = CommonConstan.WEEK;
                getPeriodTime();
                break;

            case R.id.radioButton_month:
                datePeriod = CommonConstan.MONTH;
                getPeriodTime();
                break;

            case R.id.radioButton_season:
                datePeriod = CommonConstan.SEASON;
                getPeriodTime();
                break;

            case R.id.radioButton_year:
                datePeriod = CommonConstan.YEAR;
                getPeriodTime();
                break;

            default:
                break;
        }
    }

    /**
     * Sets startTime and endTime from datePeriod and then requests data. If datePeriod matches no
     * branch, both fields keep their earlier values and that earlier range is sent again.
     */
    private void getPeriodTime() {
        if (datePeriod.equals("today")) {
            startTime = (int) (DateUtil.getCurrentDayStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentDayEndTime().getTime() / 1000);

        } else if (datePeriod.equals("week")) {
            // The week range arrives as a single "start,end" string and is parsed as is, without
            // dividing by 1000, so the string must already hold the values to send. A part that is
            // not an integer throws NumberFormatException.
            String weekPeriodTime = DateUtil.getWeekPeriod();

            String[] weekTimes = weekPeriodTime.split(",");

            startTime = Integer.parseInt(weekTimes[0]);
            endTime = Integer.parseInt(weekTimes[1]);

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

        LogUtil.LogDebug("getPeriodTime  periodTag=" + datePeriod + ",startTime=" + startTime + ",endTime=" + endTime);

        String token = MyApplication.getInstance().getToken();
        // With no token no request is made, so the chart and total keep their last values.
        if (token != null) {
            staffPresenter.getStaffFlow(token, "" + startTime, "" + endTime, datePeriod, StaffFlowActivity.this);
        }

    }

    /**
     * Unlike getPeriodTime(), this recomputes nothing and sends the start and end already set by
     * DatePickerSuc(), together with the period string it cleared.
     */
    private void getDataByCalendar() {
        String token = MyApplication.getInstance().getToken();
        if (token != null) {
            LogUtil.LogDebug("getPeriodTime  periodTag=" + datePeriod + ",startTime=" + startTime + ",endTime=" + endTime);
            staffPresenter.getStaffFlow(token, "" + startTime, "" + endTime, datePeriod, StaffFlowActivity.this);
        }
    }

    //设置折线数据
    private void setLineData(StaffFlowBean staffFlow) {
        // The labels are installed before the points, so the label at index i names the point at x
        // = i.
        changeLabels(staffFlow.getLabel().split(","));

        String[] sellerFlowStrings = staffFlow.getAdd_count().split(",");

        ArrayList<Entry> values = new ArrayList<>();

        // Each comma-separated count becomes a point whose x is its position; for example, "3,5,2"
        // gives (0,3), (1,5) and (2,2). Every part must parse as a float.
        for (int i = 0; i < sellerFlowStrings.length; i++) {

            float val = Float.parseFloat(sellerFlowStrings[i]);
            values.add(new Entry(i, val));
        }

        LineDataSet set1;

        // After the first load the existing data set is refilled in place, which keeps the styling
        // set in the else branch and creates it only once.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {

            LogUtil.LogDebug("mChart.getData().getDataSetCount()=" + mChart.getData().getDataSetCount());
            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            // Both notifications are needed: the data recomputes its value ranges, and the chart
            // then recomputes its axes from them before redrawing.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();


        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "总营收");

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
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData combinedData = new LineData(dataSets);
            // set data
            combinedData.setValueTextColor(Color.BLACK);
            combinedData.setValueTextSize(9f);
            mChart.setData(combinedData);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        }

        mChart.animateX(1000, Easing.EasingOption.Linear);
        mChart.animateY(1000, Easing.EasingOption.Linear);

    }

    private void setData(StaffFlowBean staffFlow) {
        textView_newAddFlowCount.setText(staffFlow.getAdd_total_num() + "");
        setLineData(staffFlow);

    }

    /**
     * Replaces the x-axis formatter so axis values show the given labels, then redraws the chart.
     */
    public void changeLabels(final String[] labels) {
        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis value is truncated and taken modulo the label count. With 7 labels, 8.0
                // gives labels[1], -1.0 gives -1, which shows as an empty label, and 7.0 past the
                // last point wraps to labels[0].
                int index = (int) value % labels.length;
                if (index < 0) {
                    return "";
                }
                return labels[index];
            }
        });
        mChart.invalidate();
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startDateTime, String endDateTime) {
        // Clearing the period makes the request carry an empty period string and ensures no
        // getPeriodTime() branch would overwrite the picked range.
        this.datePeriod = "";
        startTime = DateUtil.getStartTime(startDateTime);
        endTime = DateUtil.getEndTime(endDateTime);

        LogUtil.LogDebug("startTime=" + startTime + ",endTime=" + endTime);
        getDataByCalendar();
    }

    @Override
    public void getStaffFlowSuc(StaffFlowBean staffFlow) {
        // A null result is ignored, leaving the previous total and chart on screen.
        if (staffFlow != null) {
            setData(staffFlow);
        }
    }

    @Override
    public void getStaffFlowFail(String message) {

    }
}
