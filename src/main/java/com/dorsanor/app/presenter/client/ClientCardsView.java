/*
 * View contract receiving a ClientCardsBean on success, or a failure message through onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ClientCardsBean;
import com.dorsanor.app.view.BaseView;

public interface ClientCardsView extends BaseView {
    void getClientCardsSuc(ClientCardsBean clientCardsBean);

    void onFail(String message);
}
