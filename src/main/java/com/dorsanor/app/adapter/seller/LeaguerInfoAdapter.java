/*
 * Shows a list of label/value pairs, one per row, by copying each LeaguerInfoBean's title and
 * value into two text views when the row is bound.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.LeaguerInfoBean;

import java.util.List;

public class LeaguerInfoAdapter extends BaseQuickAdapter<LeaguerInfoBean, BaseViewHolder> {
    public LeaguerInfoAdapter(int layoutResId, List<LeaguerInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaguerInfoBean item) {
        helper.setText(R.id.textView_key, item.getTitle())
                .setText(R.id.textView_value, item.getValue());
    }
}
