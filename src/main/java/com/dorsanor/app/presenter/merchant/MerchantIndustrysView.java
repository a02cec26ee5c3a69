/*
 * Industry list callbacks; unlike most of its siblings, it does not extend BaseView.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.MerchantIndustrysBean;

public interface MerchantIndustrysView {
    void getAllIndustrysSuc(MerchantIndustrysBean industrysBean);
    void onFail(String errmsg);
}
