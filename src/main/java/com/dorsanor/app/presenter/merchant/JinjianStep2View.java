/*
 * A bare jinjianStep2Suc and a JinjianStep2Bean callback share one onFail for failure messages.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.JinjianStep2Bean;
import com.dorsanor.app.view.BaseView;

public interface JinjianStep2View extends BaseView {


    void jinjianStep2Suc();

    void onFail(String msg);

    void getJinjianStep2InfoSuc(JinjianStep2Bean jinjianStep2Bean);
}
