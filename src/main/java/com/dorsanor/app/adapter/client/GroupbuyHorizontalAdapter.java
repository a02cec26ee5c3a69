/*
 * Binds one group-buy card in a horizontal list: the first image, the name, the sale price, and
 * the original price prefixed with "¥" and drawn struck through.
 */
package com.dorsanor.app.adapter.client;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.SimpleGroupbuyInfoBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class GroupbuyHorizontalAdapter extends BaseQuickAdapter<SimpleGroupbuyInfoBean, BaseViewHolder> {
    public GroupbuyHorizontalAdapter(int layoutResId, List<SimpleGroupbuyInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleGroupbuyInfoBean item) {
        // Only the first entry of the image list is shown, and the list must hold at least one
        // URL, since get(0) throws on an empty list.
        GlideUtil.displayNetworkImage(mContext,item.getImg().get(0),helper.getView(R.id.imageView_groupbuyImage));
        helper.setText(R.id.textView_groupbuyName,item.getGpname())
                .setText(R.id.textView_salePrice,item.getPlatform_price())
                .setText(R.id.textView_orginalPrice,"¥"+item.getOriginal_price());
        TextView original=helper.getView(R.id.textView_orginalPrice);
        // setFlags replaces the paint's flags with the strike-through flag alone, so this view
        // draws the original price crossed out.
        original.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
    }
}
