/*
 * Lists two kinds of income records in one adapter: trade records and cross-merchant records, told
 * apart by their concrete type. Both kinds fill the name, date and amount. Only the cross-merchant
 * kind shows a type label, and its text depends on the record's numeric type.
 */
package com.dorsanor.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.BaseDirectBean;
import com.dorsanor.app.entity.MerchantAbroadIncomeDetail;
import com.dorsanor.app.entity.MerchantDirectIncomeDetailBean;
import com.dorsanor.app.utils.DateUtil;

import java.util.List;

public class DirectIncomeAdapter extends BaseQuickAdapter<BaseDirectBean, BaseViewHolder> {


    public DirectIncomeAdapter(int layoutResId, List<BaseDirectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseDirectBean item) {

        // Trade rows hide the label because they have no type to show. Rows are recycled, so each
        // branch sets the label's visibility itself.
        if(item instanceof MerchantDirectIncomeDetailBean.TradeBean){
            helper.setVisible(R.id.textView_type, false);
            MerchantDirectIncomeDetailBean.TradeBean tradeBean = (MerchantDirectIncomeDetailBean.TradeBean) item;
            String name = tradeBean.getNickname();
            // The time is in seconds; the long multiplication turns it into milliseconds before
            // formatting.
            String date = DateUtil.transMillsToString(tradeBean.getTime() * 1000L);
            String amount = tradeBean.getPrice();

            helper.setText(R.id.textView_name, name)
                    .setText(R.id.textView_date, date)
                    .setText(R.id.textView_amount, amount);
        }else if(item instanceof MerchantAbroadIncomeDetail.AbroadBean){
            // Shown again here because a recycled row may have been hidden by the trade branch.
            helper.setVisible(R.id.textView_type, true);
            MerchantAbroadIncomeDetail.AbroadBean abroadBean = (MerchantAbroadIncomeDetail.AbroadBean) item;
            String name = abroadBean.getMerchantName();
            String date =  DateUtil.transMillsToString(abroadBean.getTime() * 1000L);
            String amount = abroadBean.getIncrease();

            helper.setText(R.id.textView_name, name)
                    .setText(R.id.textView_date, date)
                    .setText(R.id.textView_amount, amount);

            // Only types 100 and 123 set label text. Any other type clears the label so that a
            // recycled row shows no earlier text.
            int type = abroadBean.getType();
            if(type == 100)
                helper.setText(R.id.textView_type, "来自订单支付");
            else if(type == 123)
                helper.setText(R.id.textView_type, "跨界收益");
            else
                helper.setText(R.id.textView_type, "");
        }
    }
}
