/*
 * Callbacks delivering a shop bean to the view, or an error message on failure.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.ShopBean;
import com.dorsanor.app.view.BaseView;

public interface ShopInfoView extends BaseView {
    void getShopInfoSuc(ShopBean shopBean);
    void getShopInfoFail(String errmsg);
}
