/*
 * Bank-list callbacks used by both CommonPresenter.getBanks and serchaBanks, so a result cannot
 * show which request produced it.
 */
package com.dorsanor.app.presenter.common;

import com.dorsanor.app.entity.BankBean;
import com.dorsanor.app.view.BaseView;

import java.util.List;

public interface BanksView extends BaseView {
    void getBanksSuc(List<BankBean> banks);
    void getBanksFail(String msg);
}
