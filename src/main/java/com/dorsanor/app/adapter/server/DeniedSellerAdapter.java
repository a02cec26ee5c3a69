/*
 * Renders sellers whose review was rejected: storefront image, shop name, principal, the rejection
 * reason from getCheckContent, the offline bill rate with a percent sign, a fixed online-rate text
 * and a type badge chosen by getNormal. The layout matches the pending list except for the reason
 * field.
 */
package com.dorsanor.app.adapter.server;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.channel.ServerSellerBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

/*
审核拒绝的商家
 */
public class DeniedSellerAdapter extends BaseQuickAdapter<ServerSellerBean, BaseViewHolder> {


    public DeniedSellerAdapter(int layoutResId, List<ServerSellerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerSellerBean item) {
        GlideUtil.displayNetworkImage(mContext, item.getDoorImage(), (ImageView) helper.getView(R.id.imageView_shopImage));

        // The bill rate gets a "%" suffix, so 5 shows as "5%"; the online rate is a fixed string.
        helper.setText(R.id.textView_shopName, item.getMerchantName())
                .setText(R.id.textView_shopOwner, item.getPrincipal())
                .setText(R.id.textView_deniedReason, item.getCheckContent())
                .setText(R.id.textView_offlinePercent, item.getSetBillRate() + "%")
                .setText(R.id.textView_onlinePercent, "6%");
        // A value of 0 gives the "高级" label on light yellow and 1 gives "免费" on light gray-white;
        // the text and colour are set together in each case.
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
