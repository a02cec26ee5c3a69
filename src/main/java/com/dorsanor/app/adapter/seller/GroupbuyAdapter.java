/*
 * Renders the seller's group-buy deals with price, name, end date and sales count. It switches the
 * status texts and the action row according to the review state held in check.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.GroupbuySimpleDataBean;
import com.dorsanor.app.utils.DateUtil;

import java.util.List;

public class GroupbuyAdapter extends BaseQuickAdapter<GroupbuySimpleDataBean, BaseViewHolder>{

    public GroupbuyAdapter(int layoutResId, List<GroupbuySimpleDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupbuySimpleDataBean item) {
       // sale_time is multiplied by 1000 as a long before formatting, so a large value such as
       // 2147484 cannot overflow int (2147484 * 1000 exceeds 2147483647).
       helper.setText(R.id.textView_groupbuyPrice,"¥"+item.getPlatform_price())
            .setText(R.id.textView_groupbuyName,item.getGpname())
            .setText(R.id.textView_endDate,DateUtil.transDateToString2(item.getSale_time()*1000L))
            .setText(R.id.textView_groupbuySaleNum,"销量 " + item.getOrderCount());

       // The delete and edit buttons reach the host through its item-child-click listener.
       helper.addOnClickListener(R.id.button_deleteGroupbuy).addOnClickListener(R.id.button_editGroupbuy);
       int check = item.getCheck();
       //审核状态0是审核中,1是审核成功,2是审核失败
        if(check == 0){
            // Under review shows an empty message and hides the action row. Approved hides the
            // status and message texts but shows the actions. Rejected shows getCheck_content
            // together with the actions. Any other check value leaves the views untouched.
            helper.setText(R.id.textView_groupbuyCheckStatue,"审核中").setText(R.id.textView_groupbuyStatue,"未上线").setText(R.id.textView_checkMsg,"");
            helper.setVisible(R.id.textView_groupbuyCheckStatue,true).setVisible(R.id.textView_checkMsg,true);
            helper.setVisible(R.id.linearLayout_action,false);
        }else if(check == 1){
            helper.setVisible(R.id.textView_groupbuyCheckStatue,false).setText(R.id.textView_groupbuyStatue,"已上线").setVisible(R.id.textView_checkMsg,false);
            helper.setVisible(R.id.linearLayout_action,true);
        }else if(check == 2){
            helper.setText(R.id.textView_groupbuyCheckStatue,"审核失败").setText(R.id.textView_groupbuyStatue,"未上线").setText(R.id.textView_checkMsg,item.getCheck_content());
            helper.setVisible(R.id.textView_groupbuyCheckStatue,true).setVisible(R.id.textView_checkMsg,true);
            helper.setVisible(R.id.linearLayout_action,true);
        }
    }
}
