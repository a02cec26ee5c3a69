/*
 * Shows prescription rules read-only, copying each TPRule's recharge and gift values into two text
 * views per row.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.TPRule;

import java.util.List;

public class PrescriptionRuleAdapter extends BaseQuickAdapter<TPRule, BaseViewHolder> {
    public PrescriptionRuleAdapter(int layoutResId, List<TPRule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TPRule item) {
        helper.setText(R.id.textView_recharge, item.getRecharge())
                .setText(R.id.textView_handsel, item.getHandsel());
    }
}
