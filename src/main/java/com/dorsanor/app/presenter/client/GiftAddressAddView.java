/*
 * getGetAddressAddSuc delivers a GiftAddressAddBean, getGetAddressAddPostSuc carries no data, and
 * onFail serves both.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.GiftAddressAddBean;
import com.dorsanor.app.view.BaseView;

public interface GiftAddressAddView extends BaseView {
    void getGetAddressAddSuc(GiftAddressAddBean giftAddressAddBean);

    void getGetAddressAddPostSuc();

    void onFail(String message);
}
