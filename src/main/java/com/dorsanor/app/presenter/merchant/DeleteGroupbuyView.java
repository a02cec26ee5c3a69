/*
 * Callback pair: a bare success signal, or a failure message string.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

public interface DeleteGroupbuyView extends BaseView {
    void deleteGroupbuySuc();

    void deleteGroupbuyFail(String msg);
}
