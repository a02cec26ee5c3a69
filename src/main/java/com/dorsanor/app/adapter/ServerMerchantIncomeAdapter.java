/*
 * Binds merchant income details to the same four text views as the channel income rows: name,
 * time, channel name and increase, with no formatting.
 */
package com.dorsanor.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.ServerMerchantIncomeDetailsBean;

import java.util.List;

public class ServerMerchantIncomeAdapter extends BaseQuickAdapter<ServerMerchantIncomeDetailsBean.InfoBean, BaseViewHolder> {

    public ServerMerchantIncomeAdapter(int layoutResId, List<ServerMerchantIncomeDetailsBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerMerchantIncomeDetailsBean.InfoBean item) {
        // Holder views are reused, so every bind must set all four texts. Skipping one would leave
        // the previous row's value visible.
        helper.setText(R.id.textView_name,item.getName())
                .setText(R.id.textView_date,item.getTime())
                .setText(R.id.textView_channelName,item.getChannelName())
                .setText(R.id.textView_amount,item.getIncrease());
    }
}
