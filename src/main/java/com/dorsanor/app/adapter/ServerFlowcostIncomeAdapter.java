/*
 * Fills each flow-cost income row with name, time, channel name and amount, all taken straight
 * from the bean's getters.
 */
package com.dorsanor.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.ServerFlowcostIncomeDetailsBean;

import java.util.List;

public class ServerFlowcostIncomeAdapter extends BaseQuickAdapter<ServerFlowcostIncomeDetailsBean.InfoBean, BaseViewHolder> {

    public ServerFlowcostIncomeAdapter(int layoutResId, List<ServerFlowcostIncomeDetailsBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerFlowcostIncomeDetailsBean.InfoBean item) {
        // Each setText returns the same holder, so the five calls chain. No conversion happens
        // here, so the strings appear exactly as the bean returns them.
        helper.setText(R.id.textView_name,item.getName())
                .setText(R.id.textView_date,item.getTime())
                .setText(R.id.textView_way,item.getChannelName())
                .setText(R.id.textView_amount,item.getIncrease())
                .setText(R.id.textView_seller,item.getChannelName());
    }
}
