/*
 * Lets the user pick a whole-number reward amount between a start and an end with a seek bar,
 * showing the current amount in a label that slides above the thumb. Each progress change moves
 * the label, updates its text and records the progress. Confirm recomputes the amount from that
 * stored progress and passes it to the SelelctPriceListener. setSeekLimit must be called after the
 * dialog is shown and before the user drags, because the amount depends on start and end, which
 * stay 0 until then.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.SelelctPriceListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * class SelectPriceDialog  发布悬赏功能Dialog
 */

public class SelectPriceDialog extends Dialog implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    SelelctPriceListener selelctPriceListener;
    private TextView textView_progress;
    private SeekBar seekbar_price;
    private TextView textView_startProgress;
    private TextView textView_endProgress;
    /**
     * start and end bound the amount; progress is read as a percentage of the span between them.
     */
    private int start;      // 范围起点
    private int end;        // 范围终点
    /**
     * Extra offset added to the label's left margin; it stays 0 here.
     */
    private int textViewPaddingLeft = 0;
    /**
     * The last progress seen by onProgressChanged, which confirm turns into the amount.
     */
    private int progress;          // 进度

    public SelectPriceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_selelct_price);

        TextView textView_cancle = (TextView) findViewById(R.id.textView_cancle);
        TextView textView_confirm = (TextView) findViewById(R.id.textView_confirm);

        seekbar_price = (SeekBar) findViewById(R.id.seekbar_price);

        textView_progress = (TextView) findViewById(R.id.textView_progress);
        textView_startProgress = (TextView) findViewById(R.id.textView_startProgress);
        textView_endProgress = (TextView) findViewById(R.id.textView_endProgress);

        textView_cancle.setOnClickListener(this);
        textView_confirm.setOnClickListener(this);
        seekbar_price.setOnSeekBarChangeListener(this);
    }

    /**
     * 范围
     *
     * @param start
     * @param end
     */
    public void setSeekLimit(int start, int end) {
        this.start = start;
        this.end = end;
        // Only the end labels change; the seek bar's max is not touched, so the amount formula
        // still maps progress 0 to 100 onto start to end.
        textView_startProgress.setText("" + start);
        textView_endProgress.setText("" + end);
    }

    /**
     * 实时获取Seekbar的位置，使TextView跟着Seekbar移动
     *
     * @param progress
     */
    private void setMarginLeftForTextView(int progress) {
        // Before onCreate the views are null, so the call returns without moving the label.
        if (seekbar_price == null || textView_progress == null)
            return;

        // 布局xml文件中TextView的布局参数。其主要实现方式就是去改变TextView的leftMargin值
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView_progress.getLayoutParams();
        // SeekBar可移动的长度
        int seekBarRange = seekbar_price.getWidth() - seekbar_price.getPaddingLeft() - seekbar_price.getPaddingRight();
        // The fraction of the bar times the track length: with max 100 and progress 50 that is 0.5
        // * 560 = 280.
        params.leftMargin = (int) (progress / (float) seekbar_price.getMax() * seekBarRange);
        // 微调leftMargin，使TextView居中于滑块
        params.leftMargin += (seekbar_price.getPaddingRight() - textView_progress.getWidth() / 2) + textViewPaddingLeft;

        // 获取分成金额
        DecimalFormat format = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        // The span is split into 100 steps and rounded to two decimals through text formatting,
        // where Locale.US makes the decimal point a dot that parseDouble can read in any device
        // locale. Example: start 10, end 60, progress 50 gives 50 / 100 * 50 = 25.00.
        double percent = Double.parseDouble(format.format(((double) (end - start) / 100) * progress));
        BigDecimal bigDecimal = new BigDecimal(percent);
        // Rounds half up to a whole number: start 0, end 5 and progress 30 give 1.5, which becomes
        // 2. In the start 10 example, 25 stays 25 and the label shows 35.
        int percentF = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        textView_progress.setText("" + (percentF + start));
        // Setting the params requests a new layout, which moves the label.
        textView_progress.setLayoutParams(params);
    }

    /**
     * 设置进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        if (seekbar_price != null) {
            // SeekBar calls onProgressChanged when the value actually changes, which moves the
            // label and records progress; setText then refreshes the text even when the value was
            // unchanged.
            seekbar_price.setProgress(progress);
            setText(progress);
        }
    }

    /**
     * 是否可用
     *
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
        // Before onCreate the call is skipped.
        if (seekbar_price != null)
            seekbar_price.setEnabled(enabled);
    }

    /**
     * 设置监听
     *
     * @param selelctPriceListener the selelct price listener
     */
    public void addSelectPrceListener(SelelctPriceListener selelctPriceListener) {
        this.selelctPriceListener = selelctPriceListener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Keeps the label and the stored progress in step with every change, whether it comes from
        // the user or from setProgress.
        setMarginLeftForTextView(progress);
        this.progress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Both touch callbacks only make sure the label is visible.
        textView_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        textView_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 取消
            case R.id.textView_cancle:
                dismiss();
                break;
            // 确认
            case R.id.textView_confirm:
                // Repeats the label's calculation on the stored progress, so the reported amount
                // matches the number shown: with start 10, end 60 and progress 50 it reports 35.
                DecimalFormat format = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                double percent = Double.parseDouble(format.format(((double) (end - start) / 100) * progress));
                BigDecimal bigDecimal = new BigDecimal(percent);
                int percentF = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                if (selelctPriceListener != null)
                    selelctPriceListener.selelctPrice(percentF + start);
                // Closes whether or not a listener was added.
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Sets only the label text, not its position, using the same amount formula as the label move
     * and confirm.
     */
    private void setText(int progress) {
        DecimalFormat format = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        double percent = Double.parseDouble(format.format(((double) (end - start) / 100) * progress));
        int percentF = new BigDecimal(percent).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        textView_progress.setText("" + (percentF + start));
    }
}
