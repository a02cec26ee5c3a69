/*
 * Binds each blacklisted user into a row that shows the user's name and avatar. The avatar is
 * loaded from its network URL through the shared image helper.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.BlacklistBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class BlacklistAdapter extends BaseQuickAdapter<BlacklistBean.ListBean, BaseViewHolder> {

    public BlacklistAdapter(int layoutResId, List<BlacklistBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BlacklistBean.ListBean item) {
        helper.setText(R.id.textView_name, item.getName());
        // The avatar view is cast to the Fresco SimpleDraweeView type, so the row layout must
        // declare that view class under this id.
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), (SimpleDraweeView) helper.getView(R.id.imageView_avator));
    }
}
