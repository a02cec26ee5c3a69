package com.dorsanor.app.presenter.merchant;

/**
 * Bare success or failure message, as a plain interface with no BaseView parent.
 */
public interface DeleteLeaguercardView {

    void deleteLeaguercardSuc();

    void deleteLeaguercardFail(String msg);

}
