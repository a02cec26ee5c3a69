/*
 * Binds each order entry to a row with the other party's name, avatar and tags, the purpose, the
 * price, and a set of action buttons. Every button is registered as a child click target and then
 * hidden. The step, status and paid codes then decide which buttons become visible.
 */
package com.dorsanor.app.adapter.client;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.StartDajinsBean;
import com.dorsanor.app.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StartDajianAdapter extends BaseQuickAdapter<StartDajinsBean.ListBean, BaseViewHolder> {
    public StartDajianAdapter(int layoutResId, List<StartDajinsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StartDajinsBean.ListBean listBean) {
        // Registering these ids routes taps on them to the adapter's item-child click listener,
        // which receives the tapped view and the row position.
        holder.addOnClickListener(R.id.textView_contactOther)
                .addOnClickListener(R.id.textView_cancleDajian)
                .addOnClickListener(R.id.textView_deleteDajian)
                .addOnClickListener(R.id.textView_pay)
                .addOnClickListener(R.id.textView_completeService)
                .addOnClickListener(R.id.textView_evaluate)
                .addOnClickListener(R.id.textView_refund);

        //先把所有隐藏
        holder.getView(R.id.textView_deleteDajian).setVisibility(View.GONE);
        // Resetting is needed because rows are recycled; without it, a button shown for an earlier
        // order would stay visible here. textView_contactOther is never hidden, so it appears on
        // every row.
        holder.getView(R.id.textView_cancleDajian).setVisibility(View.GONE);
        holder.getView(R.id.textView_refund).setVisibility(View.GONE);
        holder.getView(R.id.textView_evaluate).setVisibility(View.GONE);
        holder.getView(R.id.textView_completeService).setVisibility(View.GONE);
        holder.getView(R.id.textView_pay).setVisibility(View.GONE);

        int step = listBean.getStep();
        int status = listBean.getStatus();
        int paid = listBean.getPaid();

        // Combinations not matched below, such as step 2 with status 1 or any step outside 2 to 5,
        // leave every hideable button gone.
        switch (step){
            case 2:
                //订单状态
                if (status==0){
                    holder.setText(R.id.textView_dajianState,"待确认");
                    holder.getView(R.id.textView_cancleDajian).setVisibility(View.VISIBLE);
                }else if (status==-1||status==-2){
                    holder.setText(R.id.textView_dajianState,"已取消");
                    holder.getView(R.id.textView_deleteDajian).setVisibility(View.VISIBLE);
                }
                break;
            // Status 1 with paid 0 can be paid or cancelled. Statuses -1, -2 and -3 all mean
            // cancelled and allow only deletion.
            case 3:
                //待支付
                if (status==1&&paid==0){
                    holder.getView(R.id.textView_cancleDajian).setVisibility(View.VISIBLE);
                    holder.getView(R.id.textView_pay).setVisibility(View.VISIBLE);
                    holder.setText(R.id.textView_dajianState,"待付款");
                }else if (status==-3||status==-1||status==-2){
                    holder.setText(R.id.textView_dajianState,"已取消");
                    holder.getView(R.id.textView_deleteDajian).setVisibility(View.VISIBLE);
                }
                break;
            // The branches are tested in order. Status 1 with paid 1 wins first, and paid 2 or 3
            // shows refund progress whatever the status. Status 4 applies only when none of those
            // match; for example, status 4 with paid 1 shows the complete-service button.
            case 4:
                //支付成功
                if (status==1&&paid==1){
                    holder.setText(R.id.textView_dajianState,"待服务");
                    holder.getView(R.id.textView_refund).setVisibility(View.VISIBLE);
                }else if (paid==2){
                    holder.setText(R.id.textView_dajianState,"退款中");
                }else if (paid==3){
                    //退款完成
                    holder.setText(R.id.textView_dajianState,"退款成功");
                }else if (status==4){
                    holder.setText(R.id.textView_dajianState,"约见中");
                    holder.getView(R.id.textView_completeService).setVisibility(View.VISIBLE);
                }
                break;
            // Only status 2 offers the evaluate button; status 3 shows no button.
            case 5:
                if (status==2){
                    holder.setText(R.id.textView_dajianState,"待评价");
                    holder.getView(R.id.textView_evaluate).setVisibility(View.VISIBLE);
                }else if (status==3){
                    //评价完成
                    holder.setText(R.id.textView_dajianState,"已评价");
                }

                break;
        }


        // The state label set in the switch is replaced here by order_status, so the shown state
        // text is the entry's own string, and the switch's lasting effect is button visibility.
        // Each entry must carry userinfo, since it is read here and below without a check.
        holder.setText(R.id.textView_joinerName,listBean.getUserinfo().getName())
                .setText(R.id.textView_dajianState,listBean.getOrder_status())
                .setText(R.id.textView_dajianTitle,listBean.getPurpose())
                .setText(R.id.textView_amount,listBean.getPrice());
        //头像
        GlideUtil.displayNetworkImage(mContext,listBean.getUserinfo().getHeadimgurl(), (CircleImageView) holder.getView(R.id.circleImageView_joinerAvator));

        //Tag
        List<String> tags=listBean.getUserinfo().getTag();
        // Tags are joined by appending "、" after each one and then cutting off the last character.
        // For example, [a, b] builds "a、b、" and shows "a、b". A null or empty list shows a fallback
        // label instead.
        if (tags!=null&&tags.size()>0){
            String tag="";
            for (String str:tags) {
                tag=tag+str+"、";
            }
            holder.setText(R.id.textView_joinerTag,tag.substring(0,tag.length()-1));//去掉最后的‘、’字符
        }else {
            holder.setText(R.id.textView_joinerTag,"未知标签");
        }
    }
}
