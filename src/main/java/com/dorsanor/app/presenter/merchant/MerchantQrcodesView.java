/*
 * Callbacks for a view receiving a merchant QR codes bean, or an error message if loading fails.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantQrcodesBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantQrcodesView extends BaseView {
    void getMerchantQrcodesSuc(MerchantQrcodesBean qrcodesBean);
    void getMerchantQrcodesFail(String errmsg);
}
