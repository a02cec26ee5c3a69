/*
 * View contract receiving a GroupbuyInformationBean on success, or a failure message through
 * onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.GroupbuyInformationBean;
import com.dorsanor.app.view.BaseView;

public interface GroupbuyInformationView extends BaseView {
    void getGroupbuyInformationSuc(GroupbuyInformationBean groupbuyInformationBean);

    void onFail(String message);
}
