/*
 * Lists indirect channels. Each row shows the creation date, the channel name, the parent channel
 * name behind a fixed text prefix, and an avatar that Glide loads directly into the circular image
 * view.
 */
package com.dorsanor.app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.ServerIndirectChannlesBean;
import com.dorsanor.app.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ServerIndirectChannelAdapter extends BaseQuickAdapter<ServerIndirectChannlesBean.ChannelListBean, BaseViewHolder> {

    public ServerIndirectChannelAdapter(int layoutResId, List<ServerIndirectChannlesBean.ChannelListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerIndirectChannlesBean.ChannelListBean item) {
        // The 1000L factor keeps the scaling in long arithmetic before the value is formatted as a
        // date.
        helper.setText(R.id.textView_recommendDate, DateUtil.transDateToString(item.getCreateTime() * 1000L));
        helper.setText(R.id.textView_channelName,item.getChannelName());
        // The parent name is joined to a literal label by string concatenation, so a null parent
        // name shows as the word null after the label.
        helper.setText(R.id.textView_recommenderName,"所属服务商:"+item.getParentChannelName());
        CircleImageView avator = helper.getView(R.id.circleImageView_sellerAvator);
        Glide.with(mContext).load(item.getHeadimgurl()).into(avator);
    }
}
