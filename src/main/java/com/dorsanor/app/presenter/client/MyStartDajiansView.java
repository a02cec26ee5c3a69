/*
 * Callbacks for a started-dajians request: success passes a StartDajinsBean, and failure passes a
 * message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.StartDajinsBean;
import com.dorsanor.app.view.BaseView;

public interface MyStartDajiansView extends BaseView {
    void  getMyStartDajiansSuc(StartDajinsBean dajinsBean);
    void  getMyStartDajiansFail(String msg);
}
