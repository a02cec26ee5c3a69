/*
 * Shows each charge rule read-only as three text values, taken from recharge, handsel and
 * firsthandsel.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.ChargeRule;

import java.util.List;

public class ChargeRuleAdapter extends BaseQuickAdapter<ChargeRule, BaseViewHolder>{

    public ChargeRuleAdapter(int layoutResId, List<ChargeRule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeRule item) {
        // The getter results go to setText unchanged, so they must already be text.
        helper.setText(R.id.textView_recharge,item.getRecharge())
                .setText(R.id.textView_handsel,item.getHandsel())
                .setText(R.id.textView_firstHandsel,item.getFirsthandsel());
    }
}
