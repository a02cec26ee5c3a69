/*
 * Two pairs: fetching withdrawal info delivers a ServerWithdrawInfoBean, while the withdrawal
 * itself signals success with no value; failures carry a message.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ServerWithdrawInfoBean;
import com.dorsanor.app.view.BaseView;

public interface ServerWithdrawView extends BaseView{
    void getWithdrawInfoSuc(ServerWithdrawInfoBean withdrawInfoBean);
    void getWithdrawInfoFail(String msg);
    void withdrawSuc();
    void withdrawFail(String msg);
}
