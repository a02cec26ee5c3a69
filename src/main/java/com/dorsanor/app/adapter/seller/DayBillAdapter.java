/*
 * Renders a mixed list of day-bill entries and picks a bank-card layout or a wallet layout for
 * each row by the item's concrete class. Bank-card records fill in the order id, refund, deal
 * amount, tax and time. Wallet records get an order type label, a tag and an amount, all chosen
 * from their type code, plus the available balance. An item of any other class matches neither
 * branch, so its row is left as it was.
 */
package com.dorsanor.app.adapter.seller;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.BankcardDelaRecordsBean;
import com.dorsanor.app.entity.merchant.BaseDayBillEntity;
import com.dorsanor.app.entity.merchant.WalletDealRecordsBean;

import java.util.List;

public class DayBillAdapter extends BaseQuickAdapter<BaseDayBillEntity, BaseViewHolder> {

    public DayBillAdapter(int layoutResId, List<BaseDayBillEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseDayBillEntity item) {
        // Each branch shows its own section and hides the other, so a reused row never shows both.
        if(item instanceof BankcardDelaRecordsBean.BankcardRecordBean){
            helper.getView(R.id.linearLayout_bankcardDeal).setVisibility(View.VISIBLE);
            helper.getView(R.id.linearLayout_walletDeal).setVisibility(View.GONE);
            BankcardDelaRecordsBean.BankcardRecordBean bankcardRecordBean = (BankcardDelaRecordsBean.BankcardRecordBean) item;
            helper.setText(R.id.textView_orderId,bankcardRecordBean.getOrderid())
                   .setText(R.id.textView_refundAmount,bankcardRecordBean.getRefundMoney())
                   .setText(R.id.textView_dealAmount,bankcardRecordBean.getPrice())
                   .setText(R.id.textView_orderAmount,""+bankcardRecordBean.getTax())
                   .setText(R.id.textView_billTime,bankcardRecordBean.getTime());

        }else if(item instanceof WalletDealRecordsBean.WalletDealRecordBean){
            helper.getView(R.id.linearLayout_bankcardDeal).setVisibility(View.GONE);
            helper.getView(R.id.linearLayout_walletDeal).setVisibility(View.VISIBLE);
            WalletDealRecordsBean.WalletDealRecordBean walletDealRecordBean = (WalletDealRecordsBean.WalletDealRecordBean) item;
            // Types 23 and 22 share one order type label and both show getIncrease, differing only
            // in the tag text. Type 21 also shows getIncrease, types 71, 72 and 73 show getRefund,
            // and type 5 shows getReduce.
            int type = walletDealRecordBean.getType();

            // A type outside the listed codes leaves all three values null, and the text views
            // then show no text.
            String orderType = null;
            String tagAmount = null;
            String dealTag = null;
            if(type == 23){
                orderType = "跨界交易";
                tagAmount = walletDealRecordBean.getIncrease();
                dealTag = "收益金额:";
            }else if(type == 22){
                orderType = "跨界交易";
                tagAmount = walletDealRecordBean.getIncrease();
                dealTag = "交易津贴:";
            }else if(type == 21){
                orderType = "直接交易";
                tagAmount = walletDealRecordBean.getIncrease();
                dealTag = "补贴金额:";
            }else if(type == 71 || type == 72 || type == 73){
                orderType = "退款";
                tagAmount = walletDealRecordBean.getRefund();
                dealTag = "减收益:";
            }else if(type == 5){
                orderType = "提现";
                tagAmount = walletDealRecordBean.getReduce();
                dealTag = "提现金额:";
            }

            // The order id and balance are set for every wallet type, including unmatched ones.
            helper.setText(R.id.textView_walletOrderId,walletDealRecordBean.getOrderid())
                    .setText(R.id.textView_orderType,orderType)
                    .setText(R.id.textView_dealTag,dealTag)
                    .setText(R.id.textView_dealTagAmount,tagAmount)
                    .setText(R.id.textView_walletBalance,""+walletDealRecordBean.getAbleMoney());
        }
    }

}
