/*
 * Binds each membership card the client holds into a card-style row. The row shows the shop name,
 * card name, background image and shop avatar. The card type number picks a type label and icon,
 * and a delete flag of 0 dims the background.
 */
package com.dorsanor.app.adapter.client;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.ClientLeaguercardBean;
import com.dorsanor.app.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ClientLeaguercardAdapter extends BaseQuickAdapter<ClientLeaguercardBean, BaseViewHolder> {

    public ClientLeaguercardAdapter(int layoutResId, List<ClientLeaguercardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientLeaguercardBean item) {

        helper.setText(R.id.textView_shopName, item.getMerchantName())
                .setText(R.id.textView_cardName, item.getCardName());
        int cardType = item.getCardType();
        int card_isDel = item.getCard_isDel();
        item.getStatus();
        // The background is half-transparent when card_isDel is 0 and fully opaque otherwise. Both
        // branches set alpha, so a recycled row never carries over the previous card's opacity.
        if (card_isDel == 0) {
            helper.getView(R.id.imageView_cardBg).setAlpha(0.5f);
        } else {
            helper.getView(R.id.imageView_cardBg).setAlpha(1.0f);
        }
        // Types 1 to 4 each set both a Chinese type label and a matching icon. For example, type 2
        // shows "储值卡" with the charge-card icon. Any other value matches no case and leaves both
        // views unchanged.
        switch (cardType) {
            case 1:
                helper.setText(R.id.textView_cardType, "折扣卡");
                ((ImageView) helper.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_discount_card);
                break;
            case 2:
                helper.setText(R.id.textView_cardType, "储值卡");
                ((ImageView) helper.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_charge_card);
                break;
            case 3:
                helper.setText(R.id.textView_cardType, "次卡");
                ((ImageView) helper.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_time_card);
                break;
            case 4:
                helper.setText(R.id.textView_cardType, "时效卡");
                ((ImageView) helper.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_shixiao_card);
                break;
        }
        // The background image loads into the same view whose alpha was set above, so the dimming
        // also applies to the loaded picture.
        GlideUtil.displayNetworkImage(mContext, item.getBackground(), (ImageView) helper.getView(R.id.imageView_cardBg));
        GlideUtil.displayNetworkImage(mContext, item.getMerchantHead(), (CircleImageView) helper.getView(R.id.imageView_shopImage));
    }

}
