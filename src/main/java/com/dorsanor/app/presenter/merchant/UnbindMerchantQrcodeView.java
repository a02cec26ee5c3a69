/*
 * QR code unbinding callbacks; success carries no data, failure an error message.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

public interface UnbindMerchantQrcodeView  extends BaseView {
    void unbindQrcodeSuc();
    void unbindQrcodeFail(String errmsg);
}
