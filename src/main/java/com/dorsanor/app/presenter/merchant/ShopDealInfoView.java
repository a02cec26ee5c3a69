/*
 * Callbacks for loading and submitting shop deal info; both operations report errors through the
 * shared onFail.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.ShopDealInfoBean;
import com.dorsanor.app.view.BaseView;

public interface ShopDealInfoView extends BaseView {
    void getShopDealInfo(ShopDealInfoBean dealInfoBean);
    void submitShopDealInfo();
    void onFail(String errmsg);
}
