/*
 * Both getWithdrawInfoSuc and withdrawSuc receive a ClientWithdrawBean, and one onFail message
 * callback serves both.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ClientWithdrawBean;
import com.dorsanor.app.view.BaseView;

public interface ClientWithdrawView extends BaseView {
    void getWithdrawInfoSuc(ClientWithdrawBean clientWithdrawBean);

    void onFail(String message);

    void withdrawSuc(ClientWithdrawBean clientWithdrawBean);
}
