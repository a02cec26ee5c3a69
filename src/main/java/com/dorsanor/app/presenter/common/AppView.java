/*
 * Receives app info and new notices from CommonPresenter; both requests report errors through one
 * onFail, and this view does not extend BaseView.
 */
package com.dorsanor.app.presenter.common;

import com.dorsanor.app.entity.AppBean;
import com.dorsanor.app.entity.NewNoticeBean;

public interface AppView {
     void onFail(String msg);
     void getLatestAppInfoSuc(AppBean appBean);
     void getNewNoticeSuc(NewNoticeBean noticeBean);
}
