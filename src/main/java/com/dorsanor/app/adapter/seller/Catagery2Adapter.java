/*
 * Shows each level-two category in a list by putting its category name into the row's level-two
 * name text view.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.Catagery2;

import java.util.List;

public class Catagery2Adapter extends BaseQuickAdapter<Catagery2, BaseViewHolder>{

    public Catagery2Adapter(int layoutResId, List<Catagery2> data) {
        super(layoutResId, data);
    }

    /**
     * BaseQuickAdapter calls this for each row it binds, so the layout given to the constructor
     * must contain textView_level2Name.
     */
    @Override
    protected void convert(BaseViewHolder helper, Catagery2 item) {
        helper.setText(R.id.textView_level2Name,item.getCate_name());
    }
}
