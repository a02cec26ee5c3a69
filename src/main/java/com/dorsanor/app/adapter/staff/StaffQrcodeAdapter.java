package com.dorsanor.app.adapter.staff;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.staff.StaffQrcodeBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

/**
 * The staff member's bound QR codes, each with its number, bind date and image (the staff copy of
 * QrcodeAdapter, on the same row layout).
 */
public class StaffQrcodeAdapter extends BaseQuickAdapter<StaffQrcodeBean, BaseViewHolder> {

    public StaffQrcodeAdapter(int layoutResId, List<StaffQrcodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffQrcodeBean item) {
        // The staff bind_time comes as text and is shown as it is.
        helper.setText(R.id.textView_qrcodeNumber, item.getQr_code())
                .setText(R.id.textView_date, item.getBind_time());
        GlideUtil.displayNetworkImage(mContext, item.getQr_code_img(), (ImageView) helper.getView(R.id.imageView_qrcode));
    }
}
