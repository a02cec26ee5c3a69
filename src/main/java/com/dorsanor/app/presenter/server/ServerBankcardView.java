/*
 * Three success/failure pairs for bankcards: fetching delivers a BankcardBean, while adding and
 * updating signal success with no value; each failure carries a message.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.BankcardBean;
import com.dorsanor.app.view.BaseView;

public interface ServerBankcardView extends BaseView {
    void getBankcardInfoSuc(BankcardBean bankcardBean);
    void getBankcardInfoFail(String msg);
    void addBankcardSuc();
    void addBankcardFail(String msg);
    void updateBankcardInfoSuc();
    void updateBankcardInfoFail(String msg);
}
