/*
 * Result callbacks: success carries nothing, and failure carries a message string.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

public interface EditLeaguercardRuleView extends BaseView {
    void editLeaguercardRuleSuc();

    void editLeaguercardRuleFail(String msg);
}
