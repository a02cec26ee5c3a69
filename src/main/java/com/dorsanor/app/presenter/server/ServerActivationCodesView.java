/*
 * Two success/failure callback pairs: listing activation codes delivers an ActivationDataBean,
 * while creating a new code signals success with no value.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ActivationDataBean;

public interface ServerActivationCodesView {
    void getServerActivationCodesSuc(ActivationDataBean activationDataBeans);
    void getServerActivationCodesFail (String msg);
    void creatNewActivationCodeSuc();
    void creatNewActivationCodeFail(String msg);
}
