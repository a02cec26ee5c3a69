/*
 * Shows each second-level category as its name plus a network image loaded through GlideUtil into
 * the row's image view.
 */
package com.dorsanor.app.adapter.client;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.Catagery2;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

/**
 * 二级分类适配器
 */

public class SecondCatageryAdapter extends BaseQuickAdapter<Catagery2, BaseViewHolder> {
    public SecondCatageryAdapter(int layoutResId, List<Catagery2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Catagery2 catagery2) {
        holder.setText(R.id.textView_catageryName,catagery2.getCate_name());
        // mContext is the context held by BaseQuickAdapter; the cast requires
        // imageView_catageryImg in the row layout to be an ImageView.
        GlideUtil.displayNetworkImage(mContext,catagery2.getImg(),(ImageView)holder.getView(R.id.imageView_catageryImg));
    }
}
