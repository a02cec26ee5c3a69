/*
 * Shows a merchant's newly added flow total and a line chart for a chosen time range. Picking a
 * period in the radio group, or a date range in the calendar dialog, sets startTime and endTime in
 * epoch seconds. Either path then sends the token, both times and the datePeriod tag to the
 * presenter's getMerchantFlow, with this activity as the callback. getMerchantFlowSuc writes the
 * total into the text view and builds the chart's x-axis labels and its single data set from
 * comma-separated strings in the bean. initView runs initLineChart before getPeriodTime, so the
 * chart is configured before any data is drawn.
 */
package com.dorsanor.app.view.activity.seller;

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
import com.dorsanor.app.entity.MerchantFlowBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.merchant.MerchantFlowView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 商家流量统计
 */
public class SellerFlowActivity extends BaseActivity implements View.OnClickListener,CalendarDatePickListener, RadioGroup.OnCheckedChangeListener, MerchantFlowView {

    /**
     * Created on the first showDialog call and reused after that, so the window setup is done only
     * once.
     */
    private CalendarDialog calendarDialog;
    /**
     * Starts as "today" so the first getPeriodTime loads the current day. It is set to "" after a
     * calendar pick, and that empty tag is what the presenter receives for a custom range.
     */
    private String datePeriod = "today";
    /**
     * Range bounds in seconds since the epoch, stored as int. They are shared by getPeriodTime,
     * DatePickerSuc and the request, so a later request reuses whatever was set last.
     */
    private int startTime, endTime;

    @BindView(R.id.relativLayout_newAddFlowCount)
    RelativeLayout relativLayout_newAddFlowCount;
    @BindView(R.id.textView_newAddFlowCount)
    TextView textView_newAddFlowCount;

    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;

    @BindView(R.id.radioGroup_datePeriod)
    RadioGroup radioGroup_datePeriod;

    LineChart mChart;

    /**
     * Filled by SellerFlowActivity_MembersInjector when injectActivity passes this activity to the
     * component.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    public static void start(Context context){
        context.startActivity(new Intent(context,SellerFlowActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_flow;
    }

    /**
     * Wires the listeners, styles the chart, then requests data for the current datePeriod
     * ("today" on first open).
     */
    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.sellerFlow));
        // Must be assigned before initLineChart, which dereferences mChart.
        mChart = (LineChart) findViewById(R.id.lineChart_sellerFlow);
        relativLayout_newAddFlowCount.setOnClickListener(this);
        imageView_calendar.setOnClickListener(this);
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        initLineChart();
        getPeriodTime();
    }

    /**
     * Sets chart appearance once. The data itself is attached later by setLineData when a result
     * arrives.
     */
    private void initLineChart(){
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);

        final XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Adds one x unit of padding before the first point and after the last, so the end points
        // do not sit on the chart border.
        xAxis.setSpaceMin(1f);
        xAxis.setSpaceMax(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        // Only the left axis shows values, which matches the LEFT axis dependency given to the
        // data set in setLineData.
        mChart.getAxisRight().setEnabled(false);

        // Plays a 2500 ms x-axis animation on the still-empty chart. Data updates use their own
        // 1000 ms animations.
        mChart.animateX(2500);

        Legend l = mChart.getLegend();

        // draw legend entries as lines
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Creates and configures the dialog only on the first call. Later calls only show the stored
     * instance, which keeps its settings.
     */
    private void showDialog(){
        if(calendarDialog == null){
            calendarDialog = new CalendarDialog(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.show();
            // The window is adjusted after show(): pinned to the bottom, full width, and given an
            // empty BitmapDrawable in place of the default background.
            Window win = calendarDialog.getWindow();
            win.setGravity(Gravity.BOTTOM);
            win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            win.setBackgroundDrawable(new BitmapDrawable());
        }else {
            calendarDialog.show();
        }
    }


    /**
     * Uses only the string forms of the picked dates and converts them to second bounds through
     * DateUtil. datePeriod is cleared so the request is sent with an empty tag, and
     * getDataByCalendar sends it without recomputing the times.
     */
    @Override
    public void DatePickerSuc(Date startTime, Date endTime, String startDate, String endDate) {
        datePeriod = "";
        this.startTime = DateUtil.getStartTime(startDate);
        this.endTime = DateUtil.getEndTime(endDate);
        LogUtil.LogDebug("startTime="+this.startTime+",endTime="+this.endTime);
        getDataByCalendar();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_calendar:
                showDialog();
                break;
        }
    }

    /**
     * Maps the checked button id to a period tag from CommonConstan and refetches. getPeriodTime
     * compares the tag with the literals "today", "week", "month", "season" and "year", so a tag
     * equal to none of them leaves the previous startTime and endTime in place.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i){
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
        }
    }

    private void getPeriodTime(){
        if(datePeriod.equals("today")){
            // Milliseconds are divided by 1000 before the int cast. For example, 1700000000000 ms
            // becomes 1700000000 s, which fits in an int.
            startTime = (int)(DateUtil.getCurrentDayStartTime().getTime()/1000);
            endTime = (int)(DateUtil.getCurrentDayEndTime().getTime()/1000);
        }else if(datePeriod.equals("week")){
            // The week bounds arrive as one "start,end" string that is already in seconds, so each
            // part is parsed directly. Both parts must be integers or parseInt throws.
            String week = DateUtil.getWeekPeriod();
            String[] weeks = week.split(",");
            startTime = Integer.parseInt(weeks[0]);
            endTime = Integer.parseInt(weeks[1]);
        }else if(datePeriod.equals("month")){
            startTime = (int)(DateUtil.getCurrentMonthStartTime().getTime()/1000);
            endTime = (int)(DateUtil.getCurrentMonthEndTime().getTime()/1000);
        }else if(datePeriod.equals("season")){
            startTime = (int)(DateUtil.getCurrentQuarterStartTime().getTime()/1000);
            endTime = (int)(DateUtil.getCurrentQuarterEndTime().getTime()/1000);
        }else if(datePeriod.equals("year")){
            startTime = (int)(DateUtil.getCurrentYearStartTime().getTime()/1000);
            endTime = (int)(DateUtil.getCurrentYearEndTime().getTime()/1000);
        }
        LogUtil.LogDebug("getPeriodTime  periodTag="+datePeriod+",startTime="+startTime+",endTime="+endTime);
        // With no token, no request is sent and the chart keeps its previous data.
        String token = MyApplication.getInstance().getToken();
        if(token != null){
            merchantPresenter.getMerchantFlow(token,startTime+"",endTime+"",datePeriod,this);
        }
    }

    /**
     * Sends the request with the startTime and endTime already set by DatePickerSuc, without
     * deriving them from datePeriod.
     */
    private void getDataByCalendar(){
        String token = MyApplication.getInstance().getToken();
        if(token != null){
            LogUtil.LogDebug("getPeriodTime  periodTag="+datePeriod+",startTime="+startTime+",endTime="+endTime);
            merchantPresenter.getMerchantFlow(token,startTime+"",endTime+"",datePeriod,this);
        }
    }

    /**
     * Splits the bean's label and add_count strings on commas. Count i becomes Entry(i, value), so
     * each x index lines up with the label at the same position. For example, labels "Mon,Tue"
     * with counts "3,5" give the points (0,3) and (1,5). Each count must parse as a float.
     */
    private void setLineData(MerchantFlowBean merchantFlowBean){
        changeLabels(merchantFlowBean.getLabel().split(","));
        String[] count = merchantFlowBean.getAdd_count().split(",");
        ArrayList<Entry> values = new ArrayList<>();
        for(int i=0;i<count.length;i++){
            float val = Float.parseFloat(count[i]);
            values.add(new Entry(i, val));
        }

        LineDataSet set1;
        // After the first load, the existing data set is kept and only its values are replaced, so
        // the styling below is applied just once.
        if(mChart.getData() != null && mChart.getData().getDataSetCount() >0){
            LogUtil.LogDebug("mChart.getData().getDataSetCount()="+mChart.getData().getDataSetCount());
            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            // Both notifications are needed for the chart to recompute its bounds from the new
            // values.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        }else{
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

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData lineData = new LineData(dataSets);
            lineData.setValueTextColor(Color.BLACK);
            lineData.setValueTextSize(9f);

            // set data
            mChart.setData(lineData);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        }
        // Both animations replay on every update, so each new range redraws from the axes.
        mChart.animateX(1000, Easing.EasingOption.Linear);
        mChart.animateY(1000, Easing.EasingOption.Linear);
    }

    private void setData(MerchantFlowBean merchantFlowBean){
        textView_newAddFlowCount.setText(merchantFlowBean.getAdd_total_num()+"");
        setLineData(merchantFlowBean);
    }

    /**
     * The formatter casts the axis value to int and takes it modulo the label count. With 7
     * labels, the value 8.0 maps to index 1. A negative value gives a negative remainder, which is
     * shown as an empty label.
     */
    public void changeLabels(final String[] labels) {
        mChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value % labels.length;
                if (index < 0) {
                    return "";
                }
                return labels[index];
            }
        });
        mChart.invalidate();
    }

    /**
     * A null bean is ignored and the screen keeps its last values.
     */
    @Override
    public void getMerchantFlowSuc(MerchantFlowBean merchantFlowBean) {
        if(merchantFlowBean != null){
            setData(merchantFlowBean);
        }
    }

    @Override
    public void getMerchantFlowFail(String faildInfo) {

    }
}
