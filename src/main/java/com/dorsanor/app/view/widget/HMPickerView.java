/*
 * Builds a two-wheel hour and minute picker from an inflated layout and reports the choice as
 * strings. The hour wheel lists 0 to 23 without padding, and the minute wheel lists 00 to 59
 * padded to two digits; both wheels loop and start at their first item. Each wheel's pick listener
 * writes the chosen string into hour or minute. When nothing has been picked, the getters fall
 * back to the first item.
 */
package com.dorsanor.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorsanor.app.R;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.widget.datePicker.ArrayWheelAdapter;
import com.dorsanor.app.view.widget.datePicker.LineConfig;
import com.dorsanor.app.view.widget.datePicker.OnItemPickListener;
import com.dorsanor.app.view.widget.datePicker.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 自定义时分选择器
 */

public class HMPickerView extends LinearLayout {

    /**
     * initHour and initMinutes fill these lists before the wheels are built, and getTime reads
     * them again for its fallback values.
     */
    List<String> hours = new ArrayList<>();
    List<String> minutes = new ArrayList<>();
    /**
     * These change only through the pick listeners below and the fallbacks in the getters.
     */
    private String hour;
    private String minute;

    public HMPickerView(Context context) {
        super(context);
        initView(context);
    }

    public HMPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HMPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The lists are filled before the adapters are created, so each adapter is handed a
        // complete list.
        initHour();
        initMinutes();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout's views become children of this view and inflate
        // returns this view, so findViewById on it finds both wheels.
        View convertView = layoutInflater.inflate(R.layout.layout_hm_pickerview, this, true);
        WheelView wvHour = (WheelView) convertView.findViewById(R.id.wheelView_hour);
        WheelView wvMin = (WheelView) convertView.findViewById(R.id.wheelView_minute);
        //设置是否循环播放
        wvHour.setCanLoop(true);
        //滚轮文字大小
        wvHour.setTextSize(20);
        //选中与未选中文字颜色
        wvHour.setSelectedTextColor(R.color.lightYellow);
        wvHour.setUnSelectedTextColor(R.color.grayLight);
        //设置原始数据
        wvHour.setAdapter(new ArrayWheelAdapter(hours));
        //初始化时显示的数据
        wvHour.setCurrentItem(0);
        //设置分隔线样式
        wvHour.setDividerType(LineConfig.DividerType.FILL);
        //监听选择
        wvHour.setOnItemPickListener(new OnItemPickListener() {
            @Override
            public void onItemPicked(int index, Object item) {
                // Only the picked string is kept and the index is ignored, so getTime reports the
                // text as shown, for example 7 for seven o'clock.
                hour = ((String) item);
            }
        });
        //设置是否循环播放
        wvMin.setCanLoop(true);
        //滚轮文字大小
        wvMin.setTextSize(20);
        //选中与未选中文字颜色
        wvMin.setSelectedTextColor(R.color.lightYellow);
        wvMin.setUnSelectedTextColor(R.color.grayLight);
        //设置原始数据
        wvMin.setAdapter(new ArrayWheelAdapter(minutes));
        //初始化时显示的数据
        wvMin.setCurrentItem(0);
        //设置分隔线样式
        wvMin.setDividerType(LineConfig.DividerType.FILL);
        //监听选择
        wvMin.setOnItemPickListener(new OnItemPickListener() {
            @Override
            public void onItemPicked(int index, Object item) {
                minute = ((String) item);
            }
        });


    }

    private void initHour() {
        for (int i = 0; i < 24; i++) {
            // Adding at index i is an append, because the list holds exactly i items at that
            // point. Hours are not zero-padded, so item 7 is "7".
            hours.add(i, "" + i);
        }
    }

    private void initMinutes() {
        for (int i = 0; i < 60; i++) {
            // Values below 10 get a leading zero, so 5 becomes "05" and 42 stays "42", which gives
            // every minute two digits.
            if (i < 10) {
                minutes.add(i, "0" + i);
            } else {
                minutes.add(i, "" + i);
            }
        }
    }

    /**
     * When TextUtil.isEmptyString reports a part empty, that part falls back to the first list
     * item. Picking hour 7 but no minute yields "7:00". The fallback is written into the field, so
     * later calls return it too.
     */
    public String getTime() {
        if (TextUtil.isEmptyString(hour)) {
            hour = hours.get(0);
        }
        if (TextUtil.isEmptyString(minute)) {
            minute = minutes.get(0);
        }
        return hour + ":" + minute;
    }

    /**
     * This checks only for null, not for an empty string. Its "0" default equals hours.get(0), so
     * it agrees with the fallback in getTime.
     */
    public String getHour() {
        if (hour == null) {
            hour = "0";
        }
        return hour;
    }

    /**
     * "00" is the first minute item, so this default matches the fallback in getTime.
     */
    public String getMinute() {
        if ( minute== null) {
            minute = "00";
        }
        return minute;
    }
}
