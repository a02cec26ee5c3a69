/*
 * Shows purchase packages and highlights one of them. Each row gets the unit price, the total
 * money with "元" and the count with "套". The row whose data index equals selectPosition gets the
 * selected background and yellow text, and every other row gets the unselected style with gray
 * text. The caller moves the highlight with setSelectPosition, which redraws all rows.
 */
package com.dorsanor.app.adapter.server;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.ShopPurchaseSystemBean;

import java.util.List;

/*
商家采购
 */
public class ShopPurchaseSystemAdapter extends BaseQuickAdapter<ShopPurchaseSystemBean, BaseViewHolder> {

    /**
     * Data index of the highlighted row; it starts at 0, so the first package is selected before
     * any call.
     */
    private int selectPosition;

    public ShopPurchaseSystemAdapter(int layoutResId, List<ShopPurchaseSystemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopPurchaseSystemBean item) {
        helper.setText(R.id.textView_unitPrice,item.getPrice())
                .setText(R.id.textView_totalPrice,item.getTotalmoney()+"元")
                .setText(R.id.textView_systemCount,item.getNum()+"套");
        // Layout position includes header views, so subtracting getHeaderLayoutCount gives the
        // data index; with one header, the row at layout position 3 matches selectPosition 2.
        if(helper.getLayoutPosition()-getHeaderLayoutCount()==selectPosition){
            helper.setBackgroundRes(R.id.linearLayout_purchase,R.drawable.drawable_shop_purchase_selected);
            helper.setTextColor(R.id.textView_totalPrice,mContext.getResources().getColor(R.color.lightYellow))
                    .setTextColor(R.id.textView_systemCount,mContext.getResources().getColor(R.color.lightYellow));
        }else{
            helper.setBackgroundRes(R.id.linearLayout_purchase,R.drawable.drawable_shop_purchase_unselect);
            helper.setTextColor(R.id.textView_totalPrice,mContext.getResources().getColor(R.color.gray))
                    .setTextColor(R.id.textView_systemCount,mContext.getResources().getColor(R.color.gray));
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which clears the old highlight and draws the new
     * one; a value that matches no row highlights nothing.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition=selectPosition;
        notifyDataSetChanged();
    }

}
