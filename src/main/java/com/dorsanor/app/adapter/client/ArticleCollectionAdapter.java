/*
 * Binds each collected-article entry into one list row. The row gets the title, the author name, a
 * "collected at" date and two network images. The server time is in seconds, so it is scaled to
 * milliseconds before it is formatted.
 */
package com.dorsanor.app.adapter.client;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.CollectArticlesBean;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ArticleCollectionAdapter extends BaseQuickAdapter<CollectArticlesBean.ArticleListBean, BaseViewHolder> {
    public ArticleCollectionAdapter(int layoutResId, List<CollectArticlesBean.ArticleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectArticlesBean.ArticleListBean item) {
        // The time is multiplied by the long literal 1000l, which turns seconds into milliseconds
        // in long arithmetic. For example, 1,600,000,000 s becomes 1,600,000,000,000 ms and does
        // not overflow int. The result is prefixed with the "收藏于" label.
        helper.setText(R.id.textView_articleTitle, item.getTitle())
                .setText(R.id.textView_articleStarterName, item.getName())
                .setText(R.id.textView_articleStartTime, "收藏于" + DateUtil.transDateToString2(item.getCreatetime() * 1000l));
        GlideUtil.displayNetworkImage(mContext, item.getMapImg(), (ImageView) helper.getView(R.id.imageView_articleImage));
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), (CircleImageView) helper.getView(R.id.circleImageView_articleStarterAvator));
    }

}
