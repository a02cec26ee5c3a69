/*
 * Lists activation codes. Each row shows the code and registers both the transport view and the
 * copy view as child-click sources, so the caller's BaseQuickAdapter child-click listener gets the
 * tapped view id and the row position.
 */
package com.dorsanor.app.adapter.server;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.channel.ActivecodeBean;

import java.util.List;

public class FosaleActivecodeAdapter extends BaseQuickAdapter<ActivecodeBean, BaseViewHolder> {


    public FosaleActivecodeAdapter(int layoutResId, List<ActivecodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivecodeBean item) {
        helper.setText(R.id.textView_activecode, item.getActiveCode())
                .addOnClickListener(R.id.textView_transport);
        helper.addOnClickListener(R.id.tv_copy);
    }
}
