/*
 * Result callbacks for a CashLeaguercardBean request: the bean on success, a message string on
 * failure.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.CashLeaguercardBean;
import com.dorsanor.app.view.BaseView;

public interface CashLeaguercardView extends BaseView {

    void getcashLeaguercardInfoSuc(CashLeaguercardBean cashLeaguercardBean);

    void getcashLeaguercardInfoFail(String msg);
}
