/*
 * Renders card rules of four Rule subtypes in two text views each, with an optional delete icon
 * per row. setDeleteMode changes one flag shared by all rows and redraws the list. convert shows
 * or hides the icon by that flag and registers it for item-child clicks, so the host can remove
 * the tapped rule by position.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.ChargeRule;
import com.dorsanor.app.entity.merchant.DiscountRule;
import com.dorsanor.app.entity.merchant.Rule;
import com.dorsanor.app.entity.merchant.ShixiaoRule;
import com.dorsanor.app.entity.merchant.TimeRule;

import java.util.List;

public class LeaguercardRuleDetailAdapter extends BaseQuickAdapter<Rule, BaseViewHolder> {
    /**
     * Shared by all rows and false by default, so the delete icons start hidden.
     */
    boolean deleteMode;

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }

    public LeaguercardRuleDetailAdapter(int layoutResId, List<Rule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Rule item) {
        // Registering the icon sends its taps to the adapter's item-child click listener together
        // with the row position.
        helper.addOnClickListener(R.id.imageView_delete)
                .setVisible(R.id.imageView_delete, deleteMode);
        if (item instanceof ChargeRule) {//储值卡
            ChargeRule chargeRule = (ChargeRule) item;
            helper.setText(R.id.textView_chargeAmount, "充值" + chargeRule.getRecharge() + "元")
                    .setText(R.id.textView_giftAmount, "赠送" + chargeRule.getHandsel() + "元");
        } else if (item instanceof DiscountRule) {//折扣卡
            DiscountRule discountRule = (DiscountRule) item;
            helper.setText(R.id.textView_chargeAmount, discountRule.getDiscount() + "折");
            String s;
            // The same buy-price rule as in the charge-info rows applies: "0" shows the spend
            // threshold, e.g. consume 300 gives "消费满300". Any other price shows it as a purchase
            // price, e.g. "50可购买".
            if (discountRule.getBuyPrice().equals("0")) {
                s = "消费满" + discountRule.getConsume();
            } else {
                s = discountRule.getBuyPrice() + "可购买";
            }
            helper.setText(R.id.textView_giftAmount, s);
        } else if (item instanceof ShixiaoRule) {//时效卡
            ShixiaoRule shixiaoRule = (ShixiaoRule) item;
            helper.setText(R.id.textView_chargeAmount, shixiaoRule.getCardTypeName())
                    .setText(R.id.textView_giftAmount, shixiaoRule.getRecharge() + "元");
        } else if (item instanceof TimeRule) {//次卡
            TimeRule timeRule = (TimeRule) item;
            // Count-card rows put the gift count on the first line and the recharge money on the
            // second, the reverse of the order used for stored-value rules.
            helper.setText(R.id.textView_chargeAmount, timeRule.getHandsel() + "次")
                    .setText(R.id.textView_giftAmount, timeRule.getRecharge() + "元");
        }
    }
}
