/*
 * A bare jinjianStep3Suc and a JinjianStep3Bean callback share one onFail for failure messages.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.JinjianStep3Bean;
import com.dorsanor.app.view.BaseView;

public interface JinjianStep3View extends BaseView {
    void jinjianStep3Suc();

    void onFail(String msg);

    void getJinjianStep3InfoSuc(JinjianStep3Bean jinjianStep3Bean);
}
