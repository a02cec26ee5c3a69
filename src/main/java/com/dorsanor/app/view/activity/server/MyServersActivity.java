/*
 * Shows channel service provider statistics for a chosen time range: three counts plus a line
 * chart of totals or of direct and indirect detail. A preset period (radio button) or a calendar
 * range sets startTime and endTime in seconds, and then ServerPresenter is asked for data, with
 * the activity passed as the view callback. getServerChannelsSuc keeps the returned bean in
 * serverChannelTotalBean and redraws. Tab switches redraw from that stored bean without a new
 * request. Before the first response arrives, a tab switch only records displayType, which setData
 * reads once data exists. The two list screens open with the current startTime and endTime.
 */
package com.dorsanor.app.view.activity.server;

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
import android.widget.RelativeLayout;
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
import com.dorsanor.app.entity.ServerChannelTotalBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.server.ServerChannelsView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Describe:渠道服务商统计数据
 */
public class MyServersActivity extends BaseActivity implements View.OnClickListener, ServerChannelsView, RadioGroup.OnCheckedChangeListener, CalendarDatePickListener, TabLayout.OnTabSelectedListener {

    @BindView(R.id.relativLayout_directServers)
    RelativeLayout relativLayout_directServers;
    @BindView(R.id.relativLayout_indirectServers)
    RelativeLayout relativLayout_indirectServers;
    @BindView(R.id.textView_totalServers)
    TextView textView_totalServers;
    @BindView(R.id.textView_directServers)
    TextView textView_directServers;
    @BindView(R.id.textView_indirectServers)
    TextView textView_indirectServers;
    @BindView(R.id.radioGroup_datePeriod)
    RadioGroup radioGroup_datePeriod;
    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;
    @Inject
    ServerPresenter serverPresenter;
    /**
     * Chart and tab bar are looked up with findViewById in initView, not bound like the fields
     * above, so they are null until initView runs.
     */
    private LineChart mChart;
    private TabLayout tabLayout_lineType;

    /**
     * Values for displayType; setData and onTabSelected compare against these to choose which
     * chart to draw.
     */
    private final String TOTAL_DISPALY = "total";
    private final String DETAILS_DISPALY = "detail";
    /**
     * Tab captions in order: index 0 is the total chart and index 1 is the detail chart, matching
     * the positions handled in onTabSelected.
     */
    private String[] titles = new String[]{"总营收", "明细"};
    /**
     * Starts as "today" so the getPeriodTime call at the end of initView loads the current day.
     * DatePickerSuc sets it to an empty string, and it is sent to the presenter as the period tag.
     */
    private String datePeriod = "today";
    private String displayType = TOTAL_DISPALY;

    /**
     * Created on first use in showDialog and then kept, so later opens reuse the same instance and
     * its date listener.
     */
    private CalendarDialog calendarDialog;
    /**
     * Range bounds in seconds, not milliseconds. Preset periods fill them in getPeriodTime and
     * DatePickerSuc fills them from the calendar. They are sent as strings and passed on to the
     * list screens.
     */
    private int startTime;
    private int endTime;

    /**
     * Last non-null response. Tab switches and both chart builders read it, so it must be set
     * before setTotalData or setDetailData runs.
     */
    private ServerChannelTotalBean serverChannelTotalBean;


    /**
     * Static entry point; this screen needs no extras because it computes its own range on start.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyServersActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_servers;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Runs after view binding and injection in BaseActivity, so the bound views and
     * serverPresenter can be used here.
     */
    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.my_servers));
        // Casts must match the layout's view types, or this throws ClassCastException on start.
        mChart = (LineChart) findViewById(R.id.lineChart_serversData);
        tabLayout_lineType = (TabLayout) findViewById(R.id.tabLayout_lineType);
        //初始化图表
        initLineChart();

        //初始化tabLayout
        initTabLayout();

        relativLayout_directServers.setOnClickListener(this);
        relativLayout_indirectServers.setOnClickListener(this);
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        imageView_calendar.setOnClickListener(this);

        // The first request goes out last, after the chart and tabs exist, because its response
        // draws into mChart and reads displayType.
        getPeriodTime();
    }


    private void initTabLayout() {
        tabLayout_lineType.setTabMode(TabLayout.MODE_FIXED);
        tabLayout_lineType.setTabTextColors(ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.lightYellow));
        tabLayout_lineType.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.lightYellow));
        // The listener is set before the tabs are added. Adding the first tab to an empty
        // TabLayout selects it, so that selection also goes through onTabSelected and leaves
        // displayType at the total value.
        tabLayout_lineType.setOnTabSelectedListener(this);
        //添加Tab
        tabLayout_lineType.addTab(tabLayout_lineType.newTab().setText(titles[0]));
        tabLayout_lineType.addTab(tabLayout_lineType.newTab().setText(titles[1]));
    }

    private void showDialog() {
        // The dialog is built, given its listener and shown only once. Later calls just show the
        // same object again, keeping earlier settings.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();

            // The window changes come after show(): the dialog is anchored to the bottom at full
            // width with its natural height, and given an empty bitmap background.
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativLayout_directServers:
                //跳转直接渠道服务商列表
                ServerDirectChannelsActivity.start(MyServersActivity.this, startTime, endTime);
                break;
            case R.id.relativLayout_indirectServers:
                //跳转间接渠道服务商列表
                ServerIndirectChannelsActivity.start(MyServersActivity.this, startTime, endTime);
                break;
            case R.id.imageView_calendar:
                showDialog();
                break;
        }
    }


    @Override
    public void getServerChannelsSuc(ServerChannelTotalBean serverChannelInfo) {
        // A null result is ignored, so the previous bean, counts and chart stay on screen. The
        // failure callback below likewise changes nothing.
        if (serverChannelInfo != null) {
            serverChannelTotalBean = serverChannelInfo;
            setData(serverChannelInfo);
        }
    }

    @Override
    public void getServerChannelsFail(String e) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each preset sets the period tag and then recomputes the range and sends a request. An id
        // that matches no case, such as -1 from clearCheck in DatePickerSuc, does nothing, so
        // clearing the group does not overwrite a calendar range.
        switch (checkedId) {
            case R.id.radioButton_today:
                //选中今天
                datePeriod = CommonConstan.TODAY;
                getPeriodTime();
                break;
            case R.id.radioButton_week:
                //选中本周
                datePeriod = CommonConstan.WEEK;
                getPeriodTime();
                break;
            case R.id.radioButton_month:
                //选中本月
                datePeriod = CommonConstan.MONTH;
                getPeriodTime();
                break;
            case R.id.radioButton_season:
                //选中本季度
                datePeriod = CommonConstan.SEASON;
                getPeriodTime();
                break;
            case R.id.radioButton_year:
                //选中本年
                datePeriod = CommonConstan.YEAR;
                getPeriodTime();
                break;
        }
    }


    //初始化图表
    private void initLineChart() {
        /***图表设置***/
        //是否展示网格线
        mChart.setDrawGridBackground(false);
        //隐藏Description
        mChart.getDescription().setEnabled(false);
        //是否有触摸事件
        mChart.setTouchEnabled(true);
        //是否可以拖动
        mChart.setDragEnabled(true);
        //是否可以缩放
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);

        /***XY轴的设置***/
        //X轴设置显示位置在底部
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Adds one unit of padding before the first and after the last X value, so edge points are
        // not drawn against the axis bounds.
        xAxis.setSpaceMin(1f);
        xAxis.setSpaceMax(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        //右侧Y轴隐藏
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        // This animation runs before any data is attached. Each data load starts its own 1000 ms
        // animations.
        mChart.animateX(2500);

        //设置Legend显示类型
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);//设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
    }

    /**
     * Updates the three count texts, then redraws the chart chosen by displayType. Both chart
     * builders read the serverChannelTotalBean field, not this parameter, so the caller stores the
     * bean first.
     */
    private void setData(ServerChannelTotalBean bean) {
        //累计渠道数
        textView_totalServers.setText(bean.getTotal_channel() + "");
        //直接渠道数
        textView_directServers.setText(bean.getDirect_channel() + "");
        //间接渠道数
        textView_indirectServers.setText(bean.getIndirect_channel() + "");

        if (displayType.equals(DETAILS_DISPALY)) {
            setDetailData();
        } else {
            setTotalData();
        }
    }

    /**
     * Turns datePeriod into a second-based range, then sends the request. Date values in
     * milliseconds are divided by 1000 and cast to int; for example 1,500,000,000,000 ms gives
     * 1,500,000,000. The week range comes as a comma-separated pair, used without division: the
     * first piece is the start, the second the end. If datePeriod matches none of the literals, as
     * after a calendar pick, startTime and endTime keep their previous values.
     */
    private void getPeriodTime() {
        if (datePeriod.equals("today")) {
            //今天
            startTime = (int) (DateUtil.getCurrentDayStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentDayEndTime().getTime() / 1000);
        } else if (datePeriod.equals("week")) {
            //本周
            String weekTime = DateUtil.getWeekPeriod();
            String[] times = weekTime.split(",");
            startTime = Integer.parseInt(times[0]);
            endTime = Integer.parseInt(times[1]);
        } else if (datePeriod.equals("month")) {
            //本月
            startTime = (int) (DateUtil.getCurrentMonthStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentMonthEndTime().getTime() / 1000);
        } else if (datePeriod.equals("season")) {
            //本季度
            startTime = (int) (DateUtil.getCurrentQuarterStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentQuarterEndTime().getTime() / 1000);
        } else if (datePeriod.equals("year")) {
            //本年
            startTime = (int) (DateUtil.getCurrentYearStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentYearEndTime().getTime() / 1000);
        }
        LogUtil.LogDebug("getPeriodTime  periodTag=" + datePeriod + ",startTime=" + startTime + ",endTime=" + endTime);
        // The token, both bounds as decimal strings and the period tag go to the presenter.
        // Results come back through getServerChannelsSuc or getServerChannelsFail on this
        // activity.
        serverPresenter.getServerChannels(MyApplication.getInstance().getToken(),
                String.valueOf(startTime), String.valueOf(endTime), datePeriod, this);
    }

    /**
     * Sends the same request as getPeriodTime but computes no range. It uses the startTime and
     * endTime DatePickerSuc has just set, with the now empty period tag.
     */
    private void getDataByCalendar() {
        LogUtil.LogDebug("getPeriodTime  periodTag=" + datePeriod + ",startTime=" + startTime + ",endTime=" + endTime);
        serverPresenter.getServerChannels(MyApplication.getInstance().getToken(),
                String.valueOf(startTime), String.valueOf(endTime), datePeriod, this);
    }

    /**
     * Builds one series from the comma-separated total_data. Point i gets X = i and Y = the parsed
     * value, so "3,0,5.5" becomes (0,3), (1,0), (2,5.5). Labels are split here but only logged, so
     * the X axis shows indices unless a value formatter is set.
     */
    private void setTotalData() {

        String[] labels = serverChannelTotalBean.getLabel().split(",");
        String[] total_datas = serverChannelTotalBean.getTotal_data().split(",");
        for (int i = 0; i < labels.length; i++) {
            LogUtil.LogDebug("label" + i + "=" + labels[i]);
        }

        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < total_datas.length; i++) {
            // Each piece must parse as a float; Float.parseFloat throws NumberFormatException
            // otherwise.
            float data = Float.parseFloat(total_datas[i]);
            yVals1.add(new Entry(i, data));
        }
        LineDataSet set1 = new LineDataSet(yVals1, "总营收");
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

        List<ILineDataSet> list = new ArrayList<>();
        list.add(set1);
        LineData data = new LineData(list);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        // setting data
        mChart.setData(data);

        mChart.getData().notifyDataChanged();
        mChart.notifyDataSetChanged();

        mChart.invalidate();
        mChart.animateX(1000, Easing.EasingOption.Linear);
        mChart.animateY(1000, Easing.EasingOption.Linear);
    }

    /**
     * Builds two series on the left axis: direct_data in holo blue and indirect_data in red. Each
     * is indexed from 0 on its own, so a list with more values just extends further along X.
     * Labels are split but not used here.
     */
    private void setDetailData() {
        String[] labels = serverChannelTotalBean.getLabel().split(",");
        String[] direct_datas = serverChannelTotalBean.getDirect_data().split(",");
        String[] indirect_datas = serverChannelTotalBean.getIndirect_data().split(",");

        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < direct_datas.length; i++) {
            float data = Float.parseFloat(direct_datas[i]);
            yVals1.add(new Entry(i, data));
        }
        LineDataSet set1 = new LineDataSet(yVals1, "直接服务商");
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

        ArrayList<Entry> yVals2 = new ArrayList<>();
        for (int i = 0; i < indirect_datas.length; i++) {
            float data = Float.parseFloat(indirect_datas[i]);
            yVals2.add(new Entry(i, data));
        }
        LineDataSet set2 = new LineDataSet(yVals2, "间接服务商");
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
        List<ILineDataSet> list = new ArrayList<>();
        list.add(set1);
        list.add(set2);
        LineData data = new LineData(list);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        // setting data
        mChart.setData(data);

        mChart.getData().notifyDataChanged();
        mChart.notifyDataSetChanged();

        mChart.invalidate();
        mChart.animateX(1000, Easing.EasingOption.Linear);
        mChart.animateY(1000, Easing.EasingOption.Linear);
    }

    /**
     * Sets X-axis text to labels picked by index. The axis value is truncated, then taken modulo
     * the label count, so with 3 labels the value 5.0 shows labels[2]. A negative value gives a
     * negative remainder and shows an empty string. An empty array would make the modulo divide by
     * zero.
     */
    public void changeLabels(final String[] labels) {
        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new IAxisValueFormatter() {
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

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Before any data has arrived, only the choice is recorded, so the first setData draws the
        // matching chart.
        if (serverChannelTotalBean == null) {
            displayType = tab.getPosition() == 1 ? DETAILS_DISPALY : TOTAL_DISPALY;
            return;
        }

        // With data present, the stored bean is redrawn right away and no new request is sent;
        // positions follow the order of titles.
        int position = tab.getPosition();
        switch (position) {
            case 0:
                //总营收
                displayType = TOTAL_DISPALY;
                setTotalData();
                break;
            case 1:
                displayType = DETAILS_DISPALY;
                setDetailData();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void DatePickerSuc(Date beginDate, Date endDate, String beginList, String endList) {
        datePeriod = "";
        radioGroup_datePeriod.clearCheck();
        startTime = DateUtil.getStartTime(beginList);
        endTime = DateUtil.getEndTime(endList);
        LogUtil.LogDebug("startTime=" + startTime + ",endTime=" + endTime);
        //根据startTime和endTime获取数据
        getDataByCalendar();
    }
}
