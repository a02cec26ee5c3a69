/*
 * Supplies the first-level wheel with BusinessScopeBean entries. The text shown for each index is
 * that entry's name, read through the base adapter's list.
 */
package com.dorsanor.app.view.widget.industryPickerWheel;

import android.content.Context;

import com.dorsanor.app.entity.BusinessScopeBean;
import com.dorsanor.app.view.widget.cityPickerWheel.adapter.BaseWheelAdapter;

import java.util.List;

public class BusinessScopeWheelAdapter extends BaseWheelAdapter<BusinessScopeBean> {


    public BusinessScopeWheelAdapter(Context context, List<BusinessScopeBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        return getItemData(index).getName();
    }
}
