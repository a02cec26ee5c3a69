/*
 * Callbacks delivering a prescription leaguer card detail bean or an error message; the interface
 * does not extend BaseView.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.PrescriptionLeaguercardDetailBean;

public interface PrescriptionLeaguercardDetailView {
    void getPrescriptionLeaguercardDetailSuc(PrescriptionLeaguercardDetailBean prescriptionLeaguercardDetailBean);
    void getPrescriptionLeaguercardDetailFail(String errmsg);
}
