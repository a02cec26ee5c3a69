/*
 * Supplies the province wheel with province names from the given list; an index outside that list
 * gives null text rather than throwing.
 */
package com.dorsanor.app.view.widget.cityPickerWheel.adapter;

import android.content.Context;

import com.dorsanor.app.entity.ProvinceBean;

import java.util.List;

public class ProvinceWheelAdapter extends BaseWheelAdapter<ProvinceBean> {

    public ProvinceWheelAdapter(Context context, List<ProvinceBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        ProvinceBean provinceBean = getItemData(index);
        if (provinceBean != null) {
            return provinceBean.getName();
        }
        return null;
    }

}
