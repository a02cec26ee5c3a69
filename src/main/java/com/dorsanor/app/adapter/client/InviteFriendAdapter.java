/*
 * Binds one friend row for inviting: name, avatar, a relation icon chosen from the item's status,
 * and three fixed tag slots. The slots fill from the tag list in order with a blue background.
 * Unused slots show the no_tag text on a grey background.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.FocusFriendsBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class InviteFriendAdapter extends BaseQuickAdapter<FocusFriendsBean.FocusFriendBean, BaseViewHolder> {

    public InviteFriendAdapter(int layoutResId, List<FocusFriendsBean.FocusFriendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusFriendsBean.FocusFriendBean item) {
        helper.setText(R.id.textView_personName,item.getName());
        GlideUtil.displayNetworkImage(mContext,item.getHeadimgurl(),helper.getView(R.id.imageView_personHead));
        int status=item.getStatus();
        // Status 1 shows the followed icon and status 3 the mutual-follow icon; other values leave
        // the icon view as it is.
        if(status==1){
            helper.setImageResource(R.id.imageView_relationship,R.mipmap.focused_other);
        }else if(status==3){
            helper.setImageResource(R.id.imageView_relationship,R.mipmap.focused_eachother);
        }
        List<String> tags=item.getTag();
        if(tags!=null &&tags.size()>0){
            int tagSize=tags.size();
            // Three or more tags fill every slot with the first three, so any further tags are not
            // shown.
            if(tagSize>=3){
                helper.setText(R.id.textView_tag1,tags.get(0))
                        .setText(R.id.textView_tag2,tags.get(1))
                        .setText(R.id.textView_tag3,tags.get(2));
                helper.setBackgroundRes(R.id.textView_tag1,R.mipmap.blue_tag)
                        .setBackgroundRes(R.id.textView_tag2,R.mipmap.blue_tag)
                        .setBackgroundRes(R.id.textView_tag3,R.mipmap.blue_tag);
            }else if(tagSize==2){
                // Two tags fill slots one and two, and slot three gets no_tag on grey.
                helper.setText(R.id.textView_tag1,tags.get(0))
                        .setText(R.id.textView_tag2,tags.get(1))
                        .setText(R.id.textView_tag3,R.string.no_tag);
                helper.setBackgroundRes(R.id.textView_tag1,R.mipmap.blue_tag)
                        .setBackgroundRes(R.id.textView_tag2,R.mipmap.blue_tag)
                        .setBackgroundRes(R.id.textView_tag3,R.mipmap.grey_tag);
            }else if(tagSize==1){
                // One tag fills slot one only, so ["x"] gives "x" followed by two grey no_tag
                // slots.
                helper.setText(R.id.textView_tag1,tags.get(0))
                        .setText(R.id.textView_tag2,R.string.no_tag)
                        .setText(R.id.textView_tag3,R.string.no_tag);
                helper.setBackgroundRes(R.id.textView_tag1,R.mipmap.blue_tag)
                        .setBackgroundRes(R.id.textView_tag2,R.mipmap.grey_tag)
                        .setBackgroundRes(R.id.textView_tag3,R.mipmap.grey_tag);
            }
        }else {
            // A null or empty tag list shows no_tag in all three slots on grey.
            helper.setText(R.id.textView_tag1,R.string.no_tag)
                    .setText(R.id.textView_tag2,R.string.no_tag)
                    .setText(R.id.textView_tag3,R.string.no_tag);
            helper.setBackgroundRes(R.id.textView_tag1,R.mipmap.grey_tag)
                    .setBackgroundRes(R.id.textView_tag2,R.mipmap.grey_tag)
                    .setBackgroundRes(R.id.textView_tag3,R.mipmap.grey_tag);
        }
    }
}
