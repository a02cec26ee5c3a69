package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

/**
 * Result callbacks: success passes no data, and failure passes a message.
 */
public interface DeleteStaffView extends BaseView {

    void deleteStaffSuc();

    void deleteStaffFail(String msg);
}
