/*
 * Binds one nearby-user row: avatar, name, distance, a follow button and a tag line. The button is
 * registered as a child click target. Its text, colour and background are chosen from the item's
 * status.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.NearbyUsersBean;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;

import java.math.BigDecimal;
import java.util.List;

public class IntrestingPersonAdapter extends BaseQuickAdapter<NearbyUsersBean.ListBean, BaseViewHolder> {
    public IntrestingPersonAdapter(int layoutResId, List<NearbyUsersBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyUsersBean.ListBean item) {
        List<String> tags=item.getTag();
        int status=item.getStatus();
        int distance=item.getDistance();
        GlideUtil.displayNetworkImage(mContext,  item.getHeadimgurl(), helper.getView(R.id.imageView_personHead));
        helper.setText(R.id.textView_personName,item.getName());
        helper.addOnClickListener(R.id.button_state);
        // Distance is shown as metres. 0 shows ">5km". Values above 1000 become kilometres rounded
        // half-up to two places: 1234 gives 1.234, then 1.23 and "1.23km", while 1500 prints as
        // "1.5km" through the double. Anything else, including exactly 1000, prints as metres,
        // such as "1000m".
        if(distance==0){
            helper.setText(R.id.textView_distance,">5km");
        }else if(distance>1000){
            BigDecimal bigDecimal=new BigDecimal(distance).movePointLeft(3);
            double distanceKm=bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            helper.setText(R.id.textView_distance,distanceKm+"km");
        }else {
            helper.setText(R.id.textView_distance,distance+"m");
        }

        // Statuses 0 and 2 both show "关注" in yellow on the focus frame, and 1 and 3 both show
        // "已关注" in grey on a white background; other values leave the button unchanged.
        if(status==0)
//            未关注
        {
            helper.setText(R.id.button_state,"关注").setTextColor(R.id.button_state,mContext.getResources().getColor(R.color.smallYellow))
                    .setBackgroundRes(R.id.button_state,R.mipmap.focus_rectangle);
        }else if(status==1)
//            已关注
        {
            helper.setText(R.id.button_state,"已关注").setTextColor(R.id.button_state,mContext.getResources().getColor(R.color.grayLight))
                    .setBackgroundColor(R.id.button_state,mContext.getResources().getColor(R.color.white));
        }else if(status==2)
        {
            helper.setText(R.id.button_state,"关注").setTextColor(R.id.button_state,mContext.getResources().getColor(R.color.smallYellow))
                    .setBackgroundRes(R.id.button_state,R.mipmap.focus_rectangle);
        }else if(status==3)
//            互相关注
        {
            helper.setText(R.id.button_state,"已关注").setTextColor(R.id.button_state,mContext.getResources().getColor(R.color.grayLight))
                    .setBackgroundColor(R.id.button_state,mContext.getResources().getColor(R.color.white));
        }
        // Tags are joined with "、" and the trailing separator is cut, so ["a"] gives "a"; no tags
        // shows the no_tag string.
        if(tags!=null&&tags.size()>0){
            String tagString="";
            for(String tag:tags){
                tagString=tagString+tag+"、";
            }
            if(!TextUtil.isEmptyString(tagString)){
                tagString=tagString.substring(0,tagString.length()-1);
            }
            helper.setText(R.id.textView_tag,tagString);
        }else {
            helper.setText(R.id.textView_tag, R.string.no_tag);
        }
    }
}
