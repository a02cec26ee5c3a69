/*
 * Callback pair: a bare success signal, or a failure message string.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

public interface EditBannersView extends BaseView {

    void editBannersSuc();

    void editBannersFail(String msg);
}
