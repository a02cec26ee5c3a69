/*
 * Result callbacks carrying an AddStaffInfo on success, or a message string on failure.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.AddStaffInfo;
import com.dorsanor.app.view.BaseView;

public interface MerchantAddStaffView extends BaseView {
    void getMerchantAddStaffInfoSuc(AddStaffInfo addStaffInfo);

    void getMerchantAddStaffInfoFail(String msg);
}
