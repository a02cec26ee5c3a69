/*
 * Binds merchant orders to rows: a group-buy tag when the order has a purchase id, a visit-count
 * label, the customer's nickname, date and price, and the avatar image.
 */
package com.dorsanor.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.MerchantOrder;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<MerchantOrder, BaseViewHolder> {


    public OrderAdapter(int layoutResId, List<MerchantOrder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantOrder item) {
        // Any purchase id above 0 counts as a group purchase. Both branches set visibility, so a
        // recycled row does not keep its old state.
        if(item.getPurchase_id() > 0){
            helper.setVisible(R.id.imageView_groupbuyTag, true);
        }else{
            helper.setVisible(R.id.imageView_groupbuyTag, false);
        }
        // The time is in seconds and is scaled to milliseconds before formatting.
        String date = DateUtil.transDateToString(item.getTime() * 1000L);

        // The count label is built around getTimes; for example, 3 gives 第3次消费.
        helper.setText(R.id.textView_costTimes, "第"+item.getTimes()+"次消费")
                .setText(R.id.textView_name, item.getNickname())
                .setText(R.id.textView_date, date)
                .setText(R.id.textView_amount, item.getPrice());

        // mContext is the context held by BaseQuickAdapter. The avatar view is cast to
        // CircleImageView, so the layout must use that type for this id.
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), (CircleImageView) helper.getView(R.id.circleImageView_avator));
    }
}
