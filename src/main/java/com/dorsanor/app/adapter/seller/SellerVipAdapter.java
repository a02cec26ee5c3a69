/*
 * Shows one VIP member per row: avatar, card-type label, owner name and use count, plus the
 * consumed amount for discount and stored-value cards. convert branches on the card type code:
 * types 1 and 2 show the consumption block and fill the amount, while types 3 and 4 hide it and
 * fill only the name and count.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.SellerVipBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

/*
商家 VIP 用户 列表
 */
public class SellerVipAdapter extends BaseQuickAdapter<SellerVipBean, BaseViewHolder> {


    public SellerVipAdapter(int layoutResId, List<SellerVipBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerVipBean item) {
        // The avatar view is cast to SimpleDraweeView, so the layout must use that view type at
        // this id or the cast throws ClassCastException.
        GlideUtil.displayNetworkImage(mContext,item.getHeadimgurl(),(SimpleDraweeView)helper.getView(R.id.imageView_personHead));
        int cardType = item.getCardType();//卡的类型，   1折扣卡 2储值卡 3次卡 4时效卡
        if (cardType == 1) {//折扣卡
            helper.setText(R.id.textView_cardType,"折扣卡");
            // Visibility is set in every branch because view holders are reused; otherwise a
            // holder first bound as type 3 and then reused for type 1 would keep the block hidden.
            helper.setVisible(R.id.linearLayout_cunsumption, true);
            // The use count is appended to "" so it is passed as text, because BaseViewHolder also
            // has an int overload of setText that treats the value as a string resource id.
            helper.setText(R.id.textView_cardOwnerName,item.getName())
                    .setText(R.id.textView_consumptionAmount,item.getConsumptionMoney())
                    .setText(R.id.textView_consumptionCount,item.getLogcount()+"");
        } else if (cardType == 2) {//储值卡
            helper.setText(R.id.textView_cardType,"储值卡");
            helper.setVisible(R.id.linearLayout_cunsumption, true);
            helper.setText(R.id.textView_cardOwnerName,item.getName())
                    .setText(R.id.textView_consumptionAmount,item.getConsumptionMoney())//消费了多少钱
                    .setText(R.id.textView_consumptionCount,item.getLogcount()+"");
        } else if (cardType == 3) {//次卡与时效卡不需要显示消费总金额
            helper.setText(R.id.textView_cardType,"次卡");
            // Count cards and timed cards hide the consumed-amount block, and the amount view is
            // not written, so only the name and count are refreshed.
            helper.setVisible(R.id.linearLayout_cunsumption, false);
            helper.setText(R.id.textView_cardOwnerName,item.getName()).setText(R.id.textView_consumptionCount,item.getLogcount()+"");
        }else if (cardType == 4) {//时效卡
            helper.setText(R.id.textView_cardType,"时效卡");
            helper.setVisible(R.id.linearLayout_cunsumption, false);
            helper.setText(R.id.textView_cardOwnerName,item.getName()).setText(R.id.textView_consumptionCount,item.getLogcount()+"");
        }
    }
}
