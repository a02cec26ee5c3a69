/*
 * View contract receiving a ClienWalletBillsBean on success, or a failure message through onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ClienWalletBillsBean;
import com.dorsanor.app.view.BaseView;

public interface ClientWalletBillsView extends BaseView {
    void getWalletBillsSuc(ClienWalletBillsBean clientWalletBillsBean);

    void onFail(String message);
}
