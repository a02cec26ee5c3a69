/*
 * Shows per-seller visitor totals: storefront image, seller name, and two counts, today's
 * additions and the overall total. Each count has a fixed label and two spaces in front, so a
 * today count of 5 shows as "今日新增  5".
 */
package com.dorsanor.app.adapter.server;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.channel.ServerFlowBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

/*
商家流量
 */
public class ServerFlowAdapter extends BaseQuickAdapter<ServerFlowBean,BaseViewHolder> {

    public ServerFlowAdapter(int layoutResId, List<ServerFlowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerFlowBean item) {
        GlideUtil.displayNetworkImage(mContext,item.getDoorImage(),(ImageView)helper.getView(R.id.imageView_sellerAvator));
        helper.setText(R.id.textView_sellerName,item.getMerchantName())
                .setText(R.id.textView_todayAdd,"今日新增  "+item.getToday_count())
                .setText(R.id.textView_flowTotal,"流量总数  "+item.getCount());
    }

}
