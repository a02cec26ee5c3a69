/*
 * Renders membership cards with the shop name, a card type label and icon, the card background
 * image and the merchant avatar. Cards whose isuse value is 0 are drawn dimmed.
 */
package com.dorsanor.app.adapter.seller;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.LeaguercardDataBean;
import com.dorsanor.app.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LeaguerCardAdapter extends BaseQuickAdapter<LeaguercardDataBean, BaseViewHolder>{

    public LeaguerCardAdapter(int layoutResId, List<LeaguercardDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaguercardDataBean item) {
       helper.setText(R.id.textView_shopName,item.getMerchantName());
       ((SimpleDraweeView)helper.getView(R.id.imageView_cardBg)).setAspectRatio(1.67f);
       // The background gets half opacity when isuse is 0 and full opacity otherwise; setting both
       // keeps a reused row from staying dimmed.
       int type = item.getCardType();
       //1折扣卡  2储值卡  3次卡  4时效卡
        if(item.getIsuse() == 0){
            ((SimpleDraweeView)helper.getView(R.id.imageView_cardBg)).setAlpha(0.5f);
        }else{
            ((SimpleDraweeView)helper.getView(R.id.imageView_cardBg)).setAlpha(1.0f);
        }

       // A card type outside 1 to 4 leaves the type text and icon as the layout or an earlier bind
       // left them.
       switch (type){
           case 1:
               helper.setText(R.id.textView_cardType,"折扣卡");
               ((ImageView)helper.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_discount_card);
               break;
           case 2:
               helper.setText(R.id.textView_cardType,"储值卡");
                ((ImageView)helper.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_charge_card);
               break;
           case 3:
               helper.setText(R.id.textView_cardType,"次卡");
               ((ImageView)helper.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_time_card);
               break;
           case 4:
               helper.setText(R.id.textView_cardType,"时效卡");
               ((ImageView)helper.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_shixiao_card);
               break;
       }
       //加载卡背景图
       GlideUtil.displayNetworkImage(mContext,item.getBackground(),((SimpleDraweeView)helper.getView(R.id.imageView_cardBg)));
       //加载商户头像
       GlideUtil.displayNetworkImage(mContext,item.getMerchantHead(),((CircleImageView)helper.getView(R.id.imageView_shopImage)));
    }
}
