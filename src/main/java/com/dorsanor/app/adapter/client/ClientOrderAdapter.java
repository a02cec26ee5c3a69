/*
 * Binds each group-buy order into a row that shows the area, group-buy name, order date and first
 * image. The order status code 1 to 5 picks the status label, the text colours and which of the
 * delete, pay and evaluate buttons are visible. All three buttons are registered as child-click
 * targets, so the hosting screen handles the actual delete, payment or evaluation.
 */
package com.dorsanor.app.adapter.client;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.ClientOrderBean;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class ClientOrderAdapter extends BaseQuickAdapter<ClientOrderBean, BaseViewHolder> {

    public ClientOrderAdapter(int layoutResId, List<ClientOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientOrderBean item) {
        helper.setText(R.id.textView_area, item.getArea())
                .setText(R.id.textView_shopName, item.getGpname())
                .setText(R.id.textView_orderDate, DateUtil.transMillsToString(item.getTime() * 1000l));
        // The order time is scaled from seconds to milliseconds. Only the first image is used, so
        // the list must not be empty, or get(0) throws.
        GlideUtil.displayNetworkImage(mContext, item.getImg().get(0), (ImageView) helper.getView(R.id.imageView_groupbuyImage));
        // All three buttons are registered on every bind, whatever the status; only visibility
        // decides which ones the user can actually tap.
        helper.addOnClickListener(R.id.button_deleteOrder)
                .addOnClickListener(R.id.button_payNow)
                .addOnClickListener(R.id.button_evaluate);
        int orderstatus = item.getOrderstatus();
        // Each case sets the label, three text colours, all three button visibilities and the tag
        // image. This fully overwrites a recycled row. A status outside 1 to 5 matches no case and
        // leaves the previous row's state in place.
        switch (orderstatus) {
            // Status 1 is the only state that shows the pay button; delete is also offered.
            case 1:
                helper.setText(R.id.textView_orderStatue, "待付款")
                        .setTextColor(R.id.textView_orderStatue, mContext.getResources().getColor(R.color.lightYellow));
                helper.setTextColor(R.id.textView_shopName, mContext.getResources().getColor(R.color.lightblack));
                helper.setTextColor(R.id.textView_orderDate, mContext.getResources().getColor(R.color.gray));
                helper.getView(R.id.button_deleteOrder).setVisibility(View.VISIBLE);
                helper.getView(R.id.button_payNow).setVisibility(View.VISIBLE);
                helper.getView(R.id.button_evaluate).setVisibility(View.GONE);
                helper.setImageResource(R.id.imageView_groupbuyTag, R.mipmap.groupbuy_order_tag);
                break;
            // Status 2 greys out the label, name and date. Only the delete button stays visible.
            case 2:
                helper.setText(R.id.textView_orderStatue, "已失效")
                        .setTextColor(R.id.textView_orderStatue, mContext.getResources().getColor(R.color.lightgraywhite));
                helper.setTextColor(R.id.textView_shopName, mContext.getResources().getColor(R.color.lightgraywhite));
                helper.setTextColor(R.id.textView_orderDate, mContext.getResources().getColor(R.color.lightgraywhite));
                helper.getView(R.id.button_deleteOrder).setVisibility(View.VISIBLE);
                helper.getView(R.id.button_payNow).setVisibility(View.GONE);
                helper.getView(R.id.button_evaluate).setVisibility(View.GONE);
                helper.setImageResource(R.id.imageView_groupbuyTag, R.mipmap.groupbuy_order_tag);
                break;
            // Status 3 hides all three buttons, so the order cannot be deleted, paid or evaluated
            // from the list.
            case 3:
                helper.setText(R.id.textView_orderStatue, "待消费")
                        .setTextColor(R.id.textView_orderStatue, mContext.getResources().getColor(R.color.lightYellow));
                helper.setTextColor(R.id.textView_shopName, mContext.getResources().getColor(R.color.lightblack));
                helper.setTextColor(R.id.textView_orderDate, mContext.getResources().getColor(R.color.gray));
                helper.getView(R.id.button_deleteOrder).setVisibility(View.GONE);
                helper.getView(R.id.button_payNow).setVisibility(View.GONE);
                helper.getView(R.id.button_evaluate).setVisibility(View.GONE);
                helper.setImageResource(R.id.imageView_groupbuyTag, R.mipmap.groupbuy_order_tag);
                break;
            // Status 4 shows "已使用" and is the only state with the evaluate button, alongside
            // delete.
            case 4:
                helper.setText(R.id.textView_orderStatue, "已使用")
                        .setTextColor(R.id.textView_orderStatue, mContext.getResources().getColor(R.color.lightYellow));
                helper.setTextColor(R.id.textView_shopName, mContext.getResources().getColor(R.color.lightblack));
                helper.setTextColor(R.id.textView_orderDate, mContext.getResources().getColor(R.color.gray));
                helper.getView(R.id.button_deleteOrder).setVisibility(View.VISIBLE);
                helper.getView(R.id.button_payNow).setVisibility(View.GONE);
                helper.getView(R.id.button_evaluate).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imageView_groupbuyTag, R.mipmap.groupbuy_order_tag);
                break;
            // Status 5 shows the same "已使用" label and colours as status 4 but hides the evaluate
            // button. This keeps the two states distinguishable only by that button.
            case 5:
                helper.setText(R.id.textView_orderStatue, "已使用")
                        .setTextColor(R.id.textView_orderStatue, mContext.getResources().getColor(R.color.lightYellow));
                helper.setTextColor(R.id.textView_shopName, mContext.getResources().getColor(R.color.lightblack));
                helper.setTextColor(R.id.textView_orderDate, mContext.getResources().getColor(R.color.gray));
                helper.getView(R.id.button_deleteOrder).setVisibility(View.VISIBLE);
                helper.getView(R.id.button_payNow).setVisibility(View.GONE);
                helper.getView(R.id.button_evaluate).setVisibility(View.GONE);
                helper.setImageResource(R.id.imageView_groupbuyTag, R.mipmap.groupbuy_order_tag);
                break;
        }
    }

}
