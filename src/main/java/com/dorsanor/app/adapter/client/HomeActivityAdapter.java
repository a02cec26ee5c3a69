/*
 * Binds one home-page activity row by loading its image URL into the row's image view through
 * GlideUtil; no text or child click targets are set.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.HomeActivityBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class HomeActivityAdapter extends BaseQuickAdapter<HomeActivityBean, BaseViewHolder> {
    public HomeActivityAdapter(int layoutResId, List<HomeActivityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeActivityBean item) {
        GlideUtil.displayNetworkImage(mContext,item.getImgurl(),helper.getView(R.id.imageView_activityImage));
    }
}
