/*
 * Binds one group-buy review row: reviewer name, avatar, date, text, star rating, up to three
 * photos and an optional seller reply. Each row sets the visibility of the photo strip and of the
 * reply block from the item, so both are hidden when the item has no data for them.
 */
package com.dorsanor.app.adapter.client;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.GroupbuyEvaluationBean;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class GroupbuyEvaluationAdapter extends BaseQuickAdapter<GroupbuyEvaluationBean, BaseViewHolder> {
    public GroupbuyEvaluationAdapter(int layoutResId, List<GroupbuyEvaluationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupbuyEvaluationBean item) {
        // create_time is multiplied by 1000L before formatting, as when turning seconds into
        // milliseconds, and the long factor keeps the product out of int overflow.
        helper.setText(R.id.textView_evaluatorName,item.getName())
                .setText(R.id.textView_evaluateDate, DateUtil.transDateToString2(item.getCreate_time()*1000L))
                .setText(R.id.textView_evaluateContent,item.getContent())
                .setRating(R.id.ratingBar_score,item.getStar());
        GlideUtil.displayNetworkImage(mContext,item.getHeadimgurl(),helper.getView(R.id.circleImageView_evaluatorAvator));
        List<String> imgUrlList=item.getComment_img();
        // The three image slots fill in order: one photo shows only the first slot, two photos
        // show the first two, and three or more fill all three, so any photo past the third is not
        // shown.
        if(imgUrlList!=null&&imgUrlList.size()>0){
            helper.getView(R.id.linearLayou_imgs).setVisibility(View.VISIBLE);
            if(imgUrlList.size()==1){
                helper.setVisible(R.id.imageView1,true)
                        .setVisible(R.id.imageView2,false)
                        .setVisible(R.id.imageView3,false);
                GlideUtil.displayNetworkImage(mContext,imgUrlList.get(0),helper.getView(R.id.imageView1));
            }else  if(imgUrlList.size()==2) {
                helper.setVisible(R.id.imageView1, true)
                        .setVisible(R.id.imageView2, true)
                        .setVisible(R.id.imageView3, false);
                GlideUtil.displayNetworkImage(mContext,imgUrlList.get(0),helper.getView(R.id.imageView1));
                GlideUtil.displayNetworkImage(mContext,imgUrlList.get(1),helper.getView(R.id.imageView2));
            }else{
                helper.setVisible(R.id.imageView1,true)
                        .setVisible(R.id.imageView2,true)
                        .setVisible(R.id.imageView3,true);
                GlideUtil.displayNetworkImage(mContext,imgUrlList.get(0),helper.getView(R.id.imageView1));
                GlideUtil.displayNetworkImage(mContext,imgUrlList.get(1),helper.getView(R.id.imageView2));
                GlideUtil.displayNetworkImage(mContext,imgUrlList.get(2),helper.getView(R.id.imageView3));
            }
        }else {
            helper.getView(R.id.linearLayou_imgs).setVisibility(View.GONE);
        }

        // A positive reply_time marks that the seller replied, and the reply header shows
        // reply_day followed by "天后", so 2 gives "2天后"; a zero or negative value hides the block.
        if(item.getReply_time()>0){
            helper.getView(R.id.linearLayou_sellerReply).setVisibility(View.VISIBLE);
            helper.setText(R.id.textView_replydate,item.getReply_day()+"天后");
            helper.setText(R.id.textView_reply,item.getReply_content());
        }else {
            helper.getView(R.id.linearLayou_sellerReply).setVisibility(View.GONE);
        }
    }
}
