/*
 * User-info callbacks: modify and avatar upload signal a bare success and share onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface UserinfoView extends BaseView {
    void onFail(String msg);
    void  modifyUserinfoSuc();
    void  uploadAvatorSuc();
}
