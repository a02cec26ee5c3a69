/*
 * Two distinct success signals without payload share a single failure callback that takes a
 * message.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

public interface ActiveSellerView extends BaseView {
    void becomeFreeSellerSuc();

    void becomeVipSellerSuc();

    void onFail(String msg);
}
