/*
 * Shows a merchant's member breakdown as four counts and a donut pie chart, and opens a filtered
 * member list when one of the count rows is tapped. initView sets the title, configures the empty
 * chart, wires the four rows' clicks and then asks the injected presenter for the model, which
 * answers through getMerchantLeaguerModelSuc or getMerchantLeaguerModelFail. A non-null model
 * flows through setDisplayData into the text views and then into setData, which builds a new chart
 * data set each time. mChart is assigned in initChart, and initView calls that before sending the
 * request, so the chart exists when the result is applied.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.MerchantLeaguerModel;
import com.dorsanor.app.presenter.merchant.MerchantLeaguerModelView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.view.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 会员模型
 */
public class SellerLeaguerDetail extends BaseActivity implements View.OnClickListener, MerchantLeaguerModelView {

    /**
     * Looked up by id in initChart rather than bound by annotation, so setData relies on initChart
     * having run first.
     */
    private PieChart mChart;

    /**
     * Filled through injectActivity; it is package-private so SellerLeaguerDetail_MembersInjector,
     * in the same package, can assign it directly.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * The four count views below show the model's active, other, potential-active and
     * potential-lose values, which setDisplayData writes in that order.
     */
    @BindView(R.id.textView_activedLeaguerCount)
    TextView textView_activedLeaguerCount;

    @BindView(R.id.textView_otherLeaguerCount)
    TextView textView_otherLeaguerCount;

    @BindView(R.id.textView_latentLeaguerCount)
    TextView textView_latentLeaguerCount;

    @BindView(R.id.textView_latentLapsedLeaguerCount)
    TextView textView_latentLapsedLeaguerCount;

    /**
     * The four row layouts below are click targets only; onClick tells them apart by view id.
     */
    @BindView(R.id.linearLayout_acyivedLraguerCount)
    LinearLayout linearLayout_acyivedLraguerCount;

    @BindView(R.id.linearLayout_otherLraguerCount)
    LinearLayout linearLayout_otherLraguerCount;

    @BindView(R.id.linearLayout_latentLraguerCount)
    LinearLayout linearLayout_latentLraguerCount;

    @BindView(R.id.linearLayout_latentLapsedLraguerCount)
    LinearLayout linearLayout_latentLapsedLraguerCount;

    /**
     * Opens this screen with no extras; everything it shows is fetched after launch.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SellerLeaguerDetail.class);
        context.startActivity(intent);
    }

    /**
     * Hook through which the dagger component fills merchantPresenter; getMerchantLeaguerModel
     * dereferences that field, so injection must have happened before initView runs.
     */
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        // The layout must contain every bound id and pieChart_sellerLeaguerData, or the lookups
        // made for this screen fail.
        return R.layout.activity_seller_leaguer_detail;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.seller_leaguer_model));
        initChart();
        linearLayout_acyivedLraguerCount.setOnClickListener(this);
        linearLayout_otherLraguerCount.setOnClickListener(this);
        linearLayout_latentLraguerCount.setOnClickListener(this);
        linearLayout_latentLapsedLraguerCount.setOnClickListener(this);
        getMerchantLeaguerModel();
    }

    /**
     * Sets only the look and behaviour of the chart; values arrive later in setData. With percent
     * values on, each slice is drawn as its share of the total, and the hole radius of 58 inside a
     * transparent ring of 61 (both percent of the chart radius) leaves a thin pale band around the
     * centre text.
     */
    private void initChart(){
        mChart = (PieChart) findViewById(R.id.pieChart_sellerLeaguerData);
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        //默认绘制中心文字
        mChart.setCenterText(generateCenterSpannableText());
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(true);
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true); //可以手动旋转
        mChart.setHighlightPerTapEnabled(true); //设置可选中
        // Animates the chart vertically over 1400 ms with an ease-in-out curve.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // The legend sits at the top right, outside the pie, with entries stacked vertically.
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);
    }

    /**
     * Each count is concatenated into a String before setText; an int passed directly to setText
     * would be taken as a string resource id instead of shown as a number.
     */
    private void setDisplayData(MerchantLeaguerModel merchantLeaguerModel){
        textView_activedLeaguerCount.setText(merchantLeaguerModel.getActive_i() + "");
        textView_otherLeaguerCount.setText(merchantLeaguerModel.getOther_i() + "");
        textView_latentLeaguerCount.setText(merchantLeaguerModel.getPotential_active_i() + "");
        textView_latentLapsedLeaguerCount.setText(merchantLeaguerModel.getPotential_lose_i() + "");
        setData(merchantLeaguerModel);
    }

    /**
     * Builds four entries in a fixed order: potential-lose, potential-active, active, other.
     * Example: counts 10, 30, 50 and 10 sum to 100, so with percent values on the slices show 10%,
     * 30%, 50% and 10%. The drawables are attached to each entry but icons are switched off below,
     * so they are not drawn.
     */
    private void setData(MerchantLeaguerModel merchantLeaguerModel) {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        entries.add(new PieEntry(merchantLeaguerModel.getPotential_lose_i(), "流失会员",  getResources().getDrawable(R.mipmap.logo)));
        entries.add(new PieEntry(merchantLeaguerModel.getPotential_active_i(), "潜在会员", getResources().getDrawable(R.mipmap.logo)));
        entries.add(new PieEntry(merchantLeaguerModel.getActive_i(), "活跃会员",  getResources().getDrawable(R.mipmap.logo)));
        entries.add(new PieEntry(merchantLeaguerModel.getOther_i(), "其他会员", getResources().getDrawable(R.mipmap.logo)));
        PieDataSet dataSet = new PieDataSet(entries, "会员分布图");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);  //饼图中各区域的间隙
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // Pairs with setUsePercentValues in initChart: the chart supplies the share and this
        // formatter adds the percent sign.
        data.setValueFormatter(new PercentFormatter());  //设置显示百分比
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        // undo all highlights
        mChart.highlightValues(null);
        mChart.invalidate();
    }

    /*饼图中心文字*/
    private SpannableString generateCenterSpannableText() {
        return new SpannableString("会员分布图");
    }

    /**
     * With no token the method returns without a request, so the counts and chart stay empty.
     */
    private void getMerchantLeaguerModel() {
        String token = MyApplication.getInstance().getToken();
        if (token == null) {
            return;
        }
        merchantPresenter.getMerchantLeaguerModel(token, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.linearLayout_acyivedLraguerCount:
                SellerLeaguerListActivity.start(this, "activedLeaguer");
                break;
            case R.id.linearLayout_otherLraguerCount:
                SellerLeaguerListActivity.start(this, "otherLeaguer");
                break;
            case R.id.linearLayout_latentLraguerCount:
                SellerLeaguerListActivity.start(this, "latentLeaguer");
                break;
            case R.id.linearLayout_latentLapsedLraguerCount:
                SellerLeaguerListActivity.start(this, "latentLapsedLeaguer");
                break;
        }
    }

    /**
     * A null model is ignored and the screen keeps what it already shows.
     */
    @Override
    public void getMerchantLeaguerModelSuc(MerchantLeaguerModel merchantLeaguerModel) {
        if (merchantLeaguerModel != null) {
            setDisplayData(merchantLeaguerModel);
        }
    }

    @Override
    public void getMerchantLeaguerModelFail(String message) {

    }
}
