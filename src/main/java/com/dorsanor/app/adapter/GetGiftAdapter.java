/*
 * Binds gift collection records to rows: user name, phone, month, count and status name, each
 * passed straight from the bean's getters with no formatting.
 */
package com.dorsanor.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.GetGiftRecodeBean;

import java.util.List;

public class GetGiftAdapter extends BaseQuickAdapter<GetGiftRecodeBean.ListBean, BaseViewHolder> {

    public GetGiftAdapter(int layoutResId, List<GetGiftRecodeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGiftRecodeBean.ListBean item) {
        helper.setText(R.id.name, item.getUsername());
        helper.setText(R.id.phone, item.getTel());
        helper.setText(R.id.date, item.getMonth());
        helper.setText(R.id.num, item.getNum());
        helper.setText(R.id.status, item.getStatus_name());

    }
}
