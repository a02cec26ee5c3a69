/*
 * Supplies the city wheel with city names from the given list; getItemData's bounds check turns an
 * out-of-range index into null text.
 */
package com.dorsanor.app.view.widget.cityPickerWheel.adapter;

import android.content.Context;

import com.dorsanor.app.entity.ProvinceBean;

import java.util.List;

public class CityWheelAdapter extends BaseWheelAdapter<ProvinceBean.CityBean> {

    public CityWheelAdapter(Context context, List<ProvinceBean.CityBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        ProvinceBean.CityBean cityBean = getItemData(index);
        if (cityBean != null) {
            return cityBean.getName();
        }
        return null;
    }

}
