/*
 * View contract receiving a ClientWalletBean on success, or a failure message through onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ClientWalletBean;
import com.dorsanor.app.view.BaseView;

public interface ClientWalletView extends BaseView {
    void getClientWalletInfoSuc(ClientWalletBean clientWalletBean);

    void onFail(String message);
}
