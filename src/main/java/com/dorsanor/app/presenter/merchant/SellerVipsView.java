/*
 * Callbacks for a view of seller leaguers: the leaguers bean on success, an error text otherwise.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.SellerLeaguersBean;
import com.dorsanor.app.view.BaseView;

public interface SellerVipsView extends BaseView {
    void getSellerLeaguersSuc(SellerLeaguersBean leaguersBean);
    void getSellerLeaguersFail(String errmsg);
}
