/*
 * View callbacks for loading a leaguer model: the entity on success, an error text otherwise.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantLeaguerModel;
import com.dorsanor.app.view.BaseView;

public interface MerchantLeaguerModelView  extends BaseView {
    void getMerchantLeaguerModelSuc(MerchantLeaguerModel leaguerModel);
    void getMerchantLeaguerModelFail(String errmeg);
}
