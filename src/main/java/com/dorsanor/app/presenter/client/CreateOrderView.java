/*
 * View contract receiving a CreateOrderBean on success, or a failure message through onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.CreateOrderBean;
import com.dorsanor.app.view.BaseView;

public interface CreateOrderView extends BaseView {
    void createOrderSuc(CreateOrderBean createOrderBean);

    void onFail(String message);
}
