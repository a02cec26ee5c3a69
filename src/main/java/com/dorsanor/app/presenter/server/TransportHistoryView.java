/*
 * Delivers a TransportHistorysBean on success or a message through onFail; extends BaseView.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.channel.TransportHistorysBean;
import com.dorsanor.app.view.BaseView;

public interface TransportHistoryView extends BaseView {
    void getTransportHistorySuc(TransportHistorysBean transportHistorysBean);
    void onFail(String msg);
}
