/*
 * Shows each level-one category on the home page as a row holding only its category name.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.Catagery1;

import java.util.List;

public class HomepageCatageryAdapter extends BaseQuickAdapter<Catagery1, BaseViewHolder> {

    public HomepageCatageryAdapter(int layoutResId, List<Catagery1> data) {
        super(layoutResId, data);
    }

    /**
     * The layout given to the constructor must contain textView_catageryName.
     */
    @Override
    protected void convert(BaseViewHolder helper, Catagery1 item) {
        helper.setText(R.id.textView_catageryName, item.getCate_name());
    }

}
