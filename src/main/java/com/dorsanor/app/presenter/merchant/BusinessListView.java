/*
 * Callback pair that delivers a BusinessBean on success or a message string on failure.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.BusinessBean;
import com.dorsanor.app.view.BaseView;

public interface BusinessListView extends BaseView {

    void getBusinessBillListSuc(BusinessBean businessBean);

    void getBusinessBillListFail(String msg);


}
