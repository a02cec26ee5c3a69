/*
 * Bare success or failure message, as a plain interface with no BaseView parent.
 */
package com.dorsanor.app.presenter.merchant;

public interface EditLeaguercardShopinfoView {

    void editLeaguercardShopinfoSuc();

    void editLeaguercardShopinfoFail(String msg);

}
