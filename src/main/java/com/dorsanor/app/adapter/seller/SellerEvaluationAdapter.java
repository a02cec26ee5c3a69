/*
 * Binds each review a seller received into one list row: the reviewer's name and avatar, the
 * creation time shown in two text views, the review text, the group-buy name and count, the star
 * rating, up to three review images, and either a reply button or the seller's reply. The adapter
 * keeps no state of its own, so every value comes from the ClientEvaluationBean passed to convert.
 * Taps on the reply button reach the caller through BaseQuickAdapter's item-child click callback.
 */
package com.dorsanor.app.adapter.seller;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.ClientEvaluationBean;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/*
商家收到的评价
 */
public class SellerEvaluationAdapter extends BaseQuickAdapter<ClientEvaluationBean, BaseViewHolder> {


    /**
     * The layout must contain every view id that convert looks up, because the views it returns
     * are cast and used without null checks.
     */
    public SellerEvaluationAdapter(int layoutResId, List<ClientEvaluationBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ClientEvaluationBean item) {
        // Create time is multiplied by 1000L, so a seconds count such as 1,600,000,000 becomes the
        // long 1,600,000,000,000 in milliseconds without int overflow. The count gets an asterisk
        // prefix, so 3 shows as "*3".
        helper.setText(R.id.textView_evaluatorName,item.getName())
                .setText(R.id.textView_evaluateDate,DateUtil.transDateToString2(item.getCreate_time()*1000L))
                .setText(R.id.textView_date,DateUtil.transDateToString2(item.getCreate_time()*1000L))
                .setText(R.id.textView_evaluateContent,item.getContent())
                .setText(R.id.textView_groupbuyNumber, "*"+item.getNum())
                .setText(R.id.textView_groupbuyName, item.getGpname());
        GlideUtil.displayNetworkImage(mContext,item.getHeadimgurl(),(CircleImageView) helper.getView(R.id.circleImageView_evaluatorAvator));

        helper.setRating(R.id.ratingBar_score,item.getStar());
        // This only marks the button as a child-click source; the reply itself is handled by
        // whatever listens on the adapter, using the row position.
        helper.addOnClickListener(R.id.button_reply);//回复
        //显示评论图片
        List<String> strings=item.getComment_img();
        // A null or empty image list sets the image strip to GONE, so rows without images take up
        // no space.
        if(strings!=null&&strings.size()>0){
            helper.getView(R.id.linearLayou_imgs).setVisibility(View.VISIBLE);
            // Each branch sets all three image views, so a recycled row that showed three images
            // keeps none of them. Lists of more than three images show the first three.
            if(strings.size()==1){
                helper.setVisible(R.id.imageView1,true).setVisible(R.id.imageView2,false).setVisible(R.id.imageView3,false);
                GlideUtil.displayNetworkImage(mContext,strings.get(0),(ImageView)helper.getView(R.id.imageView1));
            }else if(strings.size()==2){
                helper.setVisible(R.id.imageView1,true).setVisible(R.id.imageView2,true).setVisible(R.id.imageView3,false);
                GlideUtil.displayNetworkImage(mContext,strings.get(0),(ImageView)helper.getView(R.id.imageView1));
                GlideUtil.displayNetworkImage(mContext,strings.get(1),(ImageView)helper.getView(R.id.imageView2));
            }else{
                helper.setVisible(R.id.imageView1,true).setVisible(R.id.imageView2,true).setVisible(R.id.imageView3,true);
                GlideUtil.displayNetworkImage(mContext,strings.get(0),(ImageView)helper.getView(R.id.imageView1));
                GlideUtil.displayNetworkImage(mContext,strings.get(1),(ImageView)helper.getView(R.id.imageView2));
                GlideUtil.displayNetworkImage(mContext,strings.get(2),(ImageView)helper.getView(R.id.imageView3));
            }
        }else{
            helper.getView(R.id.linearLayou_imgs).setVisibility(View.GONE);
        }
        //商家回复
        if(item.getReply_time()>0){//回复时间＞0表示 商家回复过了
            // A positive reply time means the review has been answered, so the reply button is
            // hidden and the reply block is shown; zero or a negative value does the opposite.
            // Both branches set both views, so a reused row never keeps the other state.
            helper.getView(R.id.button_reply).setVisibility(View.GONE);
            helper.getView(R.id.linearLayou_sellerReply).setVisibility(View.VISIBLE);
            // The reply delay is shown as a number of days with a suffix, for example 2 becomes
            // "2天后".
            helper.setText(R.id.textView_replydate,item.getReply_day()+"天后");
            helper.setText(R.id.textView_reply,item.getReply_content());
        }else{
            helper.getView(R.id.button_reply).setVisibility(View.VISIBLE);
            helper.getView(R.id.linearLayou_sellerReply).setVisibility(View.GONE);
        }
    }
}
