/*
 * Lists card types as selectable entries. setSelectPosition records which data index is chosen and
 * redraws all rows. convert swaps the icon and the name colour depending on whether a row is the
 * chosen one, using the selected and unselected image resources each LeaguercardTypeBean provides.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.LeaguercardTypeBean;

import java.util.List;

public class LeaguercardTypeAdapter extends BaseQuickAdapter<LeaguercardTypeBean, BaseViewHolder> {
    /**
     * Data index of the highlighted type; it is 0 until set, so the first type starts highlighted.
     */
    private int selectPosition;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public LeaguercardTypeAdapter(int layoutResId, List<LeaguercardTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaguercardTypeBean item) {
        helper.setText(R.id.textView_leaguercardTypeInfo, item.getTypeInfo())
                .setText(R.id.textView_leaguercardTypeName, item.getTypeName());
        // The header count is removed so the comparison uses a data index. With no header, the row
        // at layout position 0 is highlighted by default.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == selectPosition) {
            helper.setImageResource(R.id.imageView_cardType, item.getSelectedImage());
            helper.setTextColor(R.id.textView_leaguercardTypeName, mContext.getResources().getColor(R.color.lightYellow));
        } else {
            helper.setImageResource(R.id.imageView_cardType, item.getUnselectImage());
            helper.setTextColor(R.id.textView_leaguercardTypeName, mContext.getResources().getColor(R.color.lightgraywhite));
        }
    }
}
