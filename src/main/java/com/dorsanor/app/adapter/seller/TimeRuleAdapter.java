/*
 * Shows each TPRule read-only, putting its recharge and handsel strings into two text views;
 * unlike the editing adapter, it attaches no listeners.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.TPRule;

import java.util.List;

/*
设置时效卡充值规则
 */
public class TimeRuleAdapter extends BaseQuickAdapter<TPRule, BaseViewHolder> {


    public TimeRuleAdapter(int layoutResId, List<TPRule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TPRule item) {
        helper.setText(R.id.textView_recharge,item.getRecharge()).setText(R.id.textView_handsel,item.getHandsel());
    }
}
