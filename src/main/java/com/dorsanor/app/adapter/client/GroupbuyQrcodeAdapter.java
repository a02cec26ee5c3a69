/*
 * Binds one group-buy voucher row: a QR-code icon whose colour shows whether the voucher is used,
 * and the purchase serial number as text.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.GroupbuyOrderQrcodeBean;

import java.util.List;

public class GroupbuyQrcodeAdapter extends BaseQuickAdapter<GroupbuyOrderQrcodeBean, BaseViewHolder> {
    public GroupbuyQrcodeAdapter(int layoutResId, List<GroupbuyOrderQrcodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupbuyOrderQrcodeBean item) {
        int isUse=item.getIs_use();
        // is_use 1 picks the grey icon, and every other value, including 0, picks the yellow one.
        if(isUse==1){
            helper.setImageResource(R.id.imageView_qrcode,R.mipmap.grey_square_qrcode);
        }else {
            helper.setImageResource(R.id.imageView_qrcode,R.mipmap.yellow_square_qrcode);
        }
        helper.setText(R.id.textView_qrcode,item.getPurchase_sn());
        // Taps on the icon go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.imageView_qrcode);
    }
}
