/*
 * Shows invitation statistics for one of two kinds, channel or merchant, as three summary numbers
 * and a two-line chart over a time range. initView reads the kind from the launching intent,
 * checks the matching radio button, attaches listeners and computes the default range, which sends
 * the first request. Period buttons recompute bounds in getPeriodTime, the calendar dialog sets
 * them directly, and both paths end in getData, which asks the injected ServerPresenter with this
 * activity as callback. The fields type, datePeriod, startTime and endTime are the shared state
 * that every request reads.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import com.dorsanor.app.entity.ServerChannelSpreadDetails;
import com.dorsanor.app.entity.ServerMerchantSpreadDetails;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.presenter.server.ServerSpreadDetailsView;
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
 * This one object listens for the calendar icon click, for both radio groups, for presenter
 * results and for the calendar dialog's picks, so every event comes back here.
 */
public class SpreadDetailsActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, ServerSpreadDetailsView, CalendarDatePickListener {
    RadioGroup radioGroup_type;
    RadioGroup radioGroup_datePeriod;
    RadioButton radioButton_servers;
    RadioButton radioButton_sellers;
    RadioButton radioButton_today;
    RadioButton radioButton_week;
    RadioButton radioButton_month;
    RadioButton radioButton_season;
    RadioButton radioButton_year;
    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;
    @BindView(R.id.textView_inviteNumber)
    TextView textView_inviteNumber;
    @BindView(R.id.textView_successNumber)
    TextView textView_successNumber;
    @BindView(R.id.textView_successRate)
    TextView textView_successRate;
    LineChart lineChart_spreadData;
    @BindView(R.id.tv_type)
    TextView tvtype;
    /**
     * These are the values for the "type" extra and the type field; initView and getData compare
     * with equals, so any other string selects neither kind.
     */
    public final static  String CHANNEL="channel";
    public final static  String MERCHANT="merchant";
    /**
     * This is the current kind. It comes from the intent and is later switched by the type radio
     * group, and it must be non-null whenever getData runs.
     */
    private String type;
    /**
     * This is the selected period key. It starts as today, and an empty string marks a custom
     * calendar range, which getPeriodTime matches with no branch.
     */
    private String datePeriod=CommonConstan.TODAY;
    /**
     * These are the range bounds, set by getPeriodTime or DatePickerSuc and sent to the presenter
     * as decimal strings.
     */
    private int startTime;
    private int endTime;
    /**
     * The calendar dialog is created on the first icon click and reused after that.
     */
    private CalendarDialog calendarDialog;
    @Inject
    ServerPresenter serverPresenter;
    /**
     * Launches this screen. Type should be CHANNEL or MERCHANT, because it is stored in the "type"
     * extra that initView reads and compares.
     */
    public static void start(Context context,String type){
        Intent intent=new Intent(context,SpreadDetailsActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_spread_details;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        //设置标题
        setTitleLayout(getResources().getString(R.string.spread));
        type=getIntent().getStringExtra("type");
        // initViews must run before the check and listener steps below, because the radio buttons
        // and chart are only assigned there.
        initViews();
        //初始化radiobutton
        if(type.equals(CHANNEL)){
            // The button is checked before setListener runs, so this check fires no
            // onCheckedChanged and causes no extra request.
            radioButton_servers.setChecked(true);
            tvtype.setText("邀请服务商");
        }else if(type.equals(MERCHANT)){
            radioButton_sellers.setChecked(true);
            tvtype.setText("邀请商户");
        }
        // Listeners are attached only after the initial check, so from here on each selection
        // change triggers a reload.
        setListener();
        // Computes the bounds for the default period, today, and sends the first request through
        // getData.
        getPeriodTime();
        initLineChart();
    }

    private void initViews() {
        radioGroup_type=(RadioGroup)findViewById(R.id.radioGroup_type);
        radioGroup_datePeriod=(RadioGroup)findViewById(R.id.radioGroup_datePeriod);
        radioButton_servers=(RadioButton)findViewById(R.id.radioButton_servers);
        radioButton_sellers=(RadioButton)findViewById(R.id.radioButton_sellers);
        radioButton_today=(RadioButton) findViewById(R.id.radioButton_today);
        radioButton_week=(RadioButton)findViewById(R.id.radioButton_week);
        radioButton_month=(RadioButton)findViewById(R.id.radioButton_month);
        radioButton_season=(RadioButton)findViewById(R.id.radioButton_season);
        radioButton_year=(RadioButton)findViewById(R.id.radioButton_year);
        lineChart_spreadData=(LineChart)findViewById(R.id.lineChart_spreadData);
    }
    /**
     * Both radio groups share onCheckedChanged, which tells them apart by group id.
     */
    private void setListener() {
        radioGroup_type.setOnCheckedChangeListener(this);
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        imageView_calendar.setOnClickListener(this);
    }

    //initLineChart
    private void initLineChart() {
        lineChart_spreadData.setDrawGridBackground(false);
        lineChart_spreadData.getDescription().setEnabled(false);
        // enable touch gestures
        lineChart_spreadData.setTouchEnabled(true);
        // enable scaling and dragging
        lineChart_spreadData.setDragEnabled(true);
        lineChart_spreadData.setScaleEnabled(true);
        lineChart_spreadData.setPinchZoom(true);

        //使X轴显示在底部
        XAxis xAxis = lineChart_spreadData.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // One x unit of padding at each end keeps the first and last points, at x 0 and n-1, away
        // from the chart edges.
        xAxis.setSpaceMin(1.0f); //X轴两端各留出空白
        xAxis.setSpaceMax(1.0f);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);//设为true，防止第一个和最后一个数据被削减（只针对x轴方向）
        //y轴
        YAxis leftAxis = lineChart_spreadData.getAxisLeft();
        leftAxis.removeAllLimitLines();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        YAxis rightAxis = lineChart_spreadData.getAxisRight();
        // Only the left axis is shown, and both data sets built in setDetailData are tied to it.
        rightAxis.setEnabled(false);
        // This animation plays on the chart as first set up; setDetailData starts its own
        // one-second animations when data arrives.
        lineChart_spreadData.animateX(2500); //动画
        Legend l = lineChart_spreadData.getLegend(); //设置图例样式
        l.setForm(Legend.LegendForm.LINE);
    }
    //设置数据
    private void setDetailData(ServerChannelSpreadDetails serverChannelSpreadDetails) {
        //each label and data value
        String[] label_arr=serverChannelSpreadDetails.getLabel().split(",");
        // Each comma-separated field becomes one point, with x as its position and y as its parsed
        // value: "3,5,0" gives (0,3), (1,5), (2,0). Every field must parse as a float, so an empty
        // string, which splits into one empty field, throws NumberFormatException.
        String[] total_arr=serverChannelSpreadDetails.getTotal_arr().split(",");
        String[] success_arr=serverChannelSpreadDetails.getSuccess_arr().split(",");
        ArrayList<Entry> values1 = new ArrayList<>();
        // The total and success lists are converted separately, so if one list is shorter its line
        // simply ends earlier on the x axis.
        for (int i = 0; i < total_arr.length; i++) {
            String str=total_arr[i];
            float sum=Float.parseFloat(str);
            values1.add(new Entry(i, sum));
        }
        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < success_arr.length; i++) {
            String str=success_arr[i];
            float sum=Float.parseFloat(str);
            values2.add(new Entry(i, sum));
        }
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values1, "邀请服务商数");
        // The invited line and the success line differ only in label, line color and fill color.
        // Both use yellow dots without holes and smooth horizontal Bezier curves.
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(ColorTemplate.getHoloBlue());
        set1.setCircleColor(Color.YELLOW);
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setFillAlpha(65);
        set1.setFillColor(ColorTemplate.getHoloBlue());
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setDrawCircleHole(false);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置平滑曲线
        //dataset2
        LineDataSet set2 = new LineDataSet(values2, "邀请成功数");
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setColor(Color.RED);
        set2.setCircleColor(Color.YELLOW);
        set2.setLineWidth(2f);
        set2.setCircleRadius(3f);
        set2.setFillAlpha(65);
        set2.setFillColor(Color.RED);
        set2.setDrawCircleHole(false);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置平滑曲线
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        LineData lineData = new LineData(dataSets);
        // set data
        lineData.setValueTextColor(Color.BLACK);
        lineData.setValueTextSize(9f);
        // After the data is replaced, notifyDataChanged recomputes the data's ranges,
        // notifyDataSetChanged makes the chart recalculate its axes and legend, and invalidate
        // redraws it.
        lineChart_spreadData.setData(lineData);
        lineChart_spreadData.getData().notifyDataChanged();
        lineChart_spreadData.notifyDataSetChanged();
        lineChart_spreadData.invalidate();
        // Replays the drawing along both axes, one second each, with linear easing.
        lineChart_spreadData.animateX(1000, Easing.EasingOption.Linear);
        lineChart_spreadData.animateY(1000, Easing.EasingOption.Linear);
    }
    //设置数据
    private void setDetailData(ServerMerchantSpreadDetails serverMerchantSpreadDetails) {
        //each label and data value
        String[] label_arr=serverMerchantSpreadDetails.getLabel().split(",");
        // The conversion and styling match the channel overload except for the first line's label.
        // The two overloads duplicate each other, so a chart change must be made in both to keep
        // the two kinds alike.
        String[] total_arr=serverMerchantSpreadDetails.getTotal_arr().split(",");
        String[] success_arr=serverMerchantSpreadDetails.getSuccess_arr().split(",");
        ArrayList<Entry> values1 = new ArrayList<>();
        for (int i = 0; i < total_arr.length; i++) {
            String str=total_arr[i];
            float sum=Float.parseFloat(str);
            values1.add(new Entry(i, sum));
        }

        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < success_arr.length; i++) {
            String str=success_arr[i];
            float sum=Float.parseFloat(str);
            values2.add(new Entry(i, sum));
        }

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values1, "邀请商户数");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(ColorTemplate.getHoloBlue());
        set1.setCircleColor(Color.YELLOW);
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setFillAlpha(65);
        set1.setFillColor(ColorTemplate.getHoloBlue());
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setDrawCircleHole(false);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置平滑曲线
        //dataset2
        LineDataSet set2 = new LineDataSet(values2, "邀请成功数");
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setColor(Color.RED);
        set2.setCircleColor(Color.YELLOW);
        set2.setLineWidth(2f);
        set2.setCircleRadius(3f);
        set2.setFillAlpha(65);
        set2.setFillColor(Color.RED);
        set2.setDrawCircleHole(false);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置平滑曲线
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        LineData lineData = new LineData(dataSets);
        // set data
        lineData.setValueTextColor(Color.BLACK);
        lineData.setValueTextSize(9f);
        lineChart_spreadData.setData(lineData);
        lineChart_spreadData.getData().notifyDataChanged();
        lineChart_spreadData.notifyDataSetChanged();
        lineChart_spreadData.invalidate();
        lineChart_spreadData.animateX(1000, Easing.EasingOption.Linear);
        lineChart_spreadData.animateY(1000, Easing.EasingOption.Linear);
    }
    @Override
    public void onClick(View view) {
        // Only the calendar icon is registered with this listener, so other ids fall through and
        // are ignored.
        switch (view.getId()){
            case R.id.imageView_calendar:
                //日期选择
                showDialog();
                break;
        }
    }
    private void showDialog() {
        // The dialog is built once, and this activity is registered as its listener only at that
        // point, so reopening it does not add the listener twice.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);// 点击外部区域关闭
            calendarDialog.setCancelable(true);// 点击返回键关闭
            calendarDialog.show();

            // The window settings are applied after show(), pinning the dialog to the bottom at
            // full width with an empty BitmapDrawable as background. The reuse branch keeps these
            // settings.
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup calls this only when the checked id changes, so tapping the button that is
        // already checked reloads nothing, even after a calendar range. An id matching no case,
        // such as -1 when a group is cleared, does nothing.
        switch (group.getId()) {
            case R.id.radioGroup_datePeriod:
                // Each period button stores its key and then calls getPeriodTime, which recomputes
                // the bounds and refetches.
                switch (checkedId) {
                    case R.id.radioButton_today:
                        datePeriod=CommonConstan.TODAY;
                        //get startTime and endTime
                        getPeriodTime();
                        break;
                    case R.id.radioButton_week:
                        datePeriod=CommonConstan.WEEK;
                        //get startTime and endTime
                        getPeriodTime();
                        break;
                    case R.id.radioButton_month:
                        datePeriod=CommonConstan.MONTH;
                        //get startTime and endTime
                        getPeriodTime();
                        break;
                    case R.id.radioButton_season:
                        datePeriod=CommonConstan.SEASON;
                        //get startTime and endTime
                        getPeriodTime();
                        break;
                    case R.id.radioButton_year:
                        datePeriod=CommonConstan.YEAR;
                        //get startTime and endTime
                        getPeriodTime();
                        break;
                }
                break;
            case R.id.radioGroup_type:
                switch (checkedId) {
                    // Switching kind keeps the current period. getPeriodTime recomputes its
                    // bounds, or, if a calendar pick left datePeriod empty, matches no branch and
                    // resends the picked range for the new kind.
                    case R.id.radioButton_servers:
                        tvtype.setText("邀请服务商");
                        type=CHANNEL;
                        getPeriodTime();
                        break;
                    case R.id.radioButton_sellers:
                        tvtype.setText("邀请商户");
                        type=MERCHANT;
                        getPeriodTime();
                        break;
                }
                break;
        }
    }
    //根据时间段计算起止时间
    private void getPeriodTime() {
        // Day, month, quarter and year bounds are DateUtil Date values whose milliseconds are
        // divided by 1000 before the int cast: 86,400,000 ms gives 86,400.
        if (datePeriod.equals(CommonConstan.TODAY)) {
            //当天的时间戳
            startTime = (int) (DateUtil.getCurrentDayStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentDayEndTime().getTime() / 1000);
        } else if (datePeriod.equals(CommonConstan.WEEK)) {
            // The week range comes as a comma-separated string, and its first two fields are
            // parsed as start and end.
            String[] week_arr = DateUtil.getWeekPeriod().split(",");
            startTime = Integer.parseInt(week_arr[0]);
            endTime = Integer.parseInt(week_arr[1]);
        } else if (datePeriod.equals(CommonConstan.MONTH)) {
            //月时间
            startTime = (int) (DateUtil.getCurrentMonthStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentMonthEndTime().getTime() / 1000);
        } else if (datePeriod.equals(CommonConstan.SEASON)) {
            startTime = (int) (DateUtil.getCurrentQuarterStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentQuarterEndTime().getTime() / 1000);
        } else if (datePeriod.equals(CommonConstan.YEAR)) {
            //获取当前时间的年初时间、年末时间
            startTime = (int) (DateUtil.getCurrentYearStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentYearEndTime().getTime() / 1000);
        }
        // An empty or unknown datePeriod matches no branch, so the previous bounds are logged and
        // sent again.
        LogUtil.LogDebug("getPeriodTime  periodTag=" + datePeriod + ",startTime=" + startTime + ",endTime=" + endTime);
        // Every period change ends in a request, so callers of getPeriodTime need not call getData
        // themselves.
        getData();
    }
    private void getData() {
        // Sends the bounds as decimal strings, with the period key and the application's token;
        // this activity receives the success or failure callback. A type other than CHANNEL or
        // MERCHANT sends nothing.
        if(type.equals(CHANNEL)){
            serverPresenter.getServerChannelSpreadInfo(MyApplication.getInstance().getToken(),startTime+"",endTime+"",datePeriod,this);
        }else if(type.equals(MERCHANT)){
            serverPresenter.getServerMerchantSpreadInfo(MyApplication.getInstance().getToken(),startTime+"",endTime+"",datePeriod,this);
        }
    }

    @Override
    public void getServerChannelSpreadInfoSuc(ServerChannelSpreadDetails serverChannelSpreadDetails) {
        // A null result is ignored, so the previous numbers and chart stay on screen.
        if (serverChannelSpreadDetails != null) {
            setData(serverChannelSpreadDetails);
        }
    }
    @Override
    public void getServerChannelSpreadInfoFail(String msg) {

    }
    @Override
    public void getServerMerchantSpreadInfoSuc(ServerMerchantSpreadDetails serverMerchantSpreadDetails) {
        // This uses the same null guard as the channel result.
        if (serverMerchantSpreadDetails != null) {
            setData(serverMerchantSpreadDetails);
        }

    }

    @Override
    public void getServerMerchantSpreadInfoFail(String msg) {

    }
    private void setData(ServerChannelSpreadDetails serverChannelSpreadDetails) {
        // Prefixing "" turns the count into a String, so setText shows it as text; a bare int
        // passed to setText would be read as a resource id. The rate is shown as returned.
        textView_inviteNumber.setText("" + serverChannelSpreadDetails.getTotal_channel());
        textView_successNumber.setText("" + serverChannelSpreadDetails.getSuccess_channel());
        textView_successRate.setText(serverChannelSpreadDetails.getTotal_rate());
        setDetailData(serverChannelSpreadDetails);
    }
    private void setData(ServerMerchantSpreadDetails serverMerchantSpreadDetails) {
        textView_inviteNumber.setText("" + serverMerchantSpreadDetails.getTotal_merchant());
        textView_successNumber.setText("" + serverMerchantSpreadDetails.getSuccess_merchant());
        textView_successRate.setText(serverMerchantSpreadDetails.getTotal_rate());
        // Mirrors the channel setData with the merchant counts, then rebuilds the chart.
        setDetailData(serverMerchantSpreadDetails);
    }


    @Override
    public void DatePickerSuc(Date start, Date end, String startTime, String endTime) {
        // Clearing datePeriod marks a custom range. getPeriodTime then leaves these bounds alone,
        // and getData sends the empty key as the period.
        this.datePeriod="";
        // The picked start and end strings are converted by DateUtil into the bounds used for the
        // request.
        this.startTime=DateUtil.getStartTime(startTime);
        this.endTime=DateUtil.getEndTime(endTime);
        LogUtil.LogDebug("startTime="+this.startTime+",endTime="+this.endTime);
        // Requests directly instead of going through getPeriodTime, so the picked bounds are not
        // overwritten.
        getData();
    }
}
