/*
 * Receives a ClientOrdersBean, or a bare deleteOrder signal; onFail carries the message for
 * either.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ClientOrdersBean;
import com.dorsanor.app.view.BaseView;

public interface ClientOrdersView extends BaseView {
    void getClientOrders(ClientOrdersBean clientOrdersBean);

    void onFail(String message);

    void deleteOrder();
}
