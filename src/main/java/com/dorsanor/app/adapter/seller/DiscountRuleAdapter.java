/*
 * Shows a discount rule's discount value, plus a price line whose wording depends on whether the
 * rule has a purchase price.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.DiscountRule;

import java.util.List;

public class DiscountRuleAdapter extends BaseQuickAdapter<DiscountRule, BaseViewHolder>{

    public DiscountRuleAdapter(int layoutResId, List<DiscountRule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountRule item) {
        String discount = item.getDiscount();
        String buyPrice = item.getBuyPrice();
        String consume = item.getConsume();

        helper.setText(R.id.textView_discount,discount);
        // Only the exact string "0" takes the first form: buyPrice "0" with consume "100" gives
        // 消费满100, buyPrice "30" gives 30购买, and "0.00" also gets the second form. buyPrice must be
        // non-null.
        if(buyPrice.equals("0")){
            helper.setText(R.id.textView_price,"消费满" + consume);
        }else{
            helper.setText(R.id.textView_price,buyPrice+ "购买");
        }
    }
}
