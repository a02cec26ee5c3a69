/*
 * Renders article tag names in one of two fixed styles. The style is chosen once, when the adapter
 * is built, and applies to every row. SELECTED_TAG gives a white label on the selected background;
 * ALL_TAG gives a gray label on the unselected background.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.ArticleTagsBean;

import java.util.List;

public class ArticleTagAdapter extends BaseQuickAdapter<ArticleTagsBean.ArticleTagBean, BaseViewHolder> {

    public static final int SELECTED_TAG = 1;
    public static final int ALL_TAG = 2;
    /**
     * Set only in the constructor, so one adapter instance always draws every row in the same
     * style. Use a second adapter for the other style.
     */
    private int tagType;

    public ArticleTagAdapter(int layoutResId, List<ArticleTagsBean.ArticleTagBean> data, int tagType) {
        super(layoutResId, data);
        this.tagType = tagType;

    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleTagsBean.ArticleTagBean item) {
        helper.setText(R.id.textView_articleTag, item.getName());
        // A tagType other than SELECTED_TAG or ALL_TAG matches no case. The name is still set, but
        // the background and text colour are left as the layout or a recycled row had them.
        switch (tagType) {
            case SELECTED_TAG:
                helper.getView(R.id.textView_articleTag).setBackgroundResource(R.mipmap.selected_tag_background);
                helper.setTextColor(R.id.textView_articleTag, mContext.getResources().getColor(R.color.white));
                break;
            case ALL_TAG:
                helper.getView(R.id.textView_articleTag).setBackgroundResource(R.mipmap.unselect_tag_background);
                helper.setTextColor(R.id.textView_articleTag, mContext.getResources().getColor(R.color.gray));
                break;
        }
    }
}
