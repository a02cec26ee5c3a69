/*
 * Lists refund requests. Each row shows the user's nickname, the amount, the request time and a
 * status label coloured by whether the refund has been handled.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.RefundBean;
import com.dorsanor.app.utils.DateUtil;

import java.util.List;

public class RefundAdapter extends BaseQuickAdapter<RefundBean, BaseViewHolder> {
    public RefundAdapter(int layoutResId, List<RefundBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundBean item) {
        // ref_time is multiplied by 1000 before formatting, so it is read as seconds. The long
        // literal keeps the product in long arithmetic.
        helper.setText(R.id.textView_refundUsername, item.getNickname())
                .setText(R.id.textView_refundAmount, item.getPrice())
                .setText(R.id.textView_refundDate, DateUtil.transMillsToString(item.getRef_time() * 1000L));
        // Only status 1 counts as handled. Every other value shows the pending label in the
        // highlight colour.
        if (item.getRef_status() == 1) {//已处理
            helper.setTextColor(R.id.textView_refundState, mContext.getResources().getColor(R.color.darkgrey))
                    .setText(R.id.textView_refundState, "已处理");
        } else {//待处理
            helper.setTextColor(R.id.textView_refundState, mContext.getResources().getColor(R.color.lightYellow))
                    .setText(R.id.textView_refundState, "待处理");
        }
    }
}
