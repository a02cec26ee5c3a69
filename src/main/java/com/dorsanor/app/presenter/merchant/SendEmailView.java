/*
 * Email sending callbacks: no data on success, an error message on failure.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

public interface SendEmailView extends BaseView{
    void sendEmailSuc();
    void sendEmailFail(String errmsg);
}
