package com.dorsanor.app.adapter.staff;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.staff.StaffPermisionItem;

import java.util.List;

/**
 * The staff centre's function tiles. The type of each item names its function, with the same
 * codes StaffCenterFragment opens them by: 1 QR codes, 2 achievement, 3 members, 4 finance,
 * 5 refunds. Other codes show an empty tile.
 */
public class StaffPermisionAdapter extends BaseQuickAdapter<StaffPermisionItem, BaseViewHolder> {

    public StaffPermisionAdapter(int layoutResId, List<StaffPermisionItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffPermisionItem item) {
        String name = "";
        switch (item.getType()) {
            case 1:
                name = mContext.getString(R.string.seller_qrcode);
                break;
            case 2:
                name = mContext.getString(R.string.staffAchievement);
                break;
            case 3:
                name = mContext.getString(R.string.seller_leaguer_model);
                break;
            case 4:
                name = mContext.getString(R.string.finance);
                break;
            case 5:
                name = "退款记录";
                break;
        }
        helper.setText(R.id.textView_permisionName, name);
    }
}
