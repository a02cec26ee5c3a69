/*
 * Binds one JoinDajiansBean list entry: starter name, avatar, tags, purpose, price and a state
 * label, plus contact, refuse, delete and agree buttons. All four buttons are registered as child
 * click targets. Refuse, delete and agree are hidden first and shown again only for the step and
 * status pairs handled in the switch, so each row starts from the same state before the item is
 * applied.
 */
package com.dorsanor.app.adapter.client;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.JoinDajiansBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class JoinDajianAdapter extends BaseQuickAdapter<JoinDajiansBean.ListBean, BaseViewHolder> {
    public JoinDajianAdapter(int layoutResId, List<JoinDajiansBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinDajiansBean.ListBean item) {
        helper.addOnClickListener(R.id.textView_contactOther)
                .addOnClickListener(R.id.textView_refuseDajian)
                .addOnClickListener(R.id.textView_deleteDajian)
                .addOnClickListener(R.id.textView_agreeDajian);
        // Hiding the three action buttons before the switch means a row shows only the ones its
        // current step and status turn on.
        helper.getView(R.id.textView_deleteDajian).setVisibility(View.GONE);
        helper.getView(R.id.textView_refuseDajian).setVisibility(View.GONE);
        helper.getView(R.id.textView_agreeDajian).setVisibility(View.GONE);
        int step=item.getStep();
        int status=item.getStatus();
        int paid=item.getPaid();
        // Step 2: status 0 shows refuse and agree, and -1 or -2 shows delete. Step 3: status 1
        // with paid 0 shows refuse, and -3, -1 or -2 shows delete. Steps 4 and 5 set only label
        // text, so no action buttons appear. In step 4 the paid checks come before status 4, so
        // paid 2 gives "退款中" even when status is 4.
        switch (step){
            case 2:
                if(status==0){
//                    待确认
                    helper.setText(R.id.textView_dajianState,"待确认");
                    helper.getView(R.id.textView_refuseDajian).setVisibility(View.VISIBLE);
                    helper.getView(R.id.textView_agreeDajian).setVisibility(View.VISIBLE);
                }else if(status==-1||status==-2){
                    helper.setText(R.id.textView_dajianState,"已取消");
                    helper.getView(R.id.textView_deleteDajian).setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if(status==1&&paid==0){
                    helper.setText(R.id.textView_dajianState,"待付款");
                    helper.getView(R.id.textView_refuseDajian).setVisibility(View.VISIBLE);
                }else if(status==-3||status==-1||status==-2){
                    helper.setText(R.id.textView_dajianState,"已取消");
                    helper.getView(R.id.textView_deleteDajian).setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                if(status==1&&paid==1){
                    helper.setText(R.id.textView_dajianState,"待约见");
                }else if(paid==2){
                    helper.setText(R.id.textView_dajianState,"退款中");
                }else if(paid==3){
                    helper.setText(R.id.textView_dajianState,"已退款");
                }else if(status == 4){
                    helper.setText(R.id.textView_dajianState,"约见中");
                }
                break;
            case 5:
                if(status == 2){
                    helper.setText(R.id.textView_dajianState,"待评价");
                }else if(status == 3){
                    helper.setText(R.id.textView_dajianState,"已评价");
                }
        }
        // The state label is set again from getOrder_status(), which replaces any text the switch
        // chose; the button visibility set by the switch stays.
        helper.setText(R.id.textView_starterName,item.getUserinfo().getName())
                .setText(R.id.textView_dajianState,item.getOrder_status())
                .setText(R.id.textView_dajianTitle,item.getPurpose())
                .setText(R.id.textView_amount,item.getPrice());
        GlideUtil.displayNetworkImage(mContext,  item.getUserinfo().getHeadimgurl(), helper.getView(R.id.circleImageView_starterAvator));

        List<String> tags=item.getUserinfo().getTag();
        // Tags are joined with "、" and the last character is cut, so ["a","b"] gives "a、b"; no
        // tags shows "未知标签".
        if(tags!=null &&tags.size()>0){
            String tagString="";
            for(String tag:tags){
                tagString=tagString+tag+"、";
            }
            helper.setText(R.id.textView_starterTag,tagString.substring(0,tagString.length()-1));
        }else {
            helper.setText(R.id.textView_starterTag,"未知标签");
        }
    }
}
