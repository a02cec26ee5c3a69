/*
 * View contract: a CatageryProductsBean on success, or a message through getCatageryProductsFail
 * on failure.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.CatageryProductsBean;
import com.dorsanor.app.view.BaseView;

public interface CatageryProductView extends BaseView {

    void getCatageryProductsSuc(CatageryProductsBean catageryProductsBean);

    void getCatageryProductsFail(String message);
}
