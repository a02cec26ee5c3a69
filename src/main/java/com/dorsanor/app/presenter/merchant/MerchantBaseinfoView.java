/*
 * A bare modify success and a MerchantBaseInfo result share onFail, with no BaseView parent.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantBaseInfo;

public interface MerchantBaseinfoView {

    void modifyMerchantBaseinfoSuc();

    void onFail(String msg);

    void getMerchantBaseinfoSuc(MerchantBaseInfo merchantBaseInfo);
}
