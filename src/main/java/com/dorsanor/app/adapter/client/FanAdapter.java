/*
 * Binds fan entries: avatar, name, a follow button whose text and style depend on the status, and
 * the fan's tags joined into one line.
 */
package com.dorsanor.app.adapter.client;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.FansBean;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;

import java.util.List;

public class FanAdapter extends BaseQuickAdapter<FansBean.FanBean, BaseViewHolder>{
	
	public FanAdapter(int layoutResId, List<FansBean.FanBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, FansBean.FanBean fan) {
		GlideUtil.displayNetworkImage(mContext, fan.getHeadimgurl(),
				(ImageView) helper.getView(R.id.imageView_personHead));
		helper.setText(R.id.textView_personName, fan.getName());
		// The click is registered before the status check, so the focus-state view reports child
		// clicks for every status.
		helper.addOnClickListener(R.id.textView_focusState);
		
		int status = fan.getStatus();
		// Only statuses 2 and 3 change the button's text, colour and background; 0, 1 and any
		// other value change nothing.
		if (status == 0) {
			
		}else if (status == 1) {
			
		}else if (status == 2) {
			helper.setText(R.id.textView_focusState, "关注")
			.setTextColor(R.id.textView_focusState, mContext.getResources().getColor(R.color.smallYellow))
			.setBackgroundRes(R.id.textView_focusState, R.mipmap.focus_rectangle);
		}else if (status == 3) {
			helper.setText(R.id.textView_focusState, "互相关注")
			.setTextColor(R.id.textView_focusState, mContext.getResources().getColor(R.color.smallYellow))
			.setBackgroundRes(R.id.textView_focusState, R.mipmap.big_yellow_rectangle);
		}
		
		// Tags are joined with 、 and the trailing separator is removed, so [a, b] gives a、b; a
		// null or empty list shows the no_tag string resource.
		List<String> tags = fan.getTag();
		if (null != tags && tags.size()>0) {
			String tagString = "";
			for (String tag : tags) {
				tagString = tagString + tag + "、";
			}
			if (!TextUtil.isEmptyString(tagString)) {
				tagString = tagString.substring(0, tagString.length()-1);
			}
			helper.setText(R.id.textView_tag, tagString);
		}else {
			helper.setText(R.id.textView_tag, R.string.no_tag);
		}
	}
}
