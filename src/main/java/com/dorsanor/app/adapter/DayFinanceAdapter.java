/*
 * Binds one row per day of finance data: the date, bank card income and wallet income, plus a
 * detail button whose taps go to the adapter's child click listener.
 */
package com.dorsanor.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.DaysDataBean;
import com.dorsanor.app.utils.DateUtil;

import java.util.List;

public class DayFinanceAdapter extends BaseQuickAdapter<DaysDataBean, BaseViewHolder> {

    public DayFinanceAdapter(int layoutResId, List<DaysDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaysDataBean item) {
        helper.addOnClickListener(R.id.textView_checkDetail);
        // getDay is in seconds; multiplying by 1000L in long arithmetic gives milliseconds for
        // DateUtil, so 1600000000 becomes 1600000000000.
        helper.setText(R.id.textView_date, DateUtil.transDateToString2(item.getDay() * 1000L))
                .setText(R.id.textView_bankcardIncome, item.getBank_cash()+"")
                .setText(R.id.textView_walletIncome, item.getWallet_cash()+"");
    }
}
