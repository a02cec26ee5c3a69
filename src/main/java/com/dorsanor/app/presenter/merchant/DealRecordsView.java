/*
 * Two success callbacks, one taking a WalletDealRecordsBean and one a BankcardDelaRecordsBean,
 * share one onFail, so a failure message does not say which request failed.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.BankcardDelaRecordsBean;
import com.dorsanor.app.entity.merchant.WalletDealRecordsBean;
import com.dorsanor.app.view.BaseView;

public interface DealRecordsView extends BaseView {

    void getWalletDealRecordsSuc(WalletDealRecordsBean walletDealRecordsBean);

    void getBankcardDealRecordsSuc(BankcardDelaRecordsBean bankcardDelaRecordsBean);

    void onFail(String msg);
}
