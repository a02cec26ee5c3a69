/*
 * Callbacks for loading and modifying channel base info; both paths report failure through the
 * single onFail message.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ChannelBaseInfo;
import com.dorsanor.app.view.BaseView;

public interface ChannleBaseInfoView extends BaseView {
    void getChannelBaseInfoSuc(ChannelBaseInfo channelBaseInfo);
    void onFail(String msg);
    void modifyChannelBaseInfoSuc();
}
