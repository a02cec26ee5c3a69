/*
 * Binds activation codes to list rows. Each row shows the code, and its state label changes with
 * whether the code has been used.
 */
package com.dorsanor.app.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.ActivationDataBean;

import java.util.List;

public class ActivationCodeAdapter extends BaseQuickAdapter<ActivationDataBean.CodesBean, BaseViewHolder> {

    /**
     * Used only to look up colour resources in convert.
     */
    private Context context;

    public ActivationCodeAdapter(Context context, int layoutResId, List<ActivationDataBean.CodesBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivationDataBean.CodesBean item) {

        helper.setText(R.id.textView_activationCode, item.getActiveCode());
        // An active value of 1 gives a grey label with no click target. Any other value gives a
        // yellow label registered as a child click view, so only those rows report label taps to
        // the adapter's child click listener.
        if(1 == item.getActive()){ //已激活
            helper.setText(R.id.textView_activationCodeState, "已失效")
            .setTextColor(R.id.textView_activationCodeState, context.getResources().getColor(R.color.darkgrey));
        }else{
            helper.setText(R.id.textView_activationCodeState, "复制")
            .setTextColor(R.id.textView_activationCodeState, context.getResources().getColor(R.color.lightYellow))
            .addOnClickListener(R.id.textView_activationCodeState);
        }
    }
}
