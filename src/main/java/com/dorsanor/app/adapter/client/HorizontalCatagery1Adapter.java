/*
 * Binds one first-level category cell in a horizontal list: it shows the category name and loads
 * the image URL into the cell's image view through GlideUtil, with no child click targets
 * registered.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.Catagery1;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class HorizontalCatagery1Adapter extends BaseQuickAdapter<Catagery1, BaseViewHolder> {
    public HorizontalCatagery1Adapter(int layoutResId, List<Catagery1> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Catagery1 item) {
        helper.setText(R.id.textView_catageryName,item.getCate_name());
        GlideUtil.displayNetworkImage(mContext,item.getImg(),helper.getView(R.id.imageView_catageryImage));
    }
}
