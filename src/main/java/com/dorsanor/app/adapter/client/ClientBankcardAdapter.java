/*
 * Shows each bank card row as its bank name and card number, both taken directly from the bean.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.ClientBankcardsBean;

import java.util.List;

public class ClientBankcardAdapter extends BaseQuickAdapter<ClientBankcardsBean.BankBean, BaseViewHolder> {

    public ClientBankcardAdapter(int layoutResId, List<ClientBankcardsBean.BankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientBankcardsBean.BankBean item) {
        // The card number is displayed exactly as the bean returns it; this adapter does no
        // masking or formatting.
        helper.setText(R.id.textView_bankName, item.getBank_name())
                .setText(R.id.textView_bankcardNumber, item.getBank_no());
    }

}
