/*
 * Shows income figures and a line chart for a date range, fetched through the injected
 * ServerPresenter. initView wires the views and chart, then doBusiness calls getPeriodTime, which
 * turns datePeriod into startTime/endTime and requests data with this fragment as the callback.
 * getServerIncomesInfoSuc stores the reply in serverIncomesInfo and renders it. Period radio
 * buttons and the calendar dialog change the range and request again, while the tabs only redraw
 * the stored reply as one summed line or three detail lines. The income rows open list screens for
 * the same stored range.
 */
package com.dorsanor.app.view.fragment.server;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.ServerIncomesInfo;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.server.ServerIncomesView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.server.ServerChannelIncomeListActivity;
import com.dorsanor.app.view.activity.server.ServerFlowcostIncomeListActivity;
import com.dorsanor.app.view.activity.server.ServerMerchantIncomeListActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own click, radio, tab, calendar and presenter-callback listener, so the view setup,
 * the time range and the chart state all live in the fields below.
 */
public class ChannelIncomesFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, ServerIncomesView, TabLayout.OnTabSelectedListener, CalendarDatePickListener {

    @Inject
    ServerPresenter serverPresenter;
    private LinearLayout linearLayout_flowCostIncome;
    private LinearLayout linearLayout_spreadSellersIncome;
    private LinearLayout linearLayout_spreadServersIncome;
    private ImageView imageView_calendar;
    private ImageView imageView_back;
    private RadioGroup radioGroup_datePeriod;

    private TextView textView_flowCostIncomes;
    private TextView textView_merchantIncomes;
    private TextView textView_channelIncomes;
    private TextView textView_totalIncomes;

    private CalendarDialog calendarDialog;

    /**
     * Range bounds sent to the presenter and passed to the three list activities, written either
     * by getPeriodTime or by DatePickerSuc.
     */
    private int startTime;
    private int endTime;

    private LineChart mChart;
    private TabLayout tabLayout_lineType;
    /**
     * Last successful reply, null until the first one arrives; tab switches redraw from it without
     * a new request.
     */
    private ServerIncomesInfo serverIncomesInfo;

    private final String TOTAL_DISPALY="total";
    private final String DETAILS_DISPALY="detail";

    /**
     * Starts as "today", so the first getPeriodTime takes the current-day branch.
     */
    private String datePeriod="today";
    /**
     * Chooses which chart setDispalyData draws; onTabSelected keeps it in step with the selected
     * tab.
     */
    private String displayType=TOTAL_DISPALY;

    /**
     * Tab order matters: onTabSelected treats position 0 as the total line and position 1 as the
     * detail lines.
     */
    private String[] titles = {"总营收", "明细"};

    public static ChannelIncomesFragment newInstance() {
        return new ChannelIncomesFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_trader_home;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mChart=rootView.findViewById(R.id.lineChart);
        tabLayout_lineType=rootView.findViewById(R.id.tabLayout_lineType);

        // mChart and tabLayout_lineType must be found before these two calls, which configure
        // them.
        initLineChart();
        initTabLayout();

        linearLayout_flowCostIncome = rootView.findViewById(R.id.linearLayout_flowCostIncome);
        linearLayout_spreadSellersIncome = rootView.findViewById(R.id.linearLayout_spreadSellersIncome);
        linearLayout_spreadServersIncome = rootView.findViewById(R.id.linearLayout_spreadServersIncome);
        imageView_calendar = rootView.findViewById(R.id.imageView_calendar);
        imageView_back = rootView.findViewById(R.id.imageView_back);
        radioGroup_datePeriod = rootView.findViewById(R.id.radioGroup_datePeriod);

        textView_flowCostIncomes=rootView.findViewById(R.id.textView_flowCostIncomes);
        textView_merchantIncomes=rootView.findViewById(R.id.textView_merchantIncomes);
        textView_channelIncomes=rootView.findViewById(R.id.textView_channelIncomes);
        textView_totalIncomes=rootView.findViewById(R.id.textView_totalIncomes);


        linearLayout_flowCostIncome.setOnClickListener(this);
        linearLayout_spreadSellersIncome.setOnClickListener(this);
        linearLayout_spreadServersIncome.setOnClickListener(this);
        imageView_calendar.setOnClickListener(this);
        imageView_back.setOnClickListener(this);
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
    }

    private void initTabLayout(){
        tabLayout_lineType.setTabMode(TabLayout.MODE_FIXED);
        tabLayout_lineType.setTabTextColors(ContextCompat.getColor(getAttachActivity(),R.color.black),ContextCompat.getColor(getAttachActivity(),R.color.lightYellow));
        tabLayout_lineType.setSelectedTabIndicatorColor(ContextCompat.getColor(getAttachActivity(),R.color.lightYellow));
        // The listener is registered before the tabs are added, so adding the first tab already
        // fires onTabSelected for position 0.
        tabLayout_lineType.setOnTabSelectedListener(this);
        for (int i=0;i<titles.length;i++){
            tabLayout_lineType.addTab(tabLayout_lineType.newTab().setText(titles[i]));
        }
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void doBusiness(Context mContext) {
       // Fetches data for the default period once setup and injection are done.
       getPeriodTime();
    }

    private void initLineChart(){
        mChart.setDrawGridBackground(false);

        // no description text
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // One x unit of padding on each side keeps the first and last points, at x 0 and n-1, off
        // the chart edges.
        xAxis.setSpaceMin(1f);
        xAxis.setSpaceMax(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        // Only the left axis is shown, matching the LEFT dependency that every data set below
        // uses.
        mChart.getAxisRight().setEnabled(false);

        //表的初始的动画效果
        mChart.animateX(2500);

        //得到图例
        Legend l = mChart.getLegend();

        //设置图例的样式
        l.setForm(Legend.LegendForm.LINE);
    }

    //显示选择日期的dialog
    private void showDialog() {
        // The dialog is built and styled only once; later calls reuse it, and its window settings
        // and listener stay in place.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(getAttachActivity());
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();

            // The window is styled after show(), pinned to the bottom at full width, and its
            // default background is replaced by an empty BitmapDrawable.
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Each income row opens its list screen for the range currently held in startTime/endTime,
        // whether it came from a preset period or from the calendar.
        switch (v.getId()) {
            case R.id.linearLayout_flowCostIncome:
                ServerFlowcostIncomeListActivity.start(getAttachActivity(),startTime,endTime);
                break;
            case R.id.linearLayout_spreadSellersIncome:
                ServerMerchantIncomeListActivity.start(getAttachActivity(),startTime,endTime);
                break;
            case R.id.linearLayout_spreadServersIncome:
                ServerChannelIncomeListActivity.start(getAttachActivity(),startTime,endTime);
                break;
            case R.id.imageView_calendar:
                showDialog();
                break;
            case R.id.imageView_back:
                getAttachActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void injectFragment(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each preset stores its tag and requests again at once; an id not listed here changes
        // nothing.
        switch (checkedId){
            case R.id.radioButton_today:
                datePeriod=CommonConstan.TODAY;
                getPeriodTime();
                break;
            case R.id.radioButton_week:
                datePeriod=CommonConstan.WEEK;
                getPeriodTime();
                break;
            case R.id.radioButton_month:
                datePeriod=CommonConstan.MONTH;
                getPeriodTime();
                break;
            case R.id.radioButton_season:
                datePeriod=CommonConstan.SEASON;
                getPeriodTime();
                break;
            case R.id.radioButton_year:
                datePeriod=CommonConstan.YEAR;
                getPeriodTime();
                break;
        }
    }

    /**
     * 获取时间段
     */
    private void getPeriodTime() {
        // Compared against string literals, while onCheckedChanged assigns CommonConstan values; a
        // tag that matches no branch leaves startTime/endTime unchanged.
        if (datePeriod.equals("today")) {
            // Milliseconds divided by 1000 give epoch seconds that fit in an int, e.g.
            // 1,700,000,000,000 ms becomes 1,700,000,000, below 2,147,483,647.
            startTime = (int) (DateUtil.getCurrentDayStartTime().getTime()/1000);
            endTime = (int) (DateUtil.getCurrentDayEndTime().getTime()/1000);
        } else if (datePeriod.equals("week")) {
            // This branch expects a "start,end" string and parses both parts directly as integers,
            // with no division; a string without a comma makes range[1] throw.
            String dates = DateUtil.getWeekPeriod();
            String[] range = dates.split(",");
            startTime = Integer.parseInt(range[0]);
            endTime = Integer.parseInt(range[1]);
        } else if (datePeriod.equals("month")) {
            startTime = (int) (DateUtil.getCurrentMonthStartTime().getTime()/1000);
            endTime = (int) (DateUtil.getCurrentMonthEndTime().getTime()/1000);
        } else if (datePeriod.equals("season")) {
            startTime = (int) (DateUtil.getCurrentQuarterStartTime().getTime()/1000);
            endTime = (int) (DateUtil.getCurrentQuarterEndTime().getTime()/1000);
        } else if (datePeriod.equals("year")) {
            startTime = (int) (DateUtil.getCurrentYearStartTime().getTime()/1000);
            endTime = (int) (DateUtil.getCurrentYearEndTime().getTime()/1000);
        }
        LogUtil.LogDebug("getPeriodTime  periodTag="+datePeriod+",startTime="+startTime+",endTime="+endTime);

        // The reply arrives through getServerIncomesInfoSuc or getServerIncomesInfoFail on this
        // fragment.
        serverPresenter.getServerIncomesInfo(MyApplication.getInstance().getToken(),""+startTime,""+endTime,datePeriod,this);
    }

    private void getDataByCalendar(){
        LogUtil.LogDebug("getPeriodTime  periodTag="+datePeriod+",startTime="+startTime+",endTime="+endTime);
        // Sends the range set by DatePickerSuc as it is; calling getPeriodTime here would
        // overwrite it from datePeriod.
        serverPresenter.getServerIncomesInfo(MyApplication.getInstance().getToken(),""+startTime,""+endTime,datePeriod,this);
    }

    @Override
    public void getServerIncomesInfoSuc(ServerIncomesInfo info) {
        // A null reply keeps the previous data and leaves the screen unchanged.
        if(info!=null){
            serverIncomesInfo=info;
            setDispalyData(info);
        }
    }

    @Override
    public void getServerIncomesInfoFail(String message) {
        Toasty.error(getAttachActivity(),message).show();
    }

    private void setDispalyData(ServerIncomesInfo info){

        // The flow-cost text shows the member profit value; the other three map by name.
        textView_totalIncomes.setText(info.getTotal_profit());
        textView_channelIncomes.setText(info.getChannel_profit());
        textView_merchantIncomes.setText(info.getMerchant_profit());
        textView_flowCostIncomes.setText(info.getMember_profit());
        // The tab state, not the reply, decides which chart is drawn.
        if(displayType.equals(DETAILS_DISPALY)){//明细
            setDetailData();
        }else{//总营收
            setTotalData();
        }
    }
    //总营收
    private void setTotalData(){
        // The labels are split only to log them; the x axis uses indices 0 to n-1, not these
        // strings.
        String [] labels=serverIncomesInfo.getLabel().split(",");
        String [] yvals=serverIncomesInfo.getTotal().split(",");

        for (int i=0;i<labels.length;i++){
            LogUtil.LogDebug("label"+i+"="+labels[i]);
        }

        ArrayList<Entry> values = new ArrayList<Entry>();
        // Each comma-separated value becomes point (i, value), e.g. "12.5,0,30" gives (0,12.5),
        // (1,0), (2,30); a value Float.parseFloat cannot read throws NumberFormatException.
        for (int i = 0; i < yvals.length; i++){
            float test = Float.parseFloat(yvals[i]);
            values.add(new Entry(i, test));
        }

        LineDataSet set1;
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

        //多组数据的保存类
        LineData data = new LineData(dataSets);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        //应用数据
        mChart.setData(data);

        //告诉表数据已经改变
        mChart.getData().notifyDataChanged();
        mChart.notifyDataSetChanged();
        //刷新表
        mChart.invalidate();

        // Running both animations replays the draw from the axes after every refresh.
        mChart.animateX(1000, Easing.EasingOption.Linear);
        mChart.animateY(1000, Easing.EasingOption.Linear);
    }
    //明细
    private void setDetailData(){
        String [] labels=serverIncomesInfo.getLabel().split(",");
        // The three series are split and parsed on their own, so they may differ in length; all
        // share the same index-based x positions.
        String [] yvals1=serverIncomesInfo.getChannel().split(",");
        String [] yvals2=serverIncomesInfo.getMerchant().split(",");
        String [] yvals3=serverIncomesInfo.getMember().split(",");

        //保存多组数据
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        for (int i = 0; i < yvals1.length; i++){
            float test = Float.parseFloat(yvals1[i]);
            values1.add(new Entry(i, test));
        }
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        for (int i = 0; i < yvals2.length; i++){
            float test = Float.parseFloat(yvals2[i]);
            values2.add(new Entry(i, test));
        }
        ArrayList<Entry> values3 = new ArrayList<Entry>();
        for (int i = 0; i < yvals3.length; i++){
            float test = Float.parseFloat(yvals3[i]);
            values3.add(new Entry(i, test));
        }

        LineDataSet set1;
        set1 = new LineDataSet(values1, "服务商");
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

        LineDataSet set2;
        set2 = new LineDataSet(values2, "商户");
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

        LineDataSet set3;
        set3 = new LineDataSet(values3, "流量");
        set3.setAxisDependency(YAxis.AxisDependency.LEFT);
        set3.setColor(Color.YELLOW);
        set3.setCircleColor(Color.YELLOW);
        set3.setLineWidth(2f);
        set3.setCircleRadius(3f);
        set3.setFillAlpha(65);
        // Only this fill color gets an explicit alpha of 200; the other sets use their plain color
        // with fill alpha 65.
        set3.setFillColor(ColorTemplate.colorWithAlpha(Color.YELLOW, 200));
        set3.setDrawCircleHole(false);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


        List<ILineDataSet> dataSets = new ArrayList<>();

        // Order of adding sets the legend order: the first set, then the red set, then the yellow
        // set.
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);

        //多组数据的保存类
        LineData data = new LineData(dataSets);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        //应用数据
        mChart.setData(data);

        //告诉表数据已经改变
        mChart.getData().notifyDataChanged();
        mChart.notifyDataSetChanged();
        //刷新表
        mChart.invalidate();

        mChart.animateX(1000, Easing.EasingOption.Linear);
        mChart.animateY(1000, Easing.EasingOption.Linear);
    }

    /**
     * Maps each x value to a label by index so axis ticks show the given strings instead of
     * numbers.
     */
    public void changeLabels(final String [] labels) {
        XAxis xAxis = mChart.getXAxis();
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast binds before %, so value 5 with 3 labels gives index 2, and value -1
                // gives -1, which returns an empty label.
                int index = (int) value % labels.length;
                if (index < 0) {
                    return "";
                }
                return labels[index];
            }
        };
        xAxis.setValueFormatter(formatter);
        mChart.invalidate();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Before the first response arrives, a tab selection only records displayType and draws
        // nothing. This also covers the selection fired when the first tab is added.
        displayType=tab.getPosition()==1?DETAILS_DISPALY:TOTAL_DISPALY;
        if(serverIncomesInfo==null){
            return;
        }
        // From here on data exists, so the selected view is redrawn at once from the stored reply
        // without a new request.
        int pos=tab.getPosition();
        switch (pos){
            case 0:
                displayType=TOTAL_DISPALY;
                setTotalData();
                break;
            case 1:
                displayType=DETAILS_DISPALY;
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
    public void DatePickerSuc(Date startDate, Date endDate, String startTime, String endTime) {
        // Clearing datePeriod makes the request carry no preset tag, marking the range as
        // user-picked.
        datePeriod="";
        // DateUtil turns the picked day strings into the int bounds; the Date parameters are not
        // used.
        this.startTime = DateUtil.getStartTime(startTime);
        this.endTime = DateUtil.getEndTime(endTime);
        LogUtil.LogDebug("startTime="+this.startTime+",endTime="+this.endTime);
        getDataByCalendar();
    }
}
