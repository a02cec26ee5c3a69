/*
 * Shows banks and branch banks in one list. Each row gets a number and a name, and which getters
 * supply them depends on the item's concrete type.
 */
package com.dorsanor.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.BankBean;
import com.dorsanor.app.entity.BaseBankBean;
import com.dorsanor.app.entity.BranchBankBean;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BaseBankBean, BaseViewHolder> {

    public BankAdapter(int layoutResId, List<BaseBankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBankBean item) {
        // A BankBean fills the number field with its bank id, and a BranchBankBean fills it with
        // its contact line. Any other BaseBankBean subtype sets neither field.
        if(item instanceof BankBean){
            BankBean bankBean = (BankBean) item;
            helper.setText(R.id.textView_unionNumber, bankBean.getBankId())
            .setText(R.id.textView_bankName, bankBean.getBankName());
        }else if(item instanceof BranchBankBean){
            BranchBankBean branchBank = (BranchBankBean) item;
            helper.setText(R.id.textView_unionNumber, branchBank.getContactLine())
            .setText(R.id.textView_bankName, branchBank.getBankName());
        }


    }
}
