/*
 * Callback pair for wallet bills: a ChannelWalletBillsBean on success, a message string on
 * failure; extends BaseView.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.channel.ChannelWalletBillsBean;
import com.dorsanor.app.view.BaseView;

public interface ChannelWalletBillsView extends BaseView {
    void getChannelWalletBillsSuc(ChannelWalletBillsBean info);
    void getChannelWalletBillsFail(String msg);
}
