/*
 * Shows two kinds of rows in one list: headers with a type name, and tag rows with a tag name,
 * where tags marked through my_tag get a different style.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.TagBean;
import com.dorsanor.app.entity.TagType;

import java.util.List;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

	/**
	 * View type for header rows; these items must be TagType.
	 */
	public static final int TYPE = 0;
	/**
	 * View type for tag rows; these items must be TagBean.
	 */
	public static final int TYPE_TAG = 1;
	
	public ExpandableItemAdapter(List<MultiItemEntity> data) {
		super(data);

		addItemType(TYPE, R.layout.item_expandable_lv0);
		addItemType(TYPE_TAG, R.layout.item_expandable_lv2);
	}

	@Override
	protected void convert(BaseViewHolder helper, MultiItemEntity item) {
		// The cast in each case depends on this type matching the item's class; a type other than
		// the two registered ones binds nothing.
		int type = helper.getItemViewType();
		switch (type) {
		case TYPE:
			TagType tagType = (TagType) item;
			helper.setText(R.id.title, tagType.getType_name());
			break;
		case TYPE_TAG:
			TagBean tag = (TagBean) item;
			helper.setText(R.id.textView_skillTag, tag.getName());
			// A my_tag of 1 marks a chosen tag; any other value gets the unchosen style.
			if (tag.getMy_tag() == 1) {//找到选择的标签
				helper.setBackgroundRes(R.id.textView_skillTag, R.drawable.yellow_stroke_corner_rectangle);
				helper.setTextColor(R.id.textView_skillTag, mContext.getResources().getColor(R.color.yellow));
			}else {
				helper.setBackgroundRes(R.id.textView_skillTag, R.drawable.littleblack_corner_rectangle);
				helper.setTextColor(R.id.textView_skillTag, mContext.getResources().getColor(R.color.gray));
			}
			break;
		}
	}
}
