/*
 * Shows a seller's offline income for a period: three totals in text views, and three lines in a
 * chart built from the total, direct and meet profit strings. The period comes either from the
 * radio group (day, week, month, quarter or year) or from a calendar dialog. getPeriodTime or
 * DatePickerSuc turns it into epoch-second startTime and endTime values and asks the presenter for
 * data, passing this activity as the callback view. getMerchantDirectIncomesSuc then feeds setData
 * and setLineData. The same startTime and endTime are handed to the two detail screens when their
 * rows are tapped. Because initView itself sends the first request through merchantPresenter,
 * injection has to have happened by then.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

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
import com.dorsanor.app.entity.MerchantDirectIncomes;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.merchant.MerchantDirectIncomesView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SellerDirectIncomeActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, CalendarDatePickListener, MerchantDirectIncomesView {

    /**
     * Filled by SellerDirectIncomeActivity_MembersInjector when injectActivity runs.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Looked up by hand in initView rather than bound, so it is only usable after initView.
     */
    private LineChart mChart;
    @BindView(R.id.linearLayout_directTradeIncome)
    LinearLayout linearLayout_directTradeIncome;
    @BindView(R.id.linearLayout_pointTradeIncome)
    LinearLayout linearLayout_pointTradeIncome;
    @BindView(R.id.textView_directTotalIncome)
    TextView textView_directTotalIncome;
    @BindView(R.id.textView_directIncomes)
    TextView textView_directIncomes;
    @BindView(R.id.textView_pointIncomes)
    TextView textView_pointIncomes;
    @BindView(R.id.radioGroup_datePeriod)
    RadioGroup radioGroup_datePeriod;
    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;

    /**
     * Starts as "today" so the first getPeriodTime call in initView requests the current day. It
     * is set to "" after a calendar pick.
     */
    private String datePeriod = "today";
    /**
     * Range bounds in epoch seconds, made by dividing millisecond times by 1000 and casting to
     * int. They are shared by both request methods and by onClick when it opens the detail
     * screens.
     */
    private int startTime,endTime;

    public static void start(Context context) {
        Intent intent = new Intent(context, SellerDirectIncomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_direct_income;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("线下营收");

        // The chart is configured before getPeriodTime runs, since the reply fills it through
        // setLineData.
        mChart = (LineChart) findViewById(R.id.lineChart);
        initLineChart();

        linearLayout_directTradeIncome.setOnClickListener(this);
        linearLayout_pointTradeIncome.setOnClickListener(this);
        imageView_calendar.setOnClickListener(this);

        radioGroup_datePeriod.setOnCheckedChangeListener(this);

        // Sends the first request, for the default "today" period.
        getPeriodTime();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linearLayout_directTradeIncome:
                // Passes whatever range was set last, whether it came from a radio button or from
                // the calendar.
                SellerDirectIncomeDetailsActivity.start(SellerDirectIncomeActivity.this,startTime,endTime);
                break;
            case R.id.linearLayout_pointTradeIncome:
                MerchantDirectPointIncomeListActivity.start(SellerDirectIncomeActivity.this,startTime,endTime);
                break;
            case R.id.imageView_calendar:
                showDialog();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids not listed here are ignored, which leaves datePeriod and the range unchanged.
        switch (checkedId){
            case R.id.radioButton_today:
                // getPeriodTime compares datePeriod with the literals "today", "week", "month",
                // "season" and "year". These constants therefore produce a new range only when
                // they hold those same strings; otherwise the previous startTime and endTime are
                // requested again.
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
        }
    }

    private CalendarDialog calendarDialog;

    private void showDialog() {

        // The dialog is built once and kept. Later taps re-show the same instance, so its listener
        // and window settings carry over.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(SellerDirectIncomeActivity.this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.addDatePickerListener(SellerDirectIncomeActivity.this);
            calendarDialog.show();
            // The window is adjusted after show(), which makes the dialog full width at the bottom
            // of the screen. The empty BitmapDrawable replaces the default dialog background.
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else {
            calendarDialog.show();
        }
    }

    /**
     * Sets only fixed chart options. No data exists yet, so the Y animation and the invalidate
     * here act on an empty chart; setLineData animates again once data arrives.
     */
    private void initLineChart() {

        // no description text
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        // Adds one x unit of padding before the first point and after the last, which is why the
        // label formatter can receive values such as -1.
        xAxis.setSpaceMin(1f);
        xAxis.setSpaceMax(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        YAxis rightAxis = mChart.getAxisRight();
        // Only the left axis is shown, and setLineData binds all three data sets to it.
        rightAxis.setEnabled(false);

        mChart.animateY(2500, Easing.EasingOption.Linear);

        // don't forget to refresh the drawing
        mChart.invalidate();

        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Maps datePeriod to a range and requests incomes. Day, month, quarter and year bounds come
     * from DateUtil Date objects converted to seconds. The week bound arrives as a "start,end"
     * string whose two parts are parsed as ints, so a non-numeric part throws
     * NumberFormatException. A datePeriod that matches no branch keeps the previous range.
     */
    private void getPeriodTime() {

        if (datePeriod.equals("today")){
            startTime = (int) (DateUtil.getCurrentDayStartTime().getTime()/1000);
            endTime = (int) (DateUtil.getCurrentDayEndTime().getTime()/1000);
        }else if (datePeriod.equals("week")){
            String periodTime = DateUtil.getWeekPeriod();
            String[] times = periodTime.split(",");
            startTime = Integer.parseInt(times[0]);
            endTime = Integer.parseInt(times[1]);
        }else if (datePeriod.equals("month")){
            startTime = (int) (DateUtil.getCurrentMonthStartTime().getTime()/1000);
            endTime = (int) (DateUtil.getCurrentMonthEndTime().getTime()/1000);
        }else if (datePeriod.equals("season")){
            startTime = (int) (DateUtil.getCurrentQuarterStartTime().getTime()/1000);
            endTime = (int) (DateUtil.getCurrentQuarterEndTime().getTime()/1000);
        }else if (datePeriod.equals("year")){
            startTime = (int) (DateUtil.getCurrentYearStartTime().getTime()/1000);
            endTime = (int) (DateUtil.getCurrentYearEndTime().getTime()/1000);
        }

        LogUtil.LogDebug("getPeriodTime  periodTag="+datePeriod+",startTime="+startTime+",endTime="+endTime);

        // The token and both bounds are sent as strings. This activity is passed as the
        // MerchantDirectIncomesView argument, whose Suc and Fail methods below are that
        // interface's callbacks.
        merchantPresenter.getMerchantDirectIncomes(MyApplication.getInstance().getToken(),startTime+"",endTime+"",datePeriod,this);

    }

    /**
     * Sends the same request as getPeriodTime but without recomputing the range. The bounds set by
     * DatePickerSuc are therefore sent as they are, together with the empty datePeriod.
     */
    private void getDataByCalendar() {

        LogUtil.LogDebug("getPeriodTime  periodTag="+datePeriod+",startTime="+startTime+",endTime="+endTime);

        merchantPresenter.getMerchantDirectIncomes(MyApplication.getInstance().getToken(),startTime+"",endTime+"",datePeriod,this);
    }

    private void setData(MerchantDirectIncomes merchantDirectIncomes) {

        // Appending "" turns each income value into text whatever its type.
        textView_directTotalIncome.setText(merchantDirectIncomes.getTotal_income()+"");
        textView_directIncomes.setText(merchantDirectIncomes.getDirect_income()+"");
        textView_pointIncomes.setText(merchantDirectIncomes.getMeet_income()+"");

        setLineData(merchantDirectIncomes);

    }

    /**
     * label, total_profit, direct_profit and meet_profit are each comma-separated strings, and
     * item i becomes the point at x = i. Example: total_profit "10,20,30" gives the points (0,10),
     * (1,20) and (2,30), and labels "Mon,Tue,Wed" name those positions. Any item Float.parseFloat
     * cannot read, an empty string included, throws NumberFormatException. A null string throws
     * NullPointerException at split.
     */
    private void setLineData(MerchantDirectIncomes merchantDirectIncomes) {

        String labels = merchantDirectIncomes.getLabel();
        String[] labels_;
        labels_ = labels.split(",");
        changeLabels(labels_);

        String totalProfits = merchantDirectIncomes.getTotal_profit();
        String[] tPs = totalProfits.split(",");
        String directProfits = merchantDirectIncomes.getDirect_profit();
        String[] dPs = directProfits.split(",");
        String meetProfits = merchantDirectIncomes.getMeet_profit();
        String[] mPs = meetProfits.split(",");

        ArrayList<Entry> values1 = new ArrayList<Entry>();
        float valueY1;
        for (int i = 0; i < tPs.length; i++) {
            valueY1 = (float) Float.parseFloat(tPs[i]);
            values1.add(new Entry(i,valueY1));
        }

        ArrayList<Entry> values2 = new ArrayList<Entry>();
        float valueY2;
        for (int i = 0; i < dPs.length; i++) {
            valueY2 = (float) Float.parseFloat(dPs[i]);
            values2.add(new Entry(i,valueY2));
        }

        ArrayList<Entry> values3 = new ArrayList<Entry>();
        float valueY3;
        for (int i = 0; i < mPs.length; i++) {
            valueY3 = (float) Float.parseFloat(mPs[i]);
            values3.add(new Entry(i,valueY3));
        }

        LineDataSet set1,set2,set3;

        // Once a first reply has built the chart, later replies reuse data sets 0, 1 and 2 and
        // only swap their values. This relies on the else branch always creating exactly three
        // sets.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LogUtil.LogDebug("mChart.getData().getDataSetCount()="+mChart.getData().getDataSetCount());

            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
            set3 = (LineDataSet) mChart.getData().getDataSetByIndex(2);
            set1.setValues(values1);
            set2.setValues(values2);
            set3.setValues(values3);

            // The data object recalculates its bounds, and the chart then recomputes its axes
            // before invalidate redraws it.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.invalidate();

        } else {

            //总营收
            set1 = new LineDataSet(values1, "总营收");
            // The three sets differ only in line and fill colour. Each is drawn as a horizontal
            // Bezier curve against the left axis, with 3f circles and a 2f line.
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

            //直接营收
            set2 = new LineDataSet(values2, "直接营收");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(Color.RED);
            set2.setCircleColor(Color.YELLOW);
            set2.setLineWidth(2f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(65);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(false);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            //跨界营收
            set3 = new LineDataSet(values3, "跨界营收");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(Color.YELLOW);
            set3.setCircleColor(Color.YELLOW);
            set3.setLineWidth(2f);
            set3.setCircleRadius(3f);
            set3.setFillAlpha(65);
            set3.setFillColor(ColorTemplate.colorWithAlpha(Color.YELLOW, 200));
            set3.setDrawCircleHole(false);
            set3.setHighLightColor(Color.rgb(244, 117, 117));
            set3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);



            // create a data object with the data sets
            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            // The order of this list fixes the indexes 0 to 2 that the update branch above reads
            // back.
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            LineData data = new LineData(dataSets);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);

            // set data
            mChart.setData(data);

            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.invalidate();
        }

        // Replays the draw-in animation along both axes on every update, whether the chart is new
        // or refreshed.
        mChart.animateX(1000, Easing.EasingOption.Linear);
        mChart.animateY(1000, Easing.EasingOption.Linear);

    }

    /**
     * Replaces the x-axis formatter so that each axis position shows the matching label. The float
     * is cast to int before the modulo, so 2.7 becomes index 2. With 7 labels, position 8 wraps to
     * index 1. The padding position -1 gives -1 % 7 = -1 and therefore an empty label. An empty
     * label string still splits into one empty entry, in which case every position shows "".
     */
    public void changeLabels(final String[] labels)
    {
        XAxis xAxis = mChart.getXAxis();

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value % labels.length;
                LogUtil.LogDebug("value="+value+",index="+index);
                if (index < 0) {
                    return "";
                }
                return labels[index];
            }
        });

        mChart.invalidate();

    }

    @Override
    public void getMerchantDirectIncomesSuc(MerchantDirectIncomes merchantDirectIncomes) {
        // A null reply leaves the texts and the chart as they were.
        if (merchantDirectIncomes != null){
            setData(merchantDirectIncomes);
        }
    }

    @Override
    public void getMerchantDirectIncomesFail(String msg) {

    }

    @Override
    public void DatePickerSuc(Date checkInDate, Date checkOutDate, String dateString1, String dateString2) {
        datePeriod = "";
        startTime = DateUtil.getStartTime(dateString1);
        endTime = DateUtil.getEndTime(dateString2);
        LogUtil.LogDebug("startTime="+ startTime+",endTime="+endTime);
        getDataByCalendar();

    }
}
