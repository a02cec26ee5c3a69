/*
 * Binds one group-buy item row with its name and price, and adds the suffix "元" to the price, so a
 * price of 25 reads "25元".
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.GroupbuyItem;

import java.util.List;

public class GroupbuyItemDisplayAdapter extends BaseQuickAdapter<GroupbuyItem, BaseViewHolder> {
    public GroupbuyItemDisplayAdapter(int layoutResId, List<GroupbuyItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupbuyItem item) {
        helper.setText(R.id.textView_itemName,item.getName()).setText(R.id.textView_itemPrice,item.getPrice()+"元");
    }
}
