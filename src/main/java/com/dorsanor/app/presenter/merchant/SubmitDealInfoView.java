/*
 * Deal info submission callbacks; success carries no data, failure an error message.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

public interface SubmitDealInfoView  extends BaseView {
    void submitDealInfoSuc();
    void submitDealInfoFail(String errmsg);
}
