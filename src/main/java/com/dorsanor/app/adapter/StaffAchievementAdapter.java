/*
 * Draws one row per staff member's sales figures: name, order count, sales total with a yen sign,
 * two progress bars for the order and sales rates, and an avatar.
 */
package com.dorsanor.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.MerchantStaffAchvementBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class StaffAchievementAdapter extends BaseQuickAdapter<MerchantStaffAchvementBean.StaffsBean, BaseViewHolder> {

    public StaffAchievementAdapter(int layoutResId, List<MerchantStaffAchvementBean.StaffsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantStaffAchvementBean.StaffsBean item) {
        // Prefixing the count with "" makes it a String, so the CharSequence overload of setText
        // shows it as text rather than the overload that takes a string resource id. The (int)
        // casts drop any fraction, so a rate of 67.9 fills the bar to 67.
        helper.setText(R.id.textView_staffName, item.getName())
                .setText(R.id.textView_staffTotalOrder, "" + item.getCount())
                .setText(R.id.textView_staffTotalSale, "¥" + item.getPrice())
                .setProgress(R.id.progressBar_orderProgress, (int) item.getCount_billrate())
                .setProgress(R.id.progressBar_saleProgress, (int) item.getPrice_billrate());
        ImageView ivAvator = helper.getView(R.id.circleImageView_staffAvator);
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), ivAvator);
    }
}
