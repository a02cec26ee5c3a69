/*
 * Delivers a ServerSellersBean on success or a message through onFail; extends BaseView.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.channel.ServerSellersBean;
import com.dorsanor.app.view.BaseView;

public interface ServerSellersView extends BaseView {
    void getServerSellersSuc(ServerSellersBean serverSellersBean);
    void onFail(String msg);
}
