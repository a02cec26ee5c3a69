/*
 * Receives a FansBean or a bare addFocusSuc signal; not a BaseView subtype.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.FansBean;

public interface MyFansView {
    void addFocusSuc();

    void getMyFansSuc(FansBean fansBean);

    void onFail(String message);
}
