/*
 * Renders a history of activation-code movements and arranges each row by the item's type code.
 * For types 1 and 2, the code count goes in the name slot and the number view is hidden. For types
 * 3 and 4, the channel name goes in the name slot and the count moves to the visible number view.
 * The date is set for every row before branching.
 */
package com.dorsanor.app.adapter.server;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.channel.TransportHistoryBean;

import java.util.List;

public class TransportHistoryAdapter extends BaseQuickAdapter<TransportHistoryBean, BaseViewHolder> {



    public TransportHistoryAdapter(int layoutResId, List<TransportHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransportHistoryBean item) {
        int type = item.getType();
        helper.setText(R.id.textView_date,item.getDay());
        // The fixed labels are: 1 pending, 2 purchase, 3 transfer, 4 received. Every branch sets
        // the number view's visibility, so a reused row gets the right layout.
        if (type == 1) {//待处理
            helper.getView(R.id.textView_number).setVisibility(View.GONE);
            helper.setText(R.id.textView_serverName, item.getCodenum() + "个").setText(R.id.textView_type, "待处理");
        }else if(type==2){
            helper.getView(R.id.textView_number).setVisibility(View.GONE);
            helper.setText(R.id.textView_serverName, item.getCodenum() + "个").setText(R.id.textView_type, "购买");
        } else if (type == 3) {//转让
            // For example, a type 3 item with channel A and 10 codes shows A, "10个" and "转让".
            helper.getView(R.id.textView_number).setVisibility(View.VISIBLE);
            helper.setText(R.id.textView_serverName, item.getChannelName())
                    .setText(R.id.textView_number, item.getCodenum() + "个")
                    .setText(R.id.textView_type, "转让");
        } else if (type == 4) {//收到
            helper.getView(R.id.textView_number).setVisibility(View.VISIBLE);
            helper.setText(R.id.textView_serverName, item.getChannelName())
                    .setText(R.id.textView_number, item.getCodenum() + "个")
                    .setText(R.id.textView_type, "收到");
        }
    }

}
