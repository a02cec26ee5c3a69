/*
 * Lists group-buy orders that still await an evaluation. Each row shows the shop name, group-buy
 * name and first image, plus an evaluate button whose tap is passed to the adapter's child-click
 * listener.
 */
package com.dorsanor.app.adapter.client;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.ClientEvaluationBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class ClientUnevaluateAdapter extends BaseQuickAdapter<ClientEvaluationBean, BaseViewHolder> {

    public ClientUnevaluateAdapter(int layoutResId, List<ClientEvaluationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientEvaluationBean item) {
        helper.setText(R.id.textView_shopName, item.getShop_name())
                .setText(R.id.textView_groupbuyName, item.getGpname())
                .addOnClickListener(R.id.button_evalyate);
        // Only the first image is shown, and get(0) throws if the image list is empty, so each
        // item needs at least one image.
        GlideUtil.displayNetworkImage(mContext, item.getImg().get(0), (ImageView) helper.getView(R.id.imageView_groupbuyImage));
    }
}
