/*
 * Binds each article entry to a list row, showing its title, its formatted creation date, and its
 * view, like and comment counts as text.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.OtherUserinfoBean;
import com.dorsanor.app.utils.DateUtil;

import java.util.List;

/**
 * 用户主页文章适配器
 */

public class OtherArticleAdapter extends BaseQuickAdapter<OtherUserinfoBean.ArticleBean.ArticleListBean, BaseViewHolder> {
    public OtherArticleAdapter(int layoutResId, List<OtherUserinfoBean.ArticleBean.ArticleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OtherUserinfoBean.ArticleBean.ArticleListBean articleListBean) {
        // createtime is multiplied by 1000L because the date helper takes milliseconds. The long
        // literal forces long arithmetic, so a seconds value such as 1,700,000,000 does not
        // overflow int when scaled. Counts get +"" so that setText receives a String rather than
        // an int, which BaseViewHolder would treat as a string resource id.
        holder.setText(R.id.textView_articleTitle, articleListBean.getTitle())
                .setText(R.id.textView_date, DateUtil.transMillsToString(articleListBean.getCreatetime()*1000L))
                .setText(R.id.radioButton_scanNumber,articleListBean.getView()+"")
                .setText(R.id.radioButton_dianzanNumber,articleListBean.getPointCount()+"")
                .setText(R.id.radioButton_commitNumber,articleListBean.getCommentCount()+"");
    }
}
