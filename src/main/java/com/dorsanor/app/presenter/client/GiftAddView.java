/*
 * Receives a GiftAddBean through getGetGiftAddSuc or a GiftAddPostBean through getGiftAddPostSuc;
 * onFail serves both.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.GiftAddBean;
import com.dorsanor.app.entity.GiftAddPostBean;
import com.dorsanor.app.view.BaseView;

public interface GiftAddView extends BaseView {
    void getGetGiftAddSuc(GiftAddBean giftAddBean);

    void getGiftAddPostSuc(GiftAddPostBean giftAddPostBean);

    void onFail(String message);
}
