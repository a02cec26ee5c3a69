/*
 * Receives nearby users as a NearbyUsersBean, or an error message through onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.NearbyUsersBean;
import com.dorsanor.app.view.BaseView;

public interface NearbyUserView extends BaseView {
   void onFail(String msg);
   void getNearbyUsersSuc(NearbyUsersBean usersBean);
}
