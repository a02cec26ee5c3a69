/*
 * Shows card background images loaded from URL strings and marks one of them as chosen.
 * setSelectPosition stores the chosen data index and redraws every row. convert then compares each
 * row's data index with that value to show or hide the check mark.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;

import java.util.List;

public class LeaguercardBgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * This is an index into the data list, not a layout position. It defaults to 0, so the first
     * image shows as checked until a selection is set.
     */
    int selectPosition;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public LeaguercardBgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // An empty URL string shows the bundled placeholder image instead of starting a network
        // load.
        if (TextUtil.isEmptyString(item)) {
            ((SimpleDraweeView) helper.getView(R.id.imageView_bg)).setImageResource(R.mipmap.article_placeholder_image);
        } else {
            GlideUtil.displayNetworkImage(mContext, item, (SimpleDraweeView) helper.getView(R.id.imageView_bg));
        }
        // Subtracting the header count turns the layout position into a data index. With one
        // header, the row at layout position 3 matches selectPosition 2.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == selectPosition) {
            helper.setVisible(R.id.imageView_bgChecked, true);
        } else {
            helper.setVisible(R.id.imageView_bgChecked, false);
        }
    }
}
