/*
 * Receives the outcome of StaffPresenter.bindStaffQrcode: a plain success, or the error message.
 */
package com.dorsanor.app.presenter.staff;

public interface BindQrcodeView {
    void bindQrcodeSuc();
    void bindQrcodeFail(String message);
}
