/*
 * Renders sellers that have joined: storefront image, name, address, join date, the two rates,
 * today's and total income figures, and the same type badge as the other seller lists. The address
 * and join date views are hidden when their data is missing, and the date text is built from the
 * creation time in seconds.
 */
package com.dorsanor.app.adapter.server;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.channel.ServerSellerBean;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

/*
已入驻商家
 */
public class OpenedSellerAdapter extends BaseQuickAdapter<ServerSellerBean, BaseViewHolder> {

    public OpenedSellerAdapter(int layoutResId, List<ServerSellerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerSellerBean item) {
        GlideUtil.displayNetworkImage(mContext, item.getDoorImage(), (ImageView) helper.getView(R.id.imageView_shopImage));

        // The address is province followed by city with no separator. The creation time is
        // multiplied by 1000L into a long before formatting, so 1,600,000,000 seconds becomes
        // 1,600,000,000,000 ms, and the text gets the "入驻" suffix.
        helper.setText(R.id.textView_shopName, item.getMerchantName())
                .setText(R.id.textView_shopAddress, item.getProvince_name() + item.getCity_name())
                .setText(R.id.textView_enterDate, DateUtil.transDateToString(item.getCreateTime() * 1000L) + "入驻")
                .setText(R.id.textView_offlinePercent, item.getSetBillRate() + "%")//线下
                .setText(R.id.textView_onlinePercent, "6%")//线上
                .setText(R.id.textView_todayOnlineIncome, item.getToday_purchase_price())//商家今日采购总价
                .setText(R.id.textView_todayOfflineIncome, item.getToday_price())//今日收银总金额
                .setText(R.id.textView_totalIncome, item.getAll_profit())//服务商抽利
                .setText(R.id.textView_todayIncome, item.getToday_profit());//服务商今日抽利
        // A creation time of 0 hides the date view and any other value shows it; both branches set
        // visibility, so a reused row does not keep the previous state.
        if (item.getCreateTime() == 0) helper.getView(R.id.textView_enterDate).setVisibility(View.GONE);
        else helper.getView(R.id.textView_enterDate).setVisibility(View.VISIBLE);
        // The address view is hidden only when both province and city are null.
        if (item.getProvince_name() == null && item.getCity_name() == null)
            helper.getView(R.id.textView_shopAddress).setVisibility(View.GONE);
        else
            helper.getView(R.id.textView_shopAddress).setVisibility(View.VISIBLE);
        // The badge follows the same 0 and 1 mapping as the pending and rejected lists, with the
        // text and colour set together.
        int sellerType = item.getNormal();
        if (sellerType == 0) {
            helper.setText(R.id.textView_sellerType, "高级")
                    .setBackgroundColor(R.id.textView_sellerType, mContext.getResources().getColor(R.color.lightYellow));

        } else if (sellerType == 1) {
            helper.setText(R.id.textView_sellerType, "免费")
                    .setBackgroundColor(R.id.textView_sellerType, mContext.getResources().getColor(R.color.lightgraywhite));
        }
    }
}
