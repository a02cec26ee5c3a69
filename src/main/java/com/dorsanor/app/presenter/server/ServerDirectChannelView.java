/*
 * Delivers a ServerDirectChannelsBean on success or a failure message string; also inherits
 * BaseView's members.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ServerDirectChannelsBean;
import com.dorsanor.app.view.BaseView;

public interface ServerDirectChannelView extends BaseView {
    void getServerDirectChannlesSuc(ServerDirectChannelsBean serverDirectChannelsBean);
    void getServerDirectChannlesFail(String msg);
}
