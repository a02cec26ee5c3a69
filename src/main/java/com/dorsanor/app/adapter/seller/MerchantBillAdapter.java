/*
 * Formats entries of the merchant's bill. A numeric type picks both a label and a sign, the sign
 * is prefixed to the amount, and the label, signed amount and time are shown.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.BusinessBillBean;

import java.util.List;

public class MerchantBillAdapter extends BaseQuickAdapter<BusinessBillBean, BaseViewHolder> {
    public MerchantBillAdapter(int layoutResId, List<BusinessBillBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessBillBean item) {
        String state = "";
        String price = "";
        // Types 1, 5, 6 and 7 are shown with "+", and types 2, 3, 4 and 8 with "-". Any other
        // value shows the unknown-type label and the amount with no sign. For example, type 3 with
        // price "1.50" shows "交易手续费" and "-1.50".
        switch (item.getType()) {
            case 1:
                state = "营业额";
                price = "+";
                break;
            case 2:
                state = "退款";
                price = "-";
                break;
            case 3:
                state = "交易手续费";
                price = "-";
                break;
            case 4:
                state = "跨界支出2%";
                price = "-";
                break;
            case 5:
                state = "手续费补贴";
                price = "+";
                break;
            case 6:
                state = "跨界补贴8%";
                price = "+";
                break;
            case 7:
                state = "跨界收益";
                price = "+";
                break;
            case 8:
                state = "退款减收益";
                price = "-";
                break;
            default:
                state = "未知类型";
                price = "";
                break;

        }
        // The time text is shown as returned by getTime, with no timestamp conversion.
        helper.setText(R.id.textView_billType, state)
                .setText(R.id.textView_billAmount, price + item.getPrice())
                .setText(R.id.textView_billTime, item.getTime());
    }
}
