/*
 * Fills each row with a visitor's network avatar, the getFirstTime text exactly as returned with
 * no date conversion, and the nickname from a SellerFlowBean; nothing is kept between rows.
 */
package com.dorsanor.app.adapter.seller;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.SellerFlowBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class SellerFlowAdapter extends BaseQuickAdapter<SellerFlowBean,BaseViewHolder> {

    public SellerFlowAdapter(int layoutResId, List<SellerFlowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerFlowBean item) {
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), (ImageView) helper.getView(R.id.imageView_avator));
        helper.setText(R.id.textView_date, item.getFirstTime())
                .setText(R.id.textView_merchantName, item.getNickname());
    }
}
