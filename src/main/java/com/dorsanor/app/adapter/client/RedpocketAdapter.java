/*
 * Renders coupons in a list. Each row shows the amount rounded half-up to two decimals and usable
 * or used artwork picked by the is_use flag. When the adapter was built as selectable, it also
 * shows a checked or unchecked icon, with the checked icon only on the position last passed to
 * setChecked.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.CouponBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 优惠券适配器
 */

public class RedpocketAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
     boolean selectable;
    /**
     * -1 means no row is checked, since no adapter position is -1.
     */
    int checkedPosition=-1;
    public RedpocketAdapter(int layoutResId, List<CouponBean> data,boolean selectable) {
        super(layoutResId, data);
        this.selectable=selectable;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean discountBean) {
        //优惠金额，保留两位小数
        holder.setText(R.id.textView_discountPrice, new BigDecimal(discountBean.getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()+"");
        // Only is_use 0 counts as usable; any other value gets the used artwork and shows the
        // state badge.
        if (discountBean.getIs_use()==0){
            //可以使用红包
            holder.setImageResource(R.id.imageView_couponBg,R.mipmap.useable_coupon_bg);
            holder.setImageResource(R.id.imageView_couponTag,R.mipmap.useable_coupon_tag);
            holder.setVisible(R.id.imageView_couponState,false);
        }else {
            //优惠券不可用
            holder.setImageResource(R.id.imageView_couponBg,R.mipmap.used_coupon_bg);
            holder.setImageResource(R.id.imageView_couponTag,R.mipmap.used_coupon_tag);
            holder.setVisible(R.id.imageView_couponState,true);
        }

        // The check icon is hidden entirely for non-selectable lists, so its image is only swapped
        // when selectable is true.
        holder.setVisible(R.id.imageView_checkStatue,selectable);
        if (selectable){
            if  (checkedPosition==holder.getPosition()){
                holder.setImageResource(R.id.imageView_checkStatue,R.mipmap.coupon_checked);
            }else {
                holder.setImageResource(R.id.imageView_checkStatue,R.mipmap.coupon_unchecked);
            }
        }
    }

    /**
     * Only records the position. The rows must be redrawn by refreshing the adapter before the old
     * and new check icons change.
     */
    public void setChecked(int position) {
        this.checkedPosition=position;
    }
}
