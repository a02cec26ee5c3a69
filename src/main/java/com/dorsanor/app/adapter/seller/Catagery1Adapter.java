/*
 * Shows each level-one category in a list by putting its category name into the row's level-one
 * name text view.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.Catagery1;

import java.util.List;

public class Catagery1Adapter extends BaseQuickAdapter<Catagery1, BaseViewHolder>{
    public Catagery1Adapter(int layoutResId, List<Catagery1> data) {
        super(layoutResId, data);
    }

    /**
     * BaseQuickAdapter calls this for each row it binds, so the layout given to the constructor
     * must contain textView_level1Name.
     */
    @Override
    protected void convert(BaseViewHolder helper, Catagery1 item) {
        helper.setText(R.id.textView_level1Name,item.getCate_name());
    }

}
