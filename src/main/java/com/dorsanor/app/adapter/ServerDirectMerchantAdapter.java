/*
 * Binds direct merchants the same way as the direct-channel rows: a formatted creation date,
 * merchant id, merchant name, phone, and an avatar that Glide loads into the view with id
 * circleImageView_sellerAvator.
 */
package com.dorsanor.app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.ServerDirectMerchantsBean;
import com.dorsanor.app.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ServerDirectMerchantAdapter extends BaseQuickAdapter<ServerDirectMerchantsBean.InfoBean, BaseViewHolder> {

    public ServerDirectMerchantAdapter(int layoutResId, List<ServerDirectMerchantsBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerDirectMerchantsBean.InfoBean item) {
        // Scaling by 1000L forces long arithmetic before DateUtil.transDateToString sees the
        // value. A createTime of 2,000,000,000 becomes 2,000,000,000,000 instead of wrapping
        // around.
        helper.setText(R.id.textView_recommendDate, DateUtil.transDateToString(item.getCreateTime() * 1000L));
        helper.setText(R.id.textView_merchantId,item.getTemMerchantId());
        helper.setText(R.id.textView_directMerchantName,item.getMerchantName());
        helper.setText(R.id.textView_phone,item.getTel());
        CircleImageView avator = helper.getView(R.id.circleImageView_sellerAvator);
        Glide.with(mContext).load(item.getHeadimgurl()).into(avator);
    }
}
