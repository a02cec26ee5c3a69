/*
 * View contract receiving a GetGiftRecodeBean on success, or a failure message through onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.GetGiftRecodeBean;
import com.dorsanor.app.view.BaseView;

public interface GetGiftView extends BaseView {
    void getGetGiftSuc(GetGiftRecodeBean getGiftRecodeBean);

    void onFail(String message);
}
