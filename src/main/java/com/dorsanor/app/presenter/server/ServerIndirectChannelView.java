/*
 * Delivers a ServerIndirectChannlesBean on success or a failure message string.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ServerIndirectChannlesBean;

public interface ServerIndirectChannelView {
    void getServerIndirectChannelsSuc(ServerIndirectChannlesBean indirectChannelsBeans);
    void getServerIndirectChannelsFail(String msg);
}
