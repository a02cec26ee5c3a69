/*
 * Binds one followed-friend row: avatar, name, a follow-state button and a tag line. The button's
 * text, colour and background come from the item's status. The button is registered as a child
 * click target, so taps on it reach the adapter's item-child click listener instead of the row
 * click.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.FocusFriendsBean;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;

import java.util.List;

public class FocusFriendAdapter extends BaseQuickAdapter<FocusFriendsBean.FocusFriendBean, BaseViewHolder> {
    public FocusFriendAdapter(int layoutResId, List<FocusFriendsBean.FocusFriendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusFriendsBean.FocusFriendBean item) {
        List<String> tags=item.getTag();
        int status=item.getStatus();
        GlideUtil.displayNetworkImage(mContext,item.getHeadimgurl(), helper.getView(R.id.imageView_personHead));
        helper.setText(R.id.textView_personName,item.getName());
        helper.addOnClickListener(R.id.textView_focusState);
        // Status 0 shows "关注" in yellow on the focus frame, 1 shows "已关注" in grey, and 3 shows
        // "互相关注" on the large yellow frame; 2 and any other value change nothing here.
        if(status==0)
//            关注
        {
            helper.setText(R.id.textView_focusState,"关注").setTextColor(R.id.textView_focusState,mContext.getResources().getColor(R.color.smallYellow))
                    .setBackgroundRes(R.id.textView_focusState,R.mipmap.focus_rectangle);
        }else if(status==1)
//            已关注
        {
            helper.setText(R.id.textView_focusState,"已关注").setTextColor(R.id.textView_focusState,mContext.getResources().getColor(R.color.grayLight))
                    .setBackgroundRes(R.id.textView_focusState,R.mipmap.grey_rectangle);
        }else if(status==2)
        {

        }else if(status==3)
//            互相关注
        {
            helper.setText(R.id.textView_focusState,"互相关注").setTextColor(R.id.textView_focusState,mContext.getResources().getColor(R.color.smallYellow))
                    .setBackgroundRes(R.id.textView_focusState,R.mipmap.big_yellow_rectangle);
        }
        // Tags are joined with "、" and the trailing separator is dropped, so ["a","b"] becomes
        // "a、b、" and then "a、b"; a null or empty list shows the no_tag string.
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
