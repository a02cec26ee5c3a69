/*
 * Callback pair: a bare success signal, or a failure message string.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

public interface EditLeaguercardInfoView extends BaseView {

    void editLeaguercardInfoSuc();

    void editLeaguercardInfoFail(String msg);

}
