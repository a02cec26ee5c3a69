/*
 * Delivers the merchant infos bean or an error message to the implementing view.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantInfosBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantInfosView extends BaseView {
    void getMerchantInfosSuc(MerchantInfosBean infosBean);
    void getMerchantInfosFail(String errmsg);
}
