/*
 * Delivers a MerchantBankcardInfoBean when the request succeeds, or a message string when it
 * fails.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantBankcardInfoBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantBankcardView extends BaseView {

    void getMerchantBankcardInfoSuc(MerchantBankcardInfoBean merchantBankcardInfoBean);

    void getMerchantBankcardInfoFail(String msg);
}
