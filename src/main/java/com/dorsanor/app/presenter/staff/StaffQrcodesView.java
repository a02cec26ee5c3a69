/*
 * Receives the QR code list that StaffPresenter.getStaffQrcodes fetches for a merchant id, or the
 * error message.
 */
package com.dorsanor.app.presenter.staff;

import com.dorsanor.app.entity.staff.StaffQrcodesBean;
import com.dorsanor.app.view.BaseView;

public interface StaffQrcodesView extends BaseView {
    void getQrcodesListSuc(StaffQrcodesBean staffQrcodesBean);
    void onFail(String message);
}
