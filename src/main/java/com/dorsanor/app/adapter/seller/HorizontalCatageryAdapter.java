/*
 * Shows level-two categories as a tab strip in which one row is highlighted. The row whose
 * position equals the index set through setCurrentItem gets yellow text and a yellow underline,
 * and every other row gets gray text and a transparent underline.
 */
package com.dorsanor.app.adapter.seller;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.Catagery2;

import java.util.List;

public class HorizontalCatageryAdapter extends BaseQuickAdapter<Catagery2, BaseViewHolder> {

    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted until
     * setCurrentItem is called.
     */
    int position = 0;

    public HorizontalCatageryAdapter(int layoutResId, List<Catagery2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Catagery2 item) {
        // Both branches set the color and the underline, so a reused row never keeps a stale
        // highlight.
        int currentPosition = helper.getPosition();
        helper.setText(R.id.textView_catageryName,item.getCate_name());
        if(currentPosition == position){
            helper.setTextColor(R.id.textView_catageryName,mContext.getResources().getColor(R.color.lightYellow));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.long_yellow_line);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
            // first; without them the underline has no size.
            drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) helper.getView(R.id.textView_catageryName)).setCompoundDrawables(null, null, null, drawable);
        }else{
            helper.setTextColor(R.id.textView_catageryName,mContext.getResources().getColor(R.color.gray));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.long_transparent_line);
            drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) helper.getView(R.id.textView_catageryName)).setCompoundDrawables(null, null, null, drawable);
        }
    }

    /**
     * Only stores the index. convert reads it when rows bind, so the change shows once the rows
     * are rebound, for example after notifyDataSetChanged.
     */
    public void setCurrentItem(int position){
        this.position = position;
    }
}
