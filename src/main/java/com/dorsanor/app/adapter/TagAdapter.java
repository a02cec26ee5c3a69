/*
 * Renders skill tags as text chips. convert sets the name, then uses the yellow outline and yellow
 * text when getMy_tag() is 1, and the dark background with gray text for any other value.
 */
package com.dorsanor.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.TagBean;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    public TagAdapter(int layoutResId, List<TagBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagBean item) {
        helper.setText(R.id.textView_skillTag,item.getName());
        // Both branches set background and text color together, since a recycled view keeps
        // whatever style the last tag gave it.
        if (item.getMy_tag() == 1){
            helper.setBackgroundRes(R.id.textView_skillTag,R.drawable.yellow_stroke_corner_rectangle);
            helper.setTextColor(R.id.textView_skillTag, mContext.getResources().getColor(R.color.yellow));
        }else{
            helper.setBackgroundRes(R.id.textView_skillTag,R.drawable.littleblack_corner_rectangle);
            helper.setTextColor(R.id.textView_skillTag, mContext.getResources().getColor(R.color.gray));
        }
    }

}
