/*
 * Delivers a BusinessBillsBean on success or a message on failure, and does not extend BaseView.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.BusinessBillsBean;

public interface BusinessBillsView  {

    void getBusinessBillsSuc(BusinessBillsBean businessBillsBean);

    void getBusinessBillsFail(String msg);

}
