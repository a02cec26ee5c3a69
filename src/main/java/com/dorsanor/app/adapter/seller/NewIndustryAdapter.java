/*
 * Supplies the entries of a wheel picker from a list of industry items, using each item's name as
 * the text shown at its position.
 */
package com.dorsanor.app.adapter.seller;

import android.content.Context;

import com.dorsanor.app.entity.merchant.MerchantIndustrysBean;
import com.dorsanor.app.view.widget.cityPickerWheel.adapter.BaseWheelAdapter;

import java.util.List;

public class NewIndustryAdapter extends BaseWheelAdapter<MerchantIndustrysBean.ManagementBean> {
    public NewIndustryAdapter(Context context, List<MerchantIndustrysBean.ManagementBean> dataSource) {
        super(context, dataSource);
    }

    /**
     * The position goes straight to getItemData, so it must lie within the data source.
     */
    @Override
    protected CharSequence getItemText(int position) {
        return getItemData(position).getName();
    }

}
