/*
 * Shows wallet history for two kinds of records, merchant wallet records and channel wallet bills,
 * in one list. Both branches do the same work: they format the time and balance, map the record's
 * numeric type to a label and a sign, hide the group-buy tag, and show the amount as the sign, a
 * currency symbol and the record's text. Any other BaseWalletBean subtype matches neither branch
 * and sets no views.
 */
package com.dorsanor.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.BaseWalletBean;
import com.dorsanor.app.entity.MerchantWalletDetailBean;
import com.dorsanor.app.entity.channel.ChannelWalletBillsBean;
import com.dorsanor.app.utils.DateUtil;

import java.util.List;

public class PurseHistoryAdapter extends BaseQuickAdapter<BaseWalletBean, BaseViewHolder> {

    public PurseHistoryAdapter(int layoutResId, List<BaseWalletBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseWalletBean item) {

        // These are the default label and the empty sign. Only type 123 keeps this default label,
        // while unmapped types clear it to an empty string and get no sign.
        String type = "跨界收益";
        String pre = "";

        if(item instanceof MerchantWalletDetailBean.RecordBean){
            //商家钱包记录
            MerchantWalletDetailBean.RecordBean recordBean = (MerchantWalletDetailBean.RecordBean) item;
            // The time is in seconds and is multiplied by 1000L to give milliseconds for DateUtil.
            helper.setText(R.id.textView_date, DateUtil.transMillsToString(recordBean.getTime() * 1000L));
            // The balance becomes text through string concatenation.
            helper.setText(R.id.textView_balance, recordBean.getAbleMoney()+"");
            int type_ = recordBean.getType();
            {
                // Types 5 and 71 get a minus sign, and 21, 24, 100 and 123 get a plus sign; 24 and
                // 100 share one label. For example, type 5 with the text 20.00 shows -¥20.00, and
                // type 99 shows ¥20.00 with an empty label.
                switch (type_){
                    case 5:
                        pre = "-";
                        type = "提现";
                        break;
                    case 21:
                        pre = "+";
                        type = "线下补贴";
                        break;
                    case 24:
                        pre = "+";
                        type = "订单支付";
                        break;
                    case 71:
                        pre = "-";
                        type = "商家退款";
                        break;
                    case 100:
                        pre = "+";
                        type = "订单支付";
                        break;
                    case 123:
                        pre = "+";
                        break;
                    default:
                        type = "";
                        break;
                }
            }

            // The group-buy tag is hidden on every wallet row, including recycled ones.
            helper.setVisible(R.id.imageView_groupbuyTag, false);

            helper.setText(R.id.textView_type, type)
            .setText(R.id.textView_amount, pre+"¥"+recordBean.getText());

        }else if(item instanceof ChannelWalletBillsBean.ListBean){
            //渠道钱包记录
            ChannelWalletBillsBean.ListBean listBean = (ChannelWalletBillsBean.ListBean) item;
            helper.setText(R.id.textView_date, DateUtil.transMillsToString(listBean.getTime() * 1000L));
            helper.setText(R.id.textView_balance, listBean.getAbleMoney()+"");
            int type_ = listBean.getType();
            {
                // Same codes, signs and labels as the merchant switch above, so both record kinds
                // read alike.
                switch (type_){
                    case 5:
                        pre = "-";
                        type = "提现";
                        break;
                    case 21:
                        pre = "+";
                        type = "线下补贴";
                        break;
                    case 24:
                        pre = "+";
                        type = "订单支付";
                        break;
                    case 71:
                        pre = "-";
                        type = "商家退款";
                        break;
                    case 100:
                        pre = "+";
                        type = "订单支付";
                        break;
                    case 123:
                        pre = "+";
                        break;
                    default:
                        type = "";
                        break;
                }
            }

            // The tag is hidden here too, so channel rows match merchant rows.
            helper.setVisible(R.id.imageView_groupbuyTag, false);

            helper.setText(R.id.textView_type, type)
                    .setText(R.id.textView_amount, pre+"¥"+listBean.getText());

        }

    }
}
