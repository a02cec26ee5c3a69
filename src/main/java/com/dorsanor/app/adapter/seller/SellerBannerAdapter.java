/*
 * Shows the merchant's banners for editing. Each row gets its title and image, and three icons
 * (upload, edit title, delete) are registered for item-child clicks. The host tells those taps
 * apart by view id and position.
 */
package com.dorsanor.app.adapter.seller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.BannerBean;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;

import java.util.List;

public class SellerBannerAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public SellerBannerAdapter(int layoutResId, List<BannerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        String bannerTitle = item.getTitle();
        // A title that TextUtil.isEmptyString reports as empty is replaced with "" so a recycled
        // row never keeps another banner's title.
        helper.setText(R.id.textView_bannerTitle, TextUtil.isEmptyString(bannerTitle) ? "" : bannerTitle);
        GlideUtil.displayNetworkImage(mContext, item.getImg(), (SimpleDraweeView) helper.getView(R.id.imageView_banner));
        helper.addOnClickListener(R.id.imageView_uploadBanner);
        helper.addOnClickListener(R.id.imageView_editBannerTitle);
        helper.addOnClickListener(R.id.imageView_deleteBanner);
    }
}
