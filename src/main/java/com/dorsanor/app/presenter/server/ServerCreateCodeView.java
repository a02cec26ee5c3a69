/*
 * Delivers the CreateActivecodeBean from creating an active code, or a message through onFail;
 * extends BaseView.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.channel.CreateActivecodeBean;
import com.dorsanor.app.view.BaseView;

public interface ServerCreateCodeView extends BaseView {
    void createActiveCodeSuc(CreateActivecodeBean createActivecode);
    void onFail(String msg);
}
