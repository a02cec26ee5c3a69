/*
 * Binds one nearby-shop row: shop name, category name, district and distance go to text views, and
 * the door image URL is loaded through GlideUtil. The distance value is passed on unchanged, with
 * no unit or rounding added here.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.NearbyShopBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class NearbyShopAdapter extends BaseQuickAdapter<NearbyShopBean, BaseViewHolder> {
    public NearbyShopAdapter(int layoutResId, List<NearbyShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyShopBean item) {
        helper.setText(R.id.textView_shopName,item.getShop_name())
                .setText(R.id.textView_shopCatagery,item.getCategory_name())
                .setText(R.id.textView_shopArea,item.getDistrict())
                .setText(R.id.textView_distance,item.getDistance());
        GlideUtil.displayNetworkImage(mContext,item.getDoorImage(),helper.getView(R.id.imageView_shopImage));
    }
}
