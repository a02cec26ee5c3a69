/*
 * Report callbacks: success carries no data, and failure carries a message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface ReportView extends BaseView {
    void reprotSuc();
    void reprotFail(String msg);
}
