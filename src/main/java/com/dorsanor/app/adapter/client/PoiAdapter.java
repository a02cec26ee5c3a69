/*
 * Fills each list row from a Baidu map search PoiInfo, showing its name and its address in two
 * text views. Rows carry no click handlers and the adapter keeps no state of its own.
 */
package com.dorsanor.app.adapter.client;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;

import java.util.List;

/**
 * 地址列表适配器
 */

public class PoiAdapter extends BaseQuickAdapter<PoiInfo,BaseViewHolder> {
    public PoiAdapter(int layoutResId, List<PoiInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiInfo poiInfo) {
        holder.setText(R.id.textView_address,poiInfo.name)
        .setText(R.id.textView_addressDetail,poiInfo.address);
    }
}
