/*
 * Receives a BlacklistBean, or the int position of a removed entry; onFail covers both.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.BlacklistBean;
import com.dorsanor.app.view.BaseView;

public interface BlacklistView extends BaseView {
    void onFail(String message);

    void getBlacklistSuc(BlacklistBean blacklistBean);

    void removeBlacklistSuc(int pos);
}
