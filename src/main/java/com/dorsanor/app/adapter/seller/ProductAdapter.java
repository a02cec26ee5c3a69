/*
 * Renders shop product cards in one of two layouts chosen by each item's showtype. Type 2 shows a
 * discounted purchase with its current price and a struck-through original price. Type 1 shows a
 * recommendation with category and district. Distance and shop name are set for every row.
 */
package com.dorsanor.app.adapter.seller;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.ProductBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public ProductAdapter(int layoutResId, List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        // A showtype other than 1 or 2 leaves the image, name and price views as they were.
        int showType = item.getShowtype();
        helper.setText(R.id.textView_distance, item.getDistance())
                .setText(R.id.textView_shopName, item.getShop_name());
        if (showType == 2) {//优惠
            GlideUtil.displayNetworkImage(mContext, item.getDoorImage(), (ImageView) helper.getView(R.id.imageView_pic));
            helper.setText(R.id.textView_productName, item.getPurchase().getGpname())
                    .setText(R.id.textView_price, "¥ " + item.getPurchase().getPlatform_price())
                    .setText(R.id.textView_orginalPrice, "¥ " + item.getPurchase().getOriginal_price());
            // Colour and size are set in both branches because recycled rows move between the two
            // layouts. setTextSize(float) reads 20 and 12 as sp.
            helper.setTextColor(R.id.textView_price, mContext.getResources().getColor(R.color.lightYellow));
            ((TextView) (helper.getView(R.id.textView_price))).setTextSize(20);
            ((TextView) (helper.getView(R.id.textView_orginalPrice))).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setVisible(R.id.join, false);
        } else if (showType == 1) {//推荐
            GlideUtil.displayNetworkImage(mContext, item.getDoorImage(), (ImageView) helper.getView(R.id.imageView_pic));
            helper.setText(R.id.textView_productName, item.getCategory_name())
                    .setText(R.id.textView_price, item.getDistrict())
                    .setVisible(R.id.textView_orginalPrice, false);
            helper.setTextColor(R.id.textView_price, mContext.getResources().getColor(R.color.gray));
            ((TextView) (helper.getView(R.id.textView_price))).setTextSize(12);
            helper.setVisible(R.id.join, false);
            // Taps on the join view are sent to the adapter's item-child click listener with the
            // row position.
            helper.addOnClickListener(R.id.join);
        }
    }
}
