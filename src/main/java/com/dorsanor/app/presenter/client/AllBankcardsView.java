/*
 * View contract that receives one ClientBankcardsBean on success, or a failure message through
 * onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ClientBankcardsBean;
import com.dorsanor.app.view.BaseView;

public interface AllBankcardsView extends BaseView {
    void getAllBankcardsSuc(ClientBankcardsBean clientBankcardsBean);

    void onFail(String message);
}
