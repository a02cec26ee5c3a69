/*
 * Holds one page of BranchBankBean results plus maxPage for paging; an unset maxPage reads 0 and
 * an unset banks list reads null.
 */
package com.dorsanor.app.entity.merchant;

import com.dorsanor.app.entity.BranchBankBean;

import java.util.List;

public class BranchBanksBean {

    private List<BranchBankBean> banks;
    private int maxPage;

    public List<BranchBankBean> getBanks() {
        return banks;
    }

    public void setBanks(List<BranchBankBean> banks) {
        this.banks = banks;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }
}
