/*
 * Delivers an UnclaimedCodesBean on success or a message through onFail.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.channel.UnclaimedCodesBean;

public interface ServerUnclaimedActiveCodeView {
    void getServerUnclaimedActiveCodesSuc(UnclaimedCodesBean unclaimedCodesBeans);
    void onFail(String msg);
}
