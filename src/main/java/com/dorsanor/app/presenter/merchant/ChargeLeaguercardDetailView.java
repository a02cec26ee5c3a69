/*
 * Result pair for a ChargeLeaguercardDetailBean request: the bean when it succeeds, a message
 * string when it fails.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.ChargeLeaguercardDetailBean;
import com.dorsanor.app.view.BaseView;

public interface ChargeLeaguercardDetailView extends BaseView {

    void getChargeLeaguercardDetailSuc(ChargeLeaguercardDetailBean chargeLeaguercardDetailBean);

    void getChargeLeaguercardDetailFail(String msg);

}
