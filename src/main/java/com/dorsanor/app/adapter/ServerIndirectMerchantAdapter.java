/*
 * Lists indirect merchants with their creation date, merchant name, and parent channel name under
 * a fixed label. The avatar goes through GlideUtil.displayNetworkImage, whereas the channel
 * adapters call Glide directly.
 */
package com.dorsanor.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.ServerIndirectMerchantsBean;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ServerIndirectMerchantAdapter extends BaseQuickAdapter<ServerIndirectMerchantsBean.MerchantListBean, BaseViewHolder> {

    public ServerIndirectMerchantAdapter(int layoutResId, List<ServerIndirectMerchantsBean.MerchantListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerIndirectMerchantsBean.MerchantListBean item) {
        // One chain sets all three texts. The date uses the same createTime * 1000L long scaling
        // as the other recommendation adapters, and a null parent name is concatenated as the text
        // null.
        helper.setText(R.id.textView_recommendDate, DateUtil.transDateToString(item.getCreateTime() * 1000L))
                .setText(R.id.textView_indirectMerchantName,item.getMerchantName())
                .setText(R.id.textView_recommenderName,"所属服务商:"+item.getParentChannelName());
        CircleImageView avator = helper.getView(R.id.circleImageView_sellerAvator);
        GlideUtil.displayNetworkImage(mContext,item.getHeadimgurl(),avator);
    }
}
