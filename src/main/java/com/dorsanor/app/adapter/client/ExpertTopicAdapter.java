/*
 * Binds expert topics with a price per session, a duration in hours, a title and an introduction,
 * using the same view ids as the topic rows of the mixed expert list.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.ExpertTopicBean;

import java.util.List;

public class ExpertTopicAdapter extends BaseQuickAdapter<ExpertTopicBean, BaseViewHolder>{

	public ExpertTopicAdapter(int layoutResId, List<ExpertTopicBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ExpertTopicBean bean) {
		// Price and duration are joined to their unit suffixes, so each is passed as text.
		helper.setText(R.id.textView_topicPrice, bean.getPrice()+"/次")
				.setText(R.id.textView_topicDuration, bean.getDuration()+"小时")
				.setText(R.id.textView_topicTitle, bean.getTitle())
				.setText(R.id.textView_topicContent, bean.getIntroduction());
	}

}
