/*
 * Callbacks delivering a time leaguer card detail bean or an error message; it does not extend
 * BaseView.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.TimeLeaguercardDetailBean;

public interface TimeLeaguercardDetailView {
    void getTimeLeaguercardDetaiSuc(TimeLeaguercardDetailBean timeLeaguercardDetailBean);
    void getTimeLeaguercardDetaiFail(String errmsg);
}
