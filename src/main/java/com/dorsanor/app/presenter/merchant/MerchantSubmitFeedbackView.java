/*
 * Feedback submission callbacks; success carries no data, failure an error message.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

public interface MerchantSubmitFeedbackView extends BaseView {
    void merchantSubmitFeedbackSuc();
    void merchantSubmitFeedbackFail(String errmsg);
}
