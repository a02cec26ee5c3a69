/*
 * Renders one list row per member record from a mixed list typed as BaseLeaguer, filling a date, a
 * name and a network avatar. convert finds the concrete subtype with an instanceof chain and reads
 * the same three fields from it. It then writes them to the row in one place, so supporting
 * another member type means adding a branch to that chain.
 */
package com.dorsanor.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.ActiveMembersBean;
import com.dorsanor.app.entity.BaseLeaguer;
import com.dorsanor.app.entity.OtherMembers;
import com.dorsanor.app.entity.PotentialActiveMembers;
import com.dorsanor.app.entity.PotentialLoseMembers;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class SellerLeaguerAdapter extends BaseQuickAdapter<BaseLeaguer, BaseViewHolder> {


    public SellerLeaguerAdapter(int layoutResId, List<BaseLeaguer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseLeaguer baseLeaguer) {
        // All three start as null. A BaseLeaguer that is none of the four checked subtypes reaches
        // the setters and the image loader with null values.
        String date = null;
        String name = null;
        String avatarUrl = null;
        // Only the first matching branch runs. Each branch passes getFirstTime to
        // DateUtil.transMillsToString unscaled, unlike the adapters in this package that multiply
        // createTime by 1000.
        if (baseLeaguer instanceof PotentialLoseMembers){
            PotentialLoseMembers potentialLoseMembers = (PotentialLoseMembers) baseLeaguer;
            date = DateUtil.transMillsToString(potentialLoseMembers.getFirstTime());
            name = potentialLoseMembers.getName();
            avatarUrl = potentialLoseMembers.getHeadimgurl();
        }else if (baseLeaguer instanceof ActiveMembersBean){
            ActiveMembersBean activeMembersBean = (ActiveMembersBean) baseLeaguer;
            date = DateUtil.transMillsToString(activeMembersBean.getFirstTime());
            name = activeMembersBean.getName();
            avatarUrl = activeMembersBean.getHeadimgurl();
        }else if (baseLeaguer instanceof OtherMembers){
            OtherMembers otherMembers = (OtherMembers) baseLeaguer;
            date = DateUtil.transMillsToString(otherMembers.getFirstTime());
            name = otherMembers.getName();
            avatarUrl = otherMembers.getHeadimgurl();
        }else if (baseLeaguer instanceof PotentialActiveMembers){
            PotentialActiveMembers potentialActiveMembers = (PotentialActiveMembers) baseLeaguer;
            date = DateUtil.transMillsToString(potentialActiveMembers.getFirstTime());
            name = potentialActiveMembers.getName();
            avatarUrl = potentialActiveMembers.getHeadimgurl();
        }
        helper.setText(R.id.textView_date,date)
                .setText(R.id.textView_sellerLeaguerName,name);
        // The avatar is loaded again on every bind, so a recycled row gets the picture of the
        // member now bound rather than keeping the previous one.
        ImageView ivSellerLeaguerAvator = helper.getView(R.id.circleImageView_sellerLeaguerAvator);
        GlideUtil.displayNetworkImage(mContext,avatarUrl,ivSellerLeaguerAvator);
    }
}
