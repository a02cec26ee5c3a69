/*
 * Binds each evaluation the client has written into one row. The row shows the reviewer, a date,
 * text and a star rating, plus the group-buy shop and image, and up to three comment photos. A
 * seller reply block is shown only when a reply time is present. Tapping the group-buy section is
 * forwarded as a child click, so the hosting screen decides what happens.
 */
package com.dorsanor.app.adapter.client;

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

public class ClientEvaluatedAdapter extends BaseQuickAdapter<ClientEvaluationBean, BaseViewHolder> {

    public ClientEvaluatedAdapter(int layoutResId, List<ClientEvaluationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientEvaluationBean item) {
        // Makes the group-buy block a child-click target, so the adapter's item-child-click
        // listener receives its taps.
        helper.addOnClickListener(R.id.linearLayou_froupbuyDetail);
        // The creation time is seconds, so it is multiplied by 1000l to get milliseconds before
        // the date is formatted.
        helper.setText(R.id.textView_evaluatorName, item.getName())
                .setText(R.id.textView_evaluateDate, DateUtil.transDateToString2(item.getCreate_time() * 1000l))
                .setText(R.id.textView_evaluateContent, item.getContent())
                .setText(R.id.textView_shopName, item.getShop_name())
                .setText(R.id.textView_groupbuyName, item.getGpname());
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), (CircleImageView) helper.getView(R.id.circleImageView_evaluatorAvator));
        // Only the first group-buy image is shown. The image list must hold at least one entry, or
        // get(0) throws IndexOutOfBoundsException.
        GlideUtil.displayNetworkImage(mContext, item.getImg().get(0), (ImageView) helper.getView(R.id.imageView_groupbuyImage));
        //设置RatingBar的星级
        helper.setRating(R.id.ratingBar_score, item.getStar());

        List<String> comment_img = item.getComment_img();
        //根据返回结果设置图片可视数量
        if (comment_img != null && comment_img.size() > 0) {
            helper.getView(R.id.linearLayou_imgs).setVisibility(View.VISIBLE);
            // Each case sets all three slots' visibility explicitly, so a recycled row cannot keep
            // stale photos. For example, two images show imageView1 and imageView2 and hide
            // imageView3. More than three images matches no case and leaves the slots as they
            // were.
            switch (comment_img.size()) {
                case 1:
                    helper.setVisible(R.id.imageView1, true);
                    helper.setVisible(R.id.imageView2, false);
                    helper.setVisible(R.id.imageView3, false);
                    GlideUtil.displayNetworkImage(mContext, comment_img.get(0), (ImageView) helper.getView(R.id.imageView1));
                    break;
                case 2:
                    helper.setVisible(R.id.imageView1, true);
                    helper.setVisible(R.id.imageView2, true);
                    helper.setVisible(R.id.imageView3, false);
                    GlideUtil.displayNetworkImage(mContext, comment_img.get(0), (ImageView) helper.getView(R.id.imageView1));
                    GlideUtil.displayNetworkImage(mContext, comment_img.get(1), (ImageView) helper.getView(R.id.imageView2));
                    break;
                case 3:
                    helper.setVisible(R.id.imageView1, true);
                    helper.setVisible(R.id.imageView2, true);
                    helper.setVisible(R.id.imageView3, true);
                    GlideUtil.displayNetworkImage(mContext, comment_img.get(0), (ImageView) helper.getView(R.id.imageView1));
                    GlideUtil.displayNetworkImage(mContext, comment_img.get(1), (ImageView) helper.getView(R.id.imageView2));
                    GlideUtil.displayNetworkImage(mContext, comment_img.get(2), (ImageView) helper.getView(R.id.imageView3));
                    break;
            }
        } else {
            // A null or empty image list hides the whole photo strip, not just the individual
            // slots.
            helper.getView(R.id.linearLayou_imgs).setVisibility(View.GONE);
        }
        // A reply time above zero is what marks a seller reply. The reply label is built from the
        // day count, so a reply_day of 3 shows "3天后", followed by the reply text.
        if (item.getReply_time() > 0) {
            helper.getView(R.id.linearLayou_sellerReply).setVisibility(View.VISIBLE);
            helper.setText(R.id.textView_replydate, item.getReply_day() + "天后");
            helper.setText(R.id.textView_reply, item.getReply_content());
        } else {
            helper.getView(R.id.linearLayou_sellerReply).setVisibility(View.GONE);
        }
    }


}
