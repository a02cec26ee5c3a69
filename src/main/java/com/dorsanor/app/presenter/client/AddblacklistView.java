/*
 * View callbacks reporting whether adding to the blacklist succeeded or failed.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface AddblacklistView extends BaseView {
    void addBlacklistSuc();

    void addBlacklistFail(String message);
}
