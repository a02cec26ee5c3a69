/*
 * Binds one pending merchant per row: the door image through GlideUtil, the merchant name, the
 * principal and a type label. The fee button is reported as a child click to the adapter's
 * listener.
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
待处理商家
 */
public class UndealSellerAdapter extends BaseQuickAdapter<ServerSellerBean, BaseViewHolder> {

    public UndealSellerAdapter(int layoutResId, List<ServerSellerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerSellerBean item) {
        // The view is cast from getView, so imageView_shopImage in the row layout must be an
        // ImageView.
        GlideUtil.displayNetworkImage(mContext, item.getDoorImage(), (ImageView) helper.getView(R.id.imageView_shopImage));
        // A getNormal() of 0 shows 高级; every other value, 1 included, shows 免费.
        helper.setText(R.id.textView_shopName, item.getMerchantName())
                .setText(R.id.textView_shopOwner, item.getPrincipal())
                .setText(R.id.textView_sellerType, item.getNormal() == 0 ? "高级" : "免费")
                .addOnClickListener(R.id.button_setFee);
    }
}
