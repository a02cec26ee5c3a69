/*
 * Binds one comment per row. The row gets the commenter's text, date, avatar and tags, plus a like
 * button with a capped like count and up to three liker avatars. Clicks on the like icon and the
 * commenter avatar are not handled here; they are registered so the adapter's child-click listener
 * receives them.
 */
package com.dorsanor.app.adapter.client;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.CommentBean;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ArticleCommitAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public ArticleCommitAdapter(int layoutResId, List<CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // The creation time is in seconds and is scaled to milliseconds with long arithmetic
        // before formatting.
        helper.setText(R.id.textView_commiterName, item.getName())
                .setText(R.id.textView_commitContent, item.getContent())
                .setText(R.id.textView_commitDate, DateUtil.transMillsToString(item.getCreatetime() * 1000l));

        // Registers these two views as child-click targets, so taps on them reach whoever set the
        // adapter's item-child-click listener instead of being handled in this class.
        helper.addOnClickListener(R.id.imageView_dianzan)
                .addOnClickListener(R.id.circleImageView_commiterAvator);
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), (CircleImageView) helper.getView(R.id.circleImageView_commiterAvator));
        int pointCount = item.getPointCount();

        // Counts of 98 or below are shown as-is; 99 and above are shown as "99+". For example, 98
        // shows "98" and 150 shows "99+".
        if (pointCount < 99) {
            helper.setText(R.id.textView_dianzanNumber, pointCount + "");
        } else {
            helper.setText(R.id.textView_dianzanNumber, "99+");
        }
        // All three liker avatars are hidden first, so a recycled row never keeps avatars from the
        // comment it showed before. The switch then re-shows only the slots that are needed.
        helper.setVisible(R.id.circleImageView_dianzanAvator1, false)
                .setVisible(R.id.circleImageView_dianzanAvator2, false)
                .setVisible(R.id.circleImageView_dianzanAvator3, false);
        List<CommentBean.PointBean> point = item.getPoint();
        if (point != null && point.size() > 0) {
            // Slots are filled from the right. One liker uses slot 3, two use slots 2 and 3, and
            // three use all slots in list order. More than three likers matches no case, so all
            // avatars stay hidden.
            switch (point.size()) {
                case 1:
                    helper.setVisible(R.id.circleImageView_dianzanAvator3, true);
                    GlideUtil.displayNetworkImage(mContext, point.get(0).getHeadimgurl(), (ImageView) helper.getView(R.id.circleImageView_dianzanAvator3));

                    break;
                case 2:
                    helper.setVisible(R.id.circleImageView_dianzanAvator2, true);
                    helper.setVisible(R.id.circleImageView_dianzanAvator3, true);
                    GlideUtil.displayNetworkImage(mContext, point.get(0).getHeadimgurl(), (ImageView) helper.getView(R.id.circleImageView_dianzanAvator2));
                    GlideUtil.displayNetworkImage(mContext, point.get(1).getHeadimgurl(), (ImageView) helper.getView(R.id.circleImageView_dianzanAvator3));

                    break;
                case 3:
                    helper.setVisible(R.id.circleImageView_dianzanAvator1, true);
                    helper.setVisible(R.id.circleImageView_dianzanAvator2, true);
                    helper.setVisible(R.id.circleImageView_dianzanAvator3, true);
                    GlideUtil.displayNetworkImage(mContext, point.get(0).getHeadimgurl(), (ImageView) helper.getView(R.id.circleImageView_dianzanAvator1));
                    GlideUtil.displayNetworkImage(mContext, point.get(1).getHeadimgurl(), (ImageView) helper.getView(R.id.circleImageView_dianzanAvator2));
                    GlideUtil.displayNetworkImage(mContext, point.get(2).getHeadimgurl(), (ImageView) helper.getView(R.id.circleImageView_dianzanAvator3));

                    break;
            }
        }

        // Only the value 1 selects the yellow like icon; every other value falls back to grey.
        if (item.getIsCommentPoint() == 1) {
            helper.setImageResource(R.id.imageView_dianzan, R.mipmap.yellow_dianzan);
        } else {
            helper.setImageResource(R.id.imageView_dianzan, R.mipmap.grey_dianzan);
        }
        // Tags are joined with "、" and the trailing separator is cut off. For example, ["a","b"]
        // builds "a、b、" and shows "a、b". A string the helper reports empty is shown unchanged, so
        // there is no substring call on it.
        String tag = "";
        for (String s : item.getUsertag()) {
            tag += (s + "、");
        }
        helper.setText(R.id.textView_commiterTag, TextUtil.isEmptyString(tag) ? tag : tag.substring(0, tag.length() - 1));
    }

}
