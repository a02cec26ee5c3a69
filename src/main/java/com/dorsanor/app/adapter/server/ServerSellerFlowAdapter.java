/*
 * Fills each row with a visitor's avatar, the getFirstTime text unchanged, and the nickname from a
 * ServerSellerFlowBean, using the same view ids and getters as SellerFlowAdapter.
 */
package com.dorsanor.app.adapter.server;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.channel.ServerSellerFlowBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

/*
服务商 商家的流量
 */
public class ServerSellerFlowAdapter extends BaseQuickAdapter<ServerSellerFlowBean,BaseViewHolder> {

    public ServerSellerFlowAdapter(int layoutResId, List<ServerSellerFlowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerSellerFlowBean item) {
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), (ImageView) helper.getView(R.id.imageView_avator));
        helper.setText(R.id.textView_date, item.getFirstTime())
                .setText(R.id.textView_merchantName, item.getNickname());
    }
}
