/*
 * Shows a seller summary screen with three counts and a line chart, either one total series or
 * separate direct and indirect series, for a chosen time window. initView sets up the widgets and
 * calls getPeriodTime, which turns datePeriod into startTime and endTime in epoch seconds and asks
 * serverPresenter for data, passing this activity as the callback. The radio group and the
 * calendar dialog repeat that request for other windows. The response arrives in
 * getServerMerchantDetailsSuc, is kept in serverMerchantTotalBean, and drives both the text views
 * and the chart. Switching tabs only changes which series the stored response is drawn from, so it
 * sends no new request.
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
import com.dorsanor.app.entity.ServerMerchantTotalBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.server.ServerMerchantView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MySellersActivity extends BaseActivity implements View.OnClickListener, ServerMerchantView,
        TabLayout.OnTabSelectedListener, RadioGroup.OnCheckedChangeListener, CalendarDatePickListener {
    @Inject
    ServerPresenter serverPresenter;
    /**
     * Tapping either row opens the matching merchant list with the current window, as handled in
     * onClick.
     */
    @BindView(R.id.relativLayout_directSellers)
    RelativeLayout relativLayout_directSellers;
    @BindView(R.id.relativLayout_indirectSellers)
    RelativeLayout relativLayout_indirectSellers;

    /**
     * Filled by setData from the three counts in each response.
     */
    @BindView(R.id.textView_totalSellers)
    TextView textView_totalSellers;
    @BindView(R.id.textView_directSellers)
    TextView textView_directSellers;
    @BindView(R.id.textView_indirectSellers)
    TextView textView_indirectSellers;

    @BindView(R.id.radioGroup_datePeriod)
    RadioGroup radioGroup_datePeriod;

    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;
    /**
     * Found by id in initView rather than bound, and configured once by initLineChart; every data
     * update replaces its LineData.
     */
    private LineChart mChart;
    private TabLayout tabLayout_lineType;
    /**
     * The two values displayType takes; setData compares against DETAILS_DISPALY, so any other
     * value draws the total series.
     */
    private final String TOTAL_DISPALY = "total";
    private final String DETAILS_DISPALY = "detail";
    /**
     * Tab captions, added in this order, so position 0 is the total view and position 1 the detail
     * view, matching the positions onTabSelected switches on.
     */
    private String[] titles = new String[]{"总营收", "明细"};
    /**
     * Last non-null response; it stays null until the first one arrives, and onTabSelected checks
     * it before drawing.
     */
    private ServerMerchantTotalBean serverMerchantTotalBean;
    /**
     * Period tag sent with each request and read by getPeriodTime; a calendar pick clears it.
     */
    private String datePeriod = "today";
    /**
     * Window bounds in epoch seconds, shared by the request and by the two screens opened from
     * onClick.
     */
    private int startTime, endTime;
    private String displayType = TOTAL_DISPALY;
    private CalendarDialog calendarDialog;

    public static void start(Context context) {
        Intent starter = new Intent(context, MySellersActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_sellers;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The chart and tab strip carry no bind annotation, so they are looked up directly below.
        setTitleLayout(getResources().getString(R.string.my_sellers));
        mChart = findViewById(R.id.lineChart_sellerData);
        tabLayout_lineType = findViewById(R.id.tabLayout_lineType);
        initLineChart();
        initTabLayout();
        relativLayout_directSellers.setOnClickListener(this);
        relativLayout_indirectSellers.setOnClickListener(this);
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        imageView_calendar.setOnClickListener(this);
        getPeriodTime();
    }

    private void initTabLayout() {
        tabLayout_lineType.setTabMode(TabLayout.MODE_FIXED);
        tabLayout_lineType.setTabTextColors(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor
                (this, R.color.lightYellow));
        tabLayout_lineType.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.lightYellow));
        tabLayout_lineType.setOnTabSelectedListener(this);
        for (int i = 0; i < titles.length; i++) {
            tabLayout_lineType.addTab(tabLayout_lineType.newTab().setText(titles[i]));
        }
    }

    private void initLineChart() {
        // no description text
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        // Pads one x unit before the first entry and after the last, so the axis spans -1 to n and
        // the formatter from changeLabels can be asked for -1.
        xAxis.setSpaceMin(1);
        xAxis.setSpaceMax(1);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        // Only the left axis is shown; every data set built in this class is bound to it.
        mChart.getAxisRight().setEnabled(false);
        // This animation runs on the still-empty chart; each later data set plays its own
        // one-second animations.
        mChart.animateX(2500);
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Creates the dialog once and reuses it, so the listener and window settings are applied only
     * on the first call.
     */
    private void showDialog() {
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            // The window is sized and placed after show(): full width, anchored to the bottom,
            // with its default background replaced by an empty drawable.
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }
    }

    /**
     * Shows the three counts, then redraws the chart in whichever view the selected tab last
     * recorded.
     */
    private void setData(ServerMerchantTotalBean serverMerchantTotalBean) {
        // String concatenation converts each count to text before display.
        textView_totalSellers.setText("" + serverMerchantTotalBean.getTotal_merchant());
        textView_directSellers.setText("" + serverMerchantTotalBean.getDirect_merchant());
        textView_indirectSellers.setText("" + serverMerchantTotalBean.getIndirect_merchant());
        if (displayType.equals(DETAILS_DISPALY)) {
            setDetailData();
        } else {
            setTotalData();
        }
    }

    /**
     * Maps datePeriod to a window and requests it. Most branches take Date milliseconds, divide by
     * 1000 and narrow the result to int; for example, 1,700,000,000,000 ms becomes 1,700,000,000
     * s.
     */
    private void getPeriodTime() {
        if (datePeriod.equals("today")) {
            startTime = (int) (DateUtil.getCurrentDayStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentDayEndTime().getTime() / 1000);
        } else if (datePeriod.equals("week")) {
            // The week range arrives as one comma-separated pair and is parsed as-is, without the
            // division by 1000.
            String weekPeriod = DateUtil.getWeekPeriod();
            String[] strWeek = weekPeriod.split(",");
            startTime = Integer.parseInt(strWeek[0]);
            endTime = Integer.parseInt(strWeek[1]);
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
        // If datePeriod matches no branch, the previous startTime and endTime are sent unchanged.
        LogUtil.LogDebug("getPeriodTime  periodTag=" + datePeriod + ",startTime=" + startTime + ",endTime=" + endTime);
        serverPresenter.getServerMerchants(MyApplication.getInstance().getToken(), startTime + "", endTime + "", datePeriod, this);
    }

    /**
     * Sends the range DatePickerSuc already stored, without recomputing it; otherwise this is the
     * same request as getPeriodTime.
     */
    private void getDataByCalendar() {
        LogUtil.LogDebug("getPeriodTime  periodTag=" + datePeriod + ",startTime=" + startTime + ",endTime=" + endTime);
        serverPresenter.getServerMerchants(MyApplication.getInstance().getToken(), startTime + "", endTime + "", datePeriod, this);
    }

    /**
     * The merchant screens receive the current window, so they cover the same period the counts
     * came from.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativLayout_directSellers:
                ServerDirectMerchantsActivity.start(this, startTime, endTime);
                break;
            case R.id.relativLayout_indirectSellers:
                ServerIndirectMerchantsActivity.start(this, startTime, endTime);
                break;
            case R.id.imageView_calendar:
                showDialog();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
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

    /**
     * A null response is ignored and the previous counts and chart stay. Otherwise the response is
     * stored for later tab switches and displayed.
     */
    @Override
    public void getServerMerchantDetailsSuc(ServerMerchantTotalBean serverMerchantTotalBean) {
        if (serverMerchantTotalBean == null) {
            return;
        } else {
            this.serverMerchantTotalBean = serverMerchantTotalBean;
            setData(serverMerchantTotalBean);
        }
    }

    /**
     * Builds one series from total_data, plotting the i-th comma-separated value at x = i; for
     * example, "3,5,2" gives (0,3), (1,5), (2,2). Labels are only logged here, so the x formatter
     * stays whatever was last set. A non-numeric value makes Float.parseFloat throw
     * NumberFormatException.
     */
    private void setTotalData() {
        String label = serverMerchantTotalBean.getLabel();
        String total = serverMerchantTotalBean.getTotal_data();
        String[] strLabels = label.split(",");
        String[] strTotal = total.split(",");
        for (int i = 0; i < strLabels.length; i++) {
            LogUtil.LogDebug("label" + i + "=" + strLabels[i]);
        }
        ArrayList<Entry> values = new ArrayList<>();
        float val;
        for (int i = 0; i < strTotal.length; i++) {
            val = Float.parseFloat(strTotal[i]);
            values.add(new Entry(i, val));
        }
        LineDataSet set1 = new LineDataSet(values, "总营收");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(ColorTemplate.getHoloBlue());//线的颜色
        set1.setCircleColor(Color.YELLOW);
        set1.setLineWidth(2f);//设置折线宽度
        set1.setCircleRadius(3f);
        set1.setFillAlpha(65);
        set1.setFillColor(ColorTemplate.getHoloBlue());
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setDrawCircleHole(false);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//线型
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        //create a data object with the datasets
        LineData data = new LineData(dataSets);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);
        //set data
        mChart.setData(data);
        // After setData, the notify calls make the data and the chart recompute min, max and axis
        // ranges before invalidate redraws.
        LineData lineData = mChart.getData();
        lineData.notifyDataChanged();
        mChart.notifyDataSetChanged();
        mChart.invalidate();
        mChart.animateX(1000, Easing.EasingOption.Linear);//设置x轴动画，动画作用在x轴上
        mChart.animateY(1000, Easing.EasingOption.Linear);
        //动画作用在Y轴上
    }

    /**
     * Plots direct_data and indirect_data as two series that share x indices, and installs label
     * as the x-axis text so label i sits under point i. Each list is parsed like total_data; lists
     * of different lengths simply give lines of different lengths.
     */
    private void setDetailData() {
        String label = serverMerchantTotalBean.getLabel();
        String direct = serverMerchantTotalBean.getDirect_data();
        String indirect = serverMerchantTotalBean.getIndirect_data();
        String[] strLabels = label.split(",");
        String[] strDirect = direct.split(",");
        String[] strIndirect = indirect.split(",");
        changeLabels(strLabels);
        ArrayList<Entry> valuesDirect = new ArrayList<>();
        float val;
        for (int i = 0; i < strDirect.length; i++) {
            val = Float.parseFloat(strDirect[i]);
            valuesDirect.add(new Entry(i, val));
        }
        ArrayList<Entry> valuesIndirect = new ArrayList<>();
        float val1;
        for (int i = 0; i < strIndirect.length; i++) {
            val1 = Float.parseFloat(strIndirect[i]);
            valuesIndirect.add(new Entry(i, val1));
        }
        LineDataSet setDirect = new LineDataSet(valuesDirect, "直接服务商");
        setDirect.setAxisDependency(YAxis.AxisDependency.LEFT);
        setDirect.setColor(ColorTemplate.getHoloBlue());//线的颜色
        setDirect.setCircleColor(Color.YELLOW);
        setDirect.setLineWidth(2f);//设置折线宽度
        setDirect.setCircleRadius(3f);
        setDirect.setFillAlpha(65);
        setDirect.setFillColor(ColorTemplate.getHoloBlue());
        setDirect.setHighLightColor(Color.rgb(244, 117, 117));
        setDirect.setDrawCircleHole(false);
        setDirect.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//线型
        // Styled like the direct series except for the red line and fill, which tell the two
        // apart.
        LineDataSet setIndirect = new LineDataSet(valuesIndirect, "间接服务商");
        setIndirect.setAxisDependency(YAxis.AxisDependency.LEFT);
        setIndirect.setColor(Color.RED);//线的颜色
        setIndirect.setCircleColor(Color.YELLOW);
        setIndirect.setLineWidth(2f);//设置折线宽度
        setIndirect.setCircleRadius(3f);
        setIndirect.setFillAlpha(65);
        setIndirect.setFillColor(Color.RED);
        setIndirect.setDrawCircleHole(false);
        setIndirect.setHighLightColor(Color.rgb(244, 117, 117));
        setIndirect.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//线型
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(setDirect);
        dataSets.add(setIndirect); // add the datasets
        //create a data object with the datasets
        LineData data = new LineData(dataSets);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);
        //set data
        mChart.setData(data);
        LineData lineData = mChart.getData();
        lineData.notifyDataChanged();
        mChart.notifyDataSetChanged();
        mChart.invalidate();
        mChart.animateX(1000, Easing.EasingOption.Linear);//设置x轴动画，动画作用在x轴上
        mChart.animateY(1000, Easing.EasingOption.Linear);
        //动画作用在Y轴上
    }

    /**
     * Installs a formatter that turns an x position into its label. The float is cast to int
     * before the remainder, so 1.7 reads index 1. With three labels, 4 gives index 1, while -1
     * stays -1 because Java's remainder keeps the sign, and the guard returns an empty label.
     */
    public void changeLabels(String[] strLabels) {
        final String[] labels = strLabels; //我的标签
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

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab changes before the first response only record displayType, including the one fired
        // by adding the first tab. The chart is drawn when the data arrives.
        if (serverMerchantTotalBean == null) {
            displayType = tab.getPosition() == 1 ? DETAILS_DISPALY : TOTAL_DISPALY;
            return;
        }
        // With data present, the tab records the view and redraws from the stored response without
        // a new request.
        switch (tab.getPosition()) {
            case 0:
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

    /**
     * A custom range clears datePeriod so it no longer holds a preset tag, converts the picked
     * date strings to seconds through DateUtil, and fetches. The radio selection is left
     * unchanged.
     */
    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String dateStart, String dateEnd) {
        datePeriod = "";
        startTime = DateUtil.getStartTime(dateStart);
        endTime = DateUtil.getEndTime(dateEnd);
        LogUtil.LogDebug("startTime=" + startTime + ",endTime=" + endTime);
        getDataByCalendar();
    }

    /**
     * Failures are dropped; the screen keeps whatever it showed before.
     */
    @Override
    public void getServerMerchantDetailsFail(String msg) {

    }
}
