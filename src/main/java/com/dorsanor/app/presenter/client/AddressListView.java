/*
 * View contract delivering a list of AddressListBean results on success, or a message string on
 * failure.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.AddressListBean;
import com.dorsanor.app.view.BaseView;

import java.util.List;

public interface AddressListView extends BaseView {
    void getGetAddressSuc(List<AddressListBean> data);

    void onFail(String message);
}
