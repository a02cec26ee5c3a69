/*
 * Branch-bank callbacks shared by CommonPresenter.getBranchBanks and getNewBranchBanks, both
 * delivering a BranchBanksBean.
 */
package com.dorsanor.app.presenter.common;

import com.dorsanor.app.entity.merchant.BranchBanksBean;
import com.dorsanor.app.view.BaseView;

public interface BranchBanksView extends BaseView {
    void getBranchBanksSuc(BranchBanksBean branchBanksBean);
    void getBranchBanksFail(String msg);
}
