/*
 * View contract receiving an AllCatageryBean on success, or a failure message through onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.AllCatageryBean;
import com.dorsanor.app.view.BaseView;

public interface AllCatageryView extends BaseView {
    void getAllCatagerySuc(AllCatageryBean allCatageryBean);

    void onFail(String message);
}
