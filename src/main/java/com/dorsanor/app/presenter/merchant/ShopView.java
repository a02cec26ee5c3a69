/*
 * Callbacks for reading and editing shop info; errors from either operation arrive through onFail.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.ShopInfoBean;
import com.dorsanor.app.view.BaseView;

public interface ShopView extends BaseView {
    void editShopinfoSuc();
    void getShopinfoSuc(ShopInfoBean infoBean);
    void onFail(String errmsg);
}
