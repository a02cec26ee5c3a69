/*
 * Callbacks a view implements to receive a list of DajianUserFriendBean entries, or a failure
 * message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.DajianUserFriendBean;
import com.dorsanor.app.view.BaseView;

import java.util.List;

public interface AddFriendsView extends BaseView {
    void getContactbookFriendsSuc(List<DajianUserFriendBean> listData);

    void onFail(String message);
}
