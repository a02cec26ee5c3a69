/*
 * Renders charge-rule rows for a list that mixes four Rule subtypes. convert tests each item's
 * runtime type and fills the same three text views (recharge, gift, first-charge gift) with
 * wording for that card kind. A Rule that is none of the four subtypes gets no text written.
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

public class LeaguercardChargeinfoAdapter extends BaseQuickAdapter<Rule, BaseViewHolder> {
    public LeaguercardChargeinfoAdapter(int layoutResId, List<Rule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Rule item) {
        if (item instanceof ChargeRule) {//储值卡
            ChargeRule chargeRule = (ChargeRule) item;
            helper.setText(R.id.textView_recharge, "充值" + chargeRule.getRecharge() + "元")
                    .setText(R.id.textView_handsel, "赠送" + chargeRule.getHandsel() + "元")
                    .setText(R.id.textView_firstHandsel, "首充赠送" + chargeRule.getFirsthandsel() + "元");
        } else if (item instanceof DiscountRule) {//折扣卡
            DiscountRule discountRule = (DiscountRule) item;
            String firstHandsel;
            // A buy price of exactly "0" means the card is earned by spending, so the third line
            // shows the spend threshold. For example, consume 500 gives "消费满500", while buyPrice
            // "99" gives "99可购买". The test is a string comparison, so getBuyPrice must not return
            // null.
            if (discountRule.getBuyPrice().equals("0")) {
                firstHandsel = "消费满" + discountRule.getConsume();
            } else {
                firstHandsel = discountRule.getBuyPrice() + "可购买";
            }
            helper.setText(R.id.textView_recharge, discountRule.getDiscount() + "折")
                    .setText(R.id.textView_handsel, "")
                    .setText(R.id.textView_firstHandsel, firstHandsel);
        } else if (item instanceof ShixiaoRule) {//时效卡
            ShixiaoRule shixiaoRule = (ShixiaoRule) item;
            helper.setText(R.id.textView_recharge, shixiaoRule.getCardTypeName())
                    .setText(R.id.textView_handsel, "")
                    .setText(R.id.textView_firstHandsel, "充值" + shixiaoRule.getRecharge());
        } else if (item instanceof TimeRule) {//次卡
            TimeRule timeRule = (TimeRule) item;
            // Count-card rules show the recharge as money but the gift and the first-charge gift
            // as counts.
            helper.setText(R.id.textView_recharge, "充值" + timeRule.getRecharge() + "元")
                    .setText(R.id.textView_handsel, timeRule.getHandsel() + "次")
                    .setText(R.id.textView_firstHandsel, "首充赠送" + timeRule.getFirstHandsel() + "次");
        }

    }
}
