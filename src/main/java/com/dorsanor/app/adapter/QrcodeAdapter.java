/*
 * Binds a merchant's QR codes to rows: the code string, its bind time and the QR image loaded
 * through GlideUtil.
 */
package com.dorsanor.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.MerchantQrcodesBean;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class QrcodeAdapter extends BaseQuickAdapter<MerchantQrcodesBean.MyQrcodesBean, BaseViewHolder> {


    public QrcodeAdapter(int layoutResId, List<MerchantQrcodesBean.MyQrcodesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantQrcodesBean.MyQrcodesBean item) {

        // Bind time is in seconds; multiplying by 1000L gives milliseconds for DateUtil.
        String date = DateUtil.transMillsToString(item.getBind_time() * 1000L);

        helper.setText(R.id.textView_qrcodeNumber, item.getQr_code())
        .setText(R.id.textView_date, date);

        // Loads the image URL from the bean into the row's ImageView, using the mContext held by
        // BaseQuickAdapter.
        GlideUtil.displayNetworkImage(mContext, item.getQr_code_img(), ((ImageView)helper.getView(R.id.imageView_qrcode)));
    }
}
