/*
 * View contract receiving a ClientLeaguercardsBean on success, or a failure message through
 * onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ClientLeaguercardsBean;
import com.dorsanor.app.view.BaseView;

public interface ClientLeaguercardsView extends BaseView {
    void getClientLeaguercardsSuc(ClientLeaguercardsBean clientLeaguercardsBean);

    void onFail(String message);
}
