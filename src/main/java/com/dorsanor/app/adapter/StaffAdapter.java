/*
 * Shows each staff member with name, phone, avatar and a one-line summary of their permission
 * titles, and exposes two clickable areas per row. Those clicks are not handled here:
 * addOnClickListener passes them to whatever item-child click listener is set on this adapter.
 */
package com.dorsanor.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.MerchantStaffsBean;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;

import java.util.List;

public class StaffAdapter extends BaseQuickAdapter<MerchantStaffsBean.StaffsBean, BaseViewHolder> {

    public StaffAdapter(int layoutResId, List<MerchantStaffsBean.StaffsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantStaffsBean.StaffsBean item) {
        helper.setText(R.id.textView_staffName, item.getName())
                .setText(R.id.textView_staffPhone, item.getTel());
        ImageView ivAvator = helper.getView(R.id.circleImageView_staffAvator);
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), ivAvator);

        List<MerchantStaffsBean.StaffsBean.PermissionItem> permissionItems = item.getShopFunc();
        // A null or empty permission list clears the text instead of leaving it unset, because a
        // recycled row would otherwise keep the previous staff member's permissions.
        if (permissionItems != null && permissionItems.size() > 0) {
            String permission = "";
            for (MerchantStaffsBean.StaffsBean.PermissionItem p : permissionItems) {
                // Each title is followed by the separator 、, so titles A and B build A、B、 and the
                // substring below cuts the last character to give A、B.
                permission = permission + p.getTitle() + "、";
            }
            // drop the trailing separator
            permission = TextUtil.isEmptyString(permission) ? permission : permission.substring(0, permission.length() - 1);
            helper.setText(R.id.textView_staffPermission, permission);
        } else {
            helper.setText(R.id.textView_staffPermission, "");
        }

        // These are registered on every bind so that taps on the ll_permission and ll_yeji views
        // are reported together with the position of this row.
        helper.addOnClickListener(R.id.ll_permission);
        helper.addOnClickListener(R.id.ll_yeji);
    }
}
