/*
 * Renders one row of a member's card transaction history, picking labels from the card kind and
 * from whether the entry adds to the card or uses it. BaseQuickAdapter calls convert each time a
 * row is bound. Every branch fills the same four text views: type, extra info, date and amount.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.LeaguerCostBean;
import com.dorsanor.app.utils.DateUtil;

import java.util.List;

public class LeaguerCostAdapter extends BaseQuickAdapter<LeaguerCostBean, BaseViewHolder> {
    public LeaguerCostAdapter(int layoutResId, List<LeaguerCostBean> data) {
        super(layoutResId, data);
    }

    /**
     * cardType chooses the branch: 1 discount, 2 stored value, 3 count card and 4 time card, as
     * the case comments say. type is 1 for a top-up and 0 for a use. A cardType outside 1 to 4
     * matches no case, so no view is written for that row.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, LeaguerCostBean leaguerCostBean) {
        // info starts empty, so a use entry (type 0) shows a blank info line while a top-up
        // overwrites it with the bonus text. costType and costMoney start null and stay null
        // unless type is 0 or 1.
        String info = "";
        String costType = null;
        String costMoney = null;
        int cardType = leaguerCostBean.getCardType();
        int type = leaguerCostBean.getType();
        switch (cardType) {
            case 1://会员卡折扣
                // Discount rows ignore type and show the base discount, the payable amount and the
                // order price. addtime is multiplied by 1000 before formatting, so it is read as
                // seconds. The long literal keeps the product out of int overflow: 1,700,000,000 ×
                // 1000 would be far past the int maximum of about 2.1 billion.
                baseViewHolder.setText(R.id.textView_costType, "会员卡折扣" + leaguerCostBean.getBaseDiscount() + "折")
                        .setText(R.id.textView_info, "应付" + leaguerCostBean.getPayable() + "元")
                        .setText(R.id.textView_costDate, DateUtil.transMillsToString(leaguerCostBean.getAddtime() * 1000L))
                        .setText(R.id.textView_costMoney, leaguerCostBean.getOrderPrice() + "元");
                break;
            case 2://储值卡
                if (type == 1) {//充值储值卡
                    info = "获赠" + leaguerCostBean.getOtherMoney() + "元";
                    // A stored-value top-up shows the base money credited and the bonus in info.
                    // For example, baseMoney 100 and otherMoney 20 give "+100" and "获赠20元".
                    costMoney = "+" + leaguerCostBean.getBaseMoney();
                    costType = "充值储值卡";
                } else if (type == 0) {//消费储值卡
                    costMoney = "-" + leaguerCostBean.getOrderPrice();
                    costType = "消费储值卡";
                } else {
                    // When type is neither 0 nor 1, costType, costMoney and info are all null
                    // here, and they are still passed to the views below.
                    info = null;
                }
                baseViewHolder.setText(R.id.textView_costType, costType).setText(R.id.textView_info, info)
                        .setText(R.id.textView_costDate, DateUtil.transMillsToString(leaguerCostBean.getAddtime() * 1000L))
                        .setText(R.id.textView_costMoney, costMoney);
                break;
            case 3://次卡
                if (type == 1) {//充值次卡
                    info = "获赠" + leaguerCostBean.getOtherCount() + "次";
                    // A count-card top-up shows the order price as the amount and the bonus count
                    // in info. Using the card shows the count consumed with a "次" suffix instead
                    // of a sum of money.
                    costMoney = "+" + leaguerCostBean.getOrderPrice();
                    costType = "充值次卡";
                } else if (type == 0) {//使用次卡
                    costMoney = "-" + leaguerCostBean.getBaseCount() + "次";
                    costType = "使用次卡";
                } else {
                    info = null;
                }
                baseViewHolder.setText(R.id.textView_costType, costType).setText(R.id.textView_info, info)
                        .setText(R.id.textView_costDate, DateUtil.transMillsToString(leaguerCostBean.getAddtime() * 1000L))
                        .setText(R.id.textView_costMoney, costMoney);
                break;
            case 4://时效卡
                if (type == 1) {//充值时效卡
                    info = "获赠" + leaguerCostBean.getOtherTime() + "天";
                    // A time-card top-up shows the order price as the amount and the bonus days in
                    // info.
                    costMoney = "+" + leaguerCostBean.getOrderPrice();
                    costType = "充值时效卡";
                } else if (type == 0) {//使用时效卡
                    costMoney = "-" + leaguerCostBean.getBaseTime() + "次";
                    costType = "使用时效卡";
                } else {
                    info = null;
                }
                baseViewHolder.setText(R.id.textView_costType, costType).setText(R.id.textView_info, info)
                        .setText(R.id.textView_costDate, DateUtil.transMillsToString(leaguerCostBean.getAddtime() * 1000L))
                        .setText(R.id.textView_costMoney, costMoney);
                break;
        }

    }
}
