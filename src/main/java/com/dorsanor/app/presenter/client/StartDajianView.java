/*
 * Dajian-start callbacks: failure gives a message, and success gives a DajianBean.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.DajianBean;
import com.dorsanor.app.view.BaseView;

public interface StartDajianView extends BaseView {
   void startDajianFail(String msg);
   void startDajianSuc(DajianBean dajianBean);
}
