package com.dorsanor.app.adapter.server;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.channel.UnclaimedCodeBean;

import java.util.List;

/*
待领取激活码
 */
public class UnclaimedActivecodeAdapter extends BaseQuickAdapter<UnclaimedCodeBean, BaseViewHolder> {

    public UnclaimedActivecodeAdapter(int layoutResId, List<UnclaimedCodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnclaimedCodeBean item) {
        // The code itself is known only once it is claimed; the row shows its number and the
        // claim button, a child click.
        helper.setText(R.id.textView_activecode, "激活码 NO." + item.getId())
                .addOnClickListener(R.id.textView_draw);
    }
}
