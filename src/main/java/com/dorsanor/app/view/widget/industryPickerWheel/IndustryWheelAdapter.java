/*
 * Feeds the second-level wheel with the Industry children of the selected scope, showing each
 * item's name. ChooseIndustryWheel builds a new adapter whenever the scope changes.
 */
package com.dorsanor.app.view.widget.industryPickerWheel;

import android.content.Context;

import com.dorsanor.app.entity.BusinessScopeBean;
import com.dorsanor.app.view.widget.cityPickerWheel.adapter.BaseWheelAdapter;

import java.util.List;

public class IndustryWheelAdapter extends BaseWheelAdapter<BusinessScopeBean.Industry> {
    public IndustryWheelAdapter(Context context, List<BusinessScopeBean.Industry> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        return getItemData(index).getName();
    }
}
