/*
 * Receives the outcome of StaffPresenter.unbindQrcode: a plain success, or the error message.
 */
package com.dorsanor.app.presenter.staff;

public interface StaffUnbindQrocdeView {
    void unbindQrcodeSuc();
    void unbindQrcodeFail(String message);
}
