/*
 * Delivers a ServerActiveCodesBean on success or a message string through onFail.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.channel.ServerActiveCodesBean;

public interface ServerActiveCodeView {
    void getServerActiveCodesSuc(ServerActiveCodesBean serverActiveCodesBean);
    void onFail(String msg);
}
