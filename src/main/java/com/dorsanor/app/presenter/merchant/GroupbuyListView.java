/*
 * getGroupbuyList receives the GroupbuyListBean result despite its getter-like name, and onFail
 * gets the failure message.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.GroupbuyListBean;
import com.dorsanor.app.view.BaseView;

public interface GroupbuyListView extends BaseView {

    void getGroupbuyList(GroupbuyListBean groupbuyListBean);

    void onFail(String msg);
}
