/*
 * Draws each topic as a tile whose highlight follows the bean's own isChecked flag, so selection
 * state lives in the data list. Changing the selection means updating the beans and refreshing the
 * affected rows.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.ExpertTopicBean;

import java.util.List;

/**
 * 主题适配器
 */

public class SelectTopicAdapter extends BaseQuickAdapter<ExpertTopicBean, BaseViewHolder> {
    public SelectTopicAdapter(int layoutResId, List<ExpertTopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpertTopicBean topicBean) {
        // Both branches set the background and the text color, because a recycled row would
        // otherwise keep the previous topic's styling.
        if (topicBean.isChecked()){
            holder.setBackgroundRes(R.id.linearLayout_topic,R.drawable.yellow_stroke_rectangle)
            .setTextColor(R.id.textView_topicTitle,mContext.getResources().getColor(R.color.lightYellow));
        }else {
            holder.setBackgroundRes(R.id.linearLayout_topic,R.drawable.grey_stroke_rectangle)
                    .setTextColor(R.id.textView_topicTitle,mContext.getResources().getColor(R.color.lightblack));
        }
        // The price is suffixed with "/次", so a price of 50 shows as "50/次".
        holder.setText(R.id.textView_topicTitle,topicBean.getTitle()).setText(R.id.textView_topicPrice,topicBean.getPrice()+"/次");
    }
}
