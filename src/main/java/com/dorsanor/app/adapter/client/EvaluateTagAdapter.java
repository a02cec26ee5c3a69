/*
 * Binds evaluation tags, giving checked tags one background and text colour and unchecked tags
 * another.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.EvaluateTagBean;

import java.util.List;

public class EvaluateTagAdapter extends BaseQuickAdapter<EvaluateTagBean, BaseViewHolder>{

    public EvaluateTagAdapter(int layoutResId, List<EvaluateTagBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateTagBean item) {
        // Both branches set the text, background and colour, so a recycled row never keeps its
        // previous tag's look; a change to isChecked shows only once the row is bound again.
        if (item.isChecked()) {
            helper.setText(R.id.textView_evaluateTag, item.getTag_name())
                    .setBackgroundRes(R.id.textView_evaluateTag, R.drawable.yellow_corner_rectangle)
                    .setTextColor(R.id.textView_evaluateTag, mContext.getResources().getColor(R.color.white));
        }else {
            helper.setText(R.id.textView_evaluateTag, item.getTag_name())
                    .setBackgroundRes(R.id.textView_evaluateTag, R.drawable.littleblack_corner_rectangle)
                    .setTextColor(R.id.textView_evaluateTag, mContext.getResources().getColor(R.color.lightYellow));
        }
    }

}
