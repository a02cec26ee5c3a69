/*
 * Shows a merchant's income for a chosen time window. The radio group or the calendar dialog sets
 * startTime and endTime, that window goes to the injected MerchantPresenter, and this fragment,
 * acting as MerchantIncomesView, receives the result. It then fills three totals and a
 * three-series MPAndroidChart LineChart. The chart is styled once in initView before any data
 * exists, and later results replace the values of the same three data sets in place. startTime and
 * endTime are shared state: the indirect-income list opened from a click receives whichever window
 * was last requested.
 */
package com.dorsanor.app.view.fragment.seller;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.dorsanor.app.entity.MerchantIncomesBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.merchant.MerchantIncomesView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.seller.MerchantAbroadIncomeListActivity;
import com.dorsanor.app.view.activity.seller.SellerDirectIncomeActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;

public class SellerIncomeFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, CalendarDatePickListener, MerchantIncomesView {

    private ImageView imageView_calendar;
    private ImageView imageView_back;
    private LinearLayout linearLayout_directIncome;
    private LinearLayout linearLayout_indirectIncome;
    private CalendarDialog calendarDialog;
    private TextView textView_totalIncome;
    private TextView textView_directIncomes;
    private TextView textView_abroadIncomes;
    /**
     * Current period key. It starts as "today", so doBusiness first loads the current day, and
     * DatePickerSuc sets it to the empty string, which matches none of getPeriodTime's branches.
     */
    private String datePeriod = "today";
    private RadioGroup radioGroup_datePeriod;
    /**
     * Window bounds. For the day, month, season and year presets they are whole seconds
     * (millisecond times divided by 1000), and they are sent to the presenter as strings and
     * passed on to the indirect income list.
     */
    private int startTime;
    private int endTime;
    /**
     * Filled by Dagger when injectFragment calls fragmentComponent.inject(this); getPeriodTime
     * dereferences it, so injection has to happen before doBusiness runs.
     */
    @Inject
    MerchantPresenter merchantPresenter;
    private LineChart mChart;
    private LineChartView chart_merchantIncome;

    public static SellerIncomeFragment newInstance() {
        SellerIncomeFragment fragment = new SellerIncomeFragment();
        return fragment;
    }

    @Override
    public void initParams(Bundle args) {
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_seller_income;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The chart is configured before any data arrives, so setLineData only has to supply
        // series and values.
        mChart = (LineChart) view.findViewById(R.id.lineChart);
        initLineChart();

        linearLayout_directIncome = view.findViewById(R.id.linearLayout_directIncome);
        linearLayout_indirectIncome = view.findViewById(R.id.linearLayout_indirectIncome);
        imageView_calendar = view.findViewById(R.id.imageView_calendar);
        imageView_back = view.findViewById(R.id.imageView_back);
        textView_totalIncome = view.findViewById(R.id.textView_totalIncome);
        textView_directIncomes = view.findViewById(R.id.textView_directIncomes);
        textView_abroadIncomes = view.findViewById(R.id.textView_abroadIncomes);
        radioGroup_datePeriod = view.findViewById(R.id.radioGroup_datePeriod);

        linearLayout_directIncome.setOnClickListener(this);
        linearLayout_indirectIncome.setOnClickListener(this);
        imageView_calendar.setOnClickListener(this);
        imageView_back.setOnClickListener(this);
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The first load uses the default "today" window.
        getPeriodTime();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Applies fixed styling: the x axis is hidden, the right axis is off and only the left axis is
     * drawn, which is the axis every series is attached to later.
     */
    private void initLineChart() {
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
        xAxis.setEnabled(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Adds one x unit of padding on each side, so the first and last points (x = 0 and x =
        // n-1) sit away from the chart edges.
        xAxis.setSpaceMin(1f);
        xAxis.setSpaceMax(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.setDrawZeroLine(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        // This animation plays on the still-empty chart; setLineData starts its own one-second
        // animations when data arrives.
        mChart.animateY(2500, Easing.EasingOption.Linear);

        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        mChart.invalidate();
    }

    /**
     * Builds the calendar dialog on the first tap and reuses it afterwards, so its listener and
     * window settings are applied only on that first creation.
     */
    private void showDialog() {
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(getAttachActivity());
            calendarDialog.addDatePickerListener(this);
            //设置点击dialog外部可以取消dialog
            calendarDialog.setCanceledOnTouchOutside(true);
            //设置点击返回键可以取消dialog
            calendarDialog.setCancelable(true);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.show();
            //自定义效果
            Window w = calendarDialog.getWindow();
            // Pins the dialog to the bottom edge at full screen width and content height.
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            w.setBackgroundDrawable(new BitmapDrawable());//去除dialog边框
        } else {
            calendarDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // The direct income screen opens without a window, while the indirect list receives the
        // current startTime and endTime, so it follows the last preset or calendar choice.
        switch (view.getId()) {
            case R.id.imageView_back:
                // Back closes the whole host activity, not only this fragment.
                getAttachActivity().finish();
                break;
            case R.id.imageView_calendar:
                showDialog();
                break;
            case R.id.linearLayout_directIncome:
                SellerDirectIncomeActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_indirectIncome:
                MerchantAbroadIncomeListActivity.start(getAttachActivity(), startTime, endTime);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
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
     * Turns datePeriod into a start/end window and requests data. The comparisons use literal
     * keys, so CommonConstan's constants must hold these same strings; an unmatched key such as
     * the empty string skips every branch and resends the previous window.
     */
    private void getPeriodTime() {
        if (datePeriod.equals("today")) {
            // Millisecond Date values are divided by 1000 and narrowed to int seconds; for example
            // 1,700,000,000,000 ms becomes 1,700,000,000 s.
            startTime = (int) (DateUtil.getCurrentDayStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentDayEndTime().getTime() / 1000);

        } else if (datePeriod.equals("week")) {
            // The week range arrives as one "start,end" string; a missing comma or a non-numeric
            // part throws ArrayIndexOutOfBoundsException or NumberFormatException.
            String[] timeArr = DateUtil.getWeekPeriod().split(",");
            startTime = Integer.parseInt(timeArr[0]);
            endTime = Integer.parseInt(timeArr[1]);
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
        // Sends the window as decimal strings, together with the period key and the stored token;
        // the answer comes back through getMerchantIncomesSuc or getMerchantIncomesFail on this
        // fragment.
        merchantPresenter.getMerchantIncomes(MyApplication.getInstance().getToken(), startTime + "", endTime + "", datePeriod, this);
    }

    /**
     * Sends the window already set by DatePickerSuc without recomputing it, so the calendar range
     * is kept; datePeriod is empty at this point.
     */
    private void getDataByCalendar() {
        LogUtil.LogDebug("getPeriodTime  periodTag=" + datePeriod + ",startTime=" + startTime + ",endTime=" + endTime);
        merchantPresenter.getMerchantIncomes(MyApplication.getInstance().getToken(), startTime + "", endTime + "", datePeriod, this);
    }

    @Override
    public void getMerchantIncomesSuc(MerchantIncomesBean merchantIncomesBean) {
        // A null result is ignored, so the previous figures and chart stay on screen.
        if (merchantIncomesBean != null) {
            setData(merchantIncomesBean);
        }
    }

    private void setData(MerchantIncomesBean merchantIncomesBean) {
        // Each total goes to setText exactly as the bean returns it, before the chart is redrawn.
        textView_totalIncome.setText(merchantIncomesBean.getTotal_income());
        textView_directIncomes.setText(merchantIncomesBean.getDirect_income());
        textView_abroadIncomes.setText(merchantIncomesBean.getIndirect_income());
        setLineData(merchantIncomesBean);
    }

    /**
     * Each comma-separated profit list becomes one series whose x value is the position in the
     * list: "10,20.5,30" gives the points (0,10), (1,20.5) and (2,30). Each loop uses its own
     * array, so the series may differ in length, and any non-numeric entry throws
     * NumberFormatException.
     */
    private void setLineData(MerchantIncomesBean merchantIncomesBean) {
        String[] labels = merchantIncomesBean.getLabel().split(",");
        String[] totalProfits = merchantIncomesBean.getTotal_profit().split(",");
        String[] directProfits = merchantIncomesBean.getDirect_profit().split(",");
        String[] abroadProfits = merchantIncomesBean.getIndirect_profit().split(",");


        ArrayList<Entry> values1 = new ArrayList<>();
        for (int i = 0; i < totalProfits.length; i++) {
            float value = Float.parseFloat(totalProfits[i]);
            values1.add(new Entry(i, value));
        }

        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < directProfits.length; i++) {
            float value = Float.parseFloat(directProfits[i]);
            values2.add(new Entry(i, value));
        }
        ArrayList<Entry> values3 = new ArrayList<>();
        for (int i = 0; i < abroadProfits.length; i++) {
            float value = Float.parseFloat(abroadProfits[i]);
            values3.add(new Entry(i, value));
        }

        // After the first result the chart already holds the three sets built below, in the order
        // total, direct, indirect. Indices 0 to 2 are reused and only their values are replaced,
        // so changing how many sets are added would break these lookups and casts.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            LogUtil.LogDebug("mChart.getData().getDataSetCount()=" + mChart.getData().getDataSetCount());
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) mChart.getData().getDataSetByIndex(2);
            set1.setValues(values1);
            set2.setValues(values2);
            set3.setValues(values3);
            // Both the data object and the chart are notified so the axis ranges are recalculated
            // from the new values before the redraw.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.invalidate();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values1, "总营收");
            // All three series share the left axis, the only y axis that initLineChart leaves
            // enabled.
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setCircleColor(Color.YELLOW);
            set1.setLineWidth(2f);
            set1.setCubicIntensity(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);
            set1.setMode(com.github.mikephil.charting.data.LineDataSet.Mode.HORIZONTAL_BEZIER);

            // create a dataset and give it a type
            LineDataSet set2 = new LineDataSet(values2, "直接营收");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(Color.RED);
            set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set2.setCircleColor(Color.YELLOW);
            set2.setLineWidth(2f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(65);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(false);
            set2.setHighLightColor(Color.rgb(244, 117, 117));

            // create a dataset and give it a type
            LineDataSet set3 = new LineDataSet(values3, "跨界营收");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(Color.YELLOW);
            set3.setCircleColor(Color.YELLOW);
            set3.setLineWidth(2f);
            set3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set3.setCircleRadius(3f);
            set3.setFillAlpha(65);
            set3.setFillColor(ColorTemplate.colorWithAlpha(Color.YELLOW, 200));
            set3.setDrawCircleHole(false);
            set3.setHighLightColor(Color.rgb(244, 117, 117));

            // The insertion order fixes the indices that the update branch above depends on.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            dataSets.add(set2);
            dataSets.add(set3);


            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);

            mChart.setData(data);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.invalidate();
        }
        // Every load, first or later, replays a one-second linear animation on both axes.
        mChart.animateX(1000, Easing.EasingOption.Linear);
        mChart.animateY(1000, Easing.EasingOption.Linear);
    }

    /**
     * Installs an x-axis formatter that truncates each x value to an int and wraps it by the label
     * count: with three labels, x = 4.0 gives index 1. Negative values return an empty string
     * because Java's remainder keeps the sign (-1 % 3 is -1), and an empty array would make the
     * remainder divide by zero. The x axis is disabled in initLineChart, so these labels show only
     * if the axis is enabled.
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
     * Builds a hellocharts version of the three series. The x positions and axis labels come from
     * the label list, so every profit list needs at least as many entries as there are labels, or
     * the loops throw ArrayIndexOutOfBoundsException; extra entries are dropped.
     */
    private void initData(MerchantIncomesBean merchantIncomesBean) {
        String[] labels = merchantIncomesBean.getLabel().split(",");
        String[] totalProfits = merchantIncomesBean.getTotal_profit().split(",");
        String[] directProfits = merchantIncomesBean.getDirect_profit().split(",");
        String[] abroadProfits = merchantIncomesBean.getIndirect_profit().split(",");

        int axisXSize = labels.length;
        List<AxisValue> mAxisValues = new ArrayList<>();
        List<Line> lines = new ArrayList<Line>();//所有线
        List<PointValue> PointValues = new ArrayList<>();//折线上的所有数据点
        for (int i = 0; i < axisXSize; i++) {//循环将数据加入数据集
            PointValues.add(new PointValue(i, Float.parseFloat(totalProfits[i])));
            mAxisValues.add(new AxisValue(i).setLabel(labels[i]));
        }
        //创建图例
        Line line = new Line(PointValues);
        line.setColor(R.color.lakeBlue);//采用蓝色
        line.setShape(ValueShape.CIRCLE);
        line.setStrokeWidth(1);//线宽
        line.setHasLabels(true);
        line.setCubic(true);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(true);
        line.setHasPoints(true);
        line.setPointColor(R.color.lightYellow);//点的颜色
        lines.add(line);


        List<PointValue> PointValues2 = new ArrayList<>();//折线上的所有数据点
        for (int i = 0; i < axisXSize; i++) {//循环将数据加入数据集
            PointValues2.add(new PointValue(i, Float.parseFloat(directProfits[i])));
        }
        //创建图例
        Line line2 = new Line(PointValues2);
        line.setColor(R.color.orangeRed);
        line.setShape(ValueShape.CIRCLE);
        line.setStrokeWidth(1);//线宽
        line.setHasLabels(true);
        line.setCubic(true);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(true);
        line.setHasPoints(true);
        line.setPointColor(R.color.lightYellow);//点的颜色
        lines.add(line2);

        List<PointValue> PointValues3 = new ArrayList<>();//折线上的所有数据点
        for (int i = 0; i < axisXSize; i++) {//循环将数据加入数据集
            PointValues3.add(new PointValue(i, Float.parseFloat(abroadProfits[i])));
        }
        //创建图例
        Line line3 = new Line(PointValues3);
        line.setColor(R.color.grayLight);
        line.setShape(ValueShape.CIRCLE);
        line.setStrokeWidth(1);//线宽
        line.setHasLabels(true);
        line.setCubic(true);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(true);
        line.setHasPoints(true);
        line.setPointColor(R.color.lightYellow);//点的颜色
        lines.add(line3);

        LineChartData data = new LineChartData(lines);
        data.setAxisXBottom(new Axis(mAxisValues)
                .setHasLines(true)
                .setTextColor(Color.BLACK)
                .setName("营收数据")//轴名称
                .setHasTiltedLabels(true)//设置X轴X标签是否倾斜
                .setMaxLabelChars(axisXSize));
        data.setAxisYLeft(new Axis().setHasLines(true).setTextColor(Color.BLACK).setMaxLabelChars(1));
        data.setBaseValue(Float.NEGATIVE_INFINITY);

        chart_merchantIncome.setValueSelectionEnabled(false);
        chart_merchantIncome.setLineChartData(data);
        chart_merchantIncome.invalidate();

    }


    @Override
    public void getMerchantIncomesFail(String info) {
        // Shows the failure text from the presenter as an error toast, and the screen keeps its
        // previous data.
        Toasty.error(getAttachActivity(), info).show();
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startTimeStr, String endTimeStr) {
        datePeriod = "";
        startTime = DateUtil.getStartTime(startTimeStr);
        endTime = DateUtil.getEndTime(endTimeStr);
        LogUtil.LogDebug("startTime=" + startTime + ",endTime=" + endTime);
        getDataByCalendar();
    }
}
