/*
 * Lists sold activation codes. Each row shows only the code text from its ActivecodeBean and
 * registers no click handling.
 */
package com.dorsanor.app.adapter.server;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.channel.ActivecodeBean;

import java.util.List;

/*
已售激活码
 */
public class SoldActiveCodeAdapter extends BaseQuickAdapter<ActivecodeBean, BaseViewHolder> {

    public SoldActiveCodeAdapter(int layoutResId, List<ActivecodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivecodeBean item) {
        helper.setText(R.id.textView_activecode, item.getActiveCode());
    }
}
