/*
 * Binds each selectable item to a row by showing its name. It registers no child click views, so
 * the row has no extra tap targets.
 */
package com.dorsanor.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.SelectItem;

import java.util.List;

public class SelelctItemAdapter extends BaseQuickAdapter<SelectItem, BaseViewHolder> {

    public SelelctItemAdapter(int layoutResId, List<SelectItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectItem item) {
        helper.setText(R.id.textView_itemName, item.getItemName());
    }
}
