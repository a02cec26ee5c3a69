/*
 * Loads one picture per row from a path string, sending web addresses to the network loader and
 * other paths to the local loader.
 */
package com.dorsanor.app.adapter.seller;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;

import java.util.List;

public class GroupbuyItemPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GroupbuyItemPicAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String filePath) {
        // An empty path is also passed to displayNetworkImage, so an empty row still goes through
        // the network loader.
        if(!TextUtil.isEmptyString(filePath)){
            // Any path starting with "http" goes to the network loader, including "https" paths;
            // any other non-empty path is treated as a local file.
            if(filePath.startsWith("http")){
                GlideUtil.displayNetworkImage(mContext,filePath,((ImageView)helper.getView(R.id.imageView_itemPic)));
            }else{
                GlideUtil.displayLocalImage(mContext,filePath,((ImageView)helper.getView(R.id.imageView_itemPic)));
            }
        }else{
            GlideUtil.displayNetworkImage(mContext,filePath,((ImageView)helper.getView(R.id.imageView_itemPic)));
        }

    }
}
