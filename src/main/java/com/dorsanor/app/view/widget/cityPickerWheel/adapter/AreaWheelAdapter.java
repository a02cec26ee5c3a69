/*
 * Supplies the district wheel with area names, read by index from the given area list; an index
 * outside that list yields null text instead of an exception.
 */
package com.dorsanor.app.view.widget.cityPickerWheel.adapter;

import android.content.Context;

import com.dorsanor.app.entity.ProvinceBean;

import java.util.List;

public class AreaWheelAdapter extends BaseWheelAdapter<ProvinceBean.CityBean.AreaBean>   {

    public AreaWheelAdapter(Context context, List<ProvinceBean.CityBean.AreaBean> list) {
        super(context, list);
    }


    @Override
    protected CharSequence getItemText(int index) {
        ProvinceBean.CityBean.AreaBean areaBean = getItemData(index);
        if (areaBean != null) {
            return areaBean.getName();
        }
        return null;
    }

}
