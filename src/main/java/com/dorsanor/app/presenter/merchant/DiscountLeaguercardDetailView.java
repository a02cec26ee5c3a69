/*
 * Delivers a DiscountLeaguercardDetailBean on success, or a message string on failure, to the
 * implementing view.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.DiscountLeaguercardDetailBean;
import com.dorsanor.app.view.BaseView;

public interface DiscountLeaguercardDetailView extends BaseView {

    void getLeaguercardDetaiSuc(DiscountLeaguercardDetailBean discountLeaguercardDetailBean);

    void getLeaguercardDetaiFail(String msg);

}
