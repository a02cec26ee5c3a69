/*
 * Shows each direct channel as a row with its creation date, channel id, channel name, phone and a
 * circular avatar fetched by Glide. The base adapter calls convert for every bound position, and
 * each call overwrites all five views so nothing carries over from a recycled row.
 */
package com.dorsanor.app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.ServerDirectChannelsBean;
import com.dorsanor.app.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ServerDirectChannelAdapter extends BaseQuickAdapter<ServerDirectChannelsBean.InfoBean, BaseViewHolder> {

    public ServerDirectChannelAdapter(int layoutResId, List<ServerDirectChannelsBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerDirectChannelsBean.InfoBean item) {
        // createTime is multiplied by the long literal 1000L, so the product is computed in long.
        // A value of 1,500,000,000 gives 1,500,000,000,000, which would overflow an int.
        helper.setText(R.id.textView_recommendDate, DateUtil.transDateToString(item.getCreateTime() * 1000L));
        helper.setText(R.id.textView_channelId,item.getChannelId());
        helper.setText(R.id.textView_directChannelName,item.getChannelName());
        helper.setText(R.id.textView_phone,item.getTel());
        CircleImageView avator = helper.getView(R.id.circleImageView_sellerAvator);
        Glide.with(mContext).load(item.getHeadimgurl()).into(avator);
    }
}
