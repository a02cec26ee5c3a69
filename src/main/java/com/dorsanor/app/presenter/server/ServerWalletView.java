/*
 * Two success/failure pairs: fetching the wallet delivers a ServerWalletBean, and an invest-money
 * request delivers a GiftAddPostBean; failures carry a message.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.GiftAddPostBean;
import com.dorsanor.app.entity.ServerWalletBean;
import com.dorsanor.app.view.BaseView;

public interface ServerWalletView extends BaseView {
    void getServerWalletSuc(ServerWalletBean serverWalletBean);
    void getServerWalletFail(String msg);
    void getInvestMoneySuc(GiftAddPostBean successMsg);
    void getInvestMoneyFail(String msg);
}
