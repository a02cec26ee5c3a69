/*
 * Binds one income-detail entry per row to four text views: name, time, channel name and increase
 * amount, each copied exactly as the getters return it.
 */
package com.dorsanor.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.ServerChannelIncomeDetailsBean;

import java.util.List;

public class ServerChannelIncomeAdapter extends BaseQuickAdapter<ServerChannelIncomeDetailsBean.InfoBean, BaseViewHolder> {

    public ServerChannelIncomeAdapter(int layoutResId, List<ServerChannelIncomeDetailsBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerChannelIncomeDetailsBean.InfoBean item) {
        // The calls chain because each setText returns the same holder. Nothing is formatted here,
        // so any date or currency formatting must already be present in the bean.
        helper.setText(R.id.textView_name,item.getName())
                .setText(R.id.textView_date,item.getTime())
                .setText(R.id.textView_channelName,item.getChannelName())
                .setText(R.id.textView_amount,item.getIncrease());
    }
}
