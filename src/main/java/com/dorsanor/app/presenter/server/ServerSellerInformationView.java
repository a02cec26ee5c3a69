/*
 * Delivers a ServerSellerInformationBean on success or a message through onFail; also inherits
 * BaseView's members.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.channel.ServerSellerInformationBean;
import com.dorsanor.app.view.BaseView;

public interface ServerSellerInformationView extends BaseView {
    void getServerSellerInformationSuc(ServerSellerInformationBean sellerInformationBean);
    void onFail(String msg);
}
