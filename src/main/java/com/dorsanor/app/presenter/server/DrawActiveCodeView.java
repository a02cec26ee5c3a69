/*
 * Callbacks for drawing one or all active codes, sharing a single failure callback with a message.
 */
package com.dorsanor.app.presenter.server;

public interface DrawActiveCodeView {
    void drawActiveCodeSuc();
    void drawActiveCodeFail(String msg);
    void drawAllActiveCodeSuc();
}
