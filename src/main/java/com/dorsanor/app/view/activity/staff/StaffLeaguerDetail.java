/*
 * Shows member counts in four groups as text and as a pie chart, and opens
 * StaffLeaguerListActivity for a group when its row is tapped. initView configures the chart,
 * hooks the four rows to onClick and, if a token is present, asks StaffPresenter for the counts.
 * The presenter answers through getStaffLeaguerModelSuc, which fills the labels and rebuilds the
 * chart data through setDisplayData and setData. A failure changes nothing on screen.
 */
package com.dorsanor.app.view.activity.staff;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dorsanor.app.entity.staff.StaffLeaguerModel;
import com.dorsanor.app.presenter.staff.StaffLeaguerModelView;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.view.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class StaffLeaguerDetail extends BaseActivity implements View.OnClickListener, StaffLeaguerModelView {

    /**
     * Looked up with findViewById in initChart rather than by the generated binding, so it is null
     * until initChart runs.
     */
    private PieChart mChart;

    LinearLayout linearLayout_acyivedLraguerCount;
    LinearLayout linearLayout_otherLraguerCount;
    LinearLayout linearLayout_latentLraguerCount;
    LinearLayout linearLayout_latentLapsedLraguerCount;
    TextView textView_activedLeaguerCount;
    TextView textView_otherLeaguerCount;
    TextView textView_latentLeaguerCount;
    TextView textView_latentLapsedLeaguerCount;


    @Inject
    StaffPresenter staffPresenter;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguer_detail;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, StaffLeaguerDetail.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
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


    private void initChart() {
        mChart = (PieChart) findViewById(R.id.pieChart_sellerLeaguerData);
        // Slices show each count's share of the total: with 5, 15, 20 and 10 members, the four
        // slices read 10%, 30%, 40% and 20%.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setCenterText(generateCenterSpannableText());

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        // The translucent ring at 61% of the radius sits just outside the 58% hole, drawing a 3%
        // band around the centre text.
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend legend = mChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(0f);
        legend.setYOffset(0f);

        // entry label styling
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);
    }
    
    private void setDisplayData(StaffLeaguerModel leaguerModel) {

        // Appending an empty string turns each count into text for the four labels, and the chart
        // is then rebuilt from the same model.
        textView_activedLeaguerCount.setText(leaguerModel.getActive_i() + "");
        textView_otherLeaguerCount.setText(leaguerModel.getOther_i() + "");
        textView_latentLeaguerCount.setText(leaguerModel.getPotential_active_i() + "");
        textView_latentLapsedLeaguerCount.setText(leaguerModel.getPotential_lose_i() + "");
        setData(leaguerModel);
    }

    private void setData(StaffLeaguerModel leaguerPovertyModel) {

        ArrayList<PieEntry> entries = new ArrayList<>();

        // Slice order follows the getters: potential_lose, potential_active, active, other. The
        // icons are loaded but hidden by setDrawIcons(false) below.
        entries.add(new PieEntry(leaguerPovertyModel.getPotential_lose_i(), "流失会员", getResources().getDrawable(R.mipmap.logo)));
        entries.add(new PieEntry(leaguerPovertyModel.getPotential_active_i(), "潜在会员", getResources().getDrawable(R.mipmap.logo)));
        entries.add(new PieEntry(leaguerPovertyModel.getActive_i(), "活跃会员", getResources().getDrawable(R.mipmap.logo)));
        entries.add(new PieEntry(leaguerPovertyModel.getOther_i(), "其他会员", getResources().getDrawable(R.mipmap.logo)));

        // The data set label is the same text as the chart's centre text.
        PieDataSet dataSet = new PieDataSet(entries, "会员分布图");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<>();

        // Colors go to slices by index in list order, so with four slices only the colors at the
        // head of this list are used.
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
        // PercentFormatter pairs with setUsePercentValues, so the already-converted values are
        // labelled with a percent sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        // Forces a redraw so the new slices and colors appear without waiting for another layout
        // pass.
        mChart.invalidate();
    }

    private SpannableString generateCenterSpannableText() {

        // Plain text with no spans applied, wrapped as a SpannableString to suit setCenterText.
        SpannableString s = new SpannableString("会员分布图");

        return s;
    }

    private void getMerchantLeaguerModel() {

        final String access_token = MyApplication.getInstance().getToken();
        // With no token the request is skipped, and the chart stays without data.
        if (access_token != null) {
            staffPresenter.getStaffLeaguerModel(access_token, this);
        }
    }

    @Override
    public void onClick(View v) {
        // Each row passes its own fixed key string to StaffLeaguerListActivity; ids outside these
        // four cases do nothing.
        switch (v.getId()) {
            case R.id.linearLayout_acyivedLraguerCount:
                StaffLeaguerListActivity.start(this, "activedLeaguer");
                break;

            case R.id.linearLayout_latentLapsedLraguerCount:
                StaffLeaguerListActivity.start(this, "latentLapsedLeaguer");
                break;

            case R.id.linearLayout_latentLraguerCount:
                StaffLeaguerListActivity.start(this, "latentLeaguer");
                break;

            case R.id.linearLayout_otherLraguerCount:
                StaffLeaguerListActivity.start(this, "otherLeaguer");
                break;
        }
    }


    @Override
    public void getStaffLeaguerModelSuc(StaffLeaguerModel staffLeaguerModel) {
        // A null model leaves the screen as it was.
        if (staffLeaguerModel != null) {
            setDisplayData(staffLeaguerModel);

        }
    }

    /**
     * Failures are dropped without any message, unlike the bill list screen, which shows a toast.
     */
    @Override
    public void getStaffLeaguerModelFail(String msg) {

    }
}
