/*
 * View contract receiving a DajianDetailBean on success, or a failure message through onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.DajianDetailBean;
import com.dorsanor.app.view.BaseView;

public interface DajianDetailView extends BaseView {
    void getDajianDetailSuc(DajianDetailBean dajianDetailBean);

    void onFail(String message);
}
