/*
 * Feeds the third-level category wheel with the IndustryCatagery entries of one industry. Each
 * entry's name is the wheel text at its index, and all other behaviour comes from
 * BaseWheelAdapter.
 */
package com.dorsanor.app.view.widget.industryPickerWheel;

import android.content.Context;

import com.dorsanor.app.entity.BusinessScopeBean;
import com.dorsanor.app.view.widget.cityPickerWheel.adapter.BaseWheelAdapter;

import java.util.List;

public class CatageryWheelAdapter extends BaseWheelAdapter<BusinessScopeBean.Industry.IndustryCatagery> {

    public CatageryWheelAdapter(Context context, List<BusinessScopeBean.Industry.IndustryCatagery> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        return getItemData(index).getName();
    }
}
