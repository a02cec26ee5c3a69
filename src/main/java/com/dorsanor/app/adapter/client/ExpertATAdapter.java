/*
 * Mixes an expert's articles and topics in one list. Type 1 rows bind an ArticleBean's title,
 * date, and view, like and comment counts. Type 2 rows bind an ExpertTopicBean's price, duration,
 * title and introduction. The constructor registers each type with its own layout.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.ArticleBean;
import com.dorsanor.app.entity.client.ExpertBaseEntity;
import com.dorsanor.app.entity.client.ExpertTopicBean;
import com.dorsanor.app.utils.DateUtil;

import java.util.List;

public class ExpertATAdapter extends BaseMultiItemQuickAdapter<ExpertBaseEntity, BaseViewHolder> {

    public ExpertATAdapter(List<ExpertBaseEntity> data) {
        super(data);
        // An item's type must be 1 or 2 and must match its class, because convert casts according
        // to the type.
        addItemType(1, R.layout.adapter_other_article);
        addItemType(2, R.layout.adapter_expert_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertBaseEntity item) {
        // The switch reads the item's own type, not the holder's view type; any other value binds
        // nothing.
        switch (item.getItemType()) {
            case 1:
                ArticleBean articleBean = (ArticleBean) item;
                // Counts are joined to strings so they show as text and are not looked up as
                // resource ids; the creation time is multiplied by 1000 in long arithmetic before
                // formatting.
                helper.setText(R.id.textView_articleTitle, articleBean.getTitle())
                        .setText(R.id.textView_date, DateUtil.transMillsToString(articleBean.getCreatetime() * 1000L))
                        .setText(R.id.radioButton_scanNumber, articleBean.getView() + "")
                        .setText(R.id.radioButton_dianzanNumber, articleBean.getPoint() + "")
                        .setText(R.id.radioButton_commitNumber, articleBean.getCommentCount() + "");
                break;
            case 2:
                ExpertTopicBean topicBean = (ExpertTopicBean) item;
                // Price and duration are shown exactly as returned, followed by a per-session and
                // hours suffix.
                helper.setText(R.id.textView_topicPrice, topicBean.getPrice() + "/次")
                        .setText(R.id.textView_topicDuration, topicBean.getDuration() + "小时")
                        .setText(R.id.textView_topicTitle, topicBean.getTitle())
                        .setText(R.id.textView_topicContent, topicBean.getIntroduction());
                break;
        }
    }

}
