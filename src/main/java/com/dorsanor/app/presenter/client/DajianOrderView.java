/*
 * Two success callbacks deliver a DajianOrderBean or a WxOrderPayinfo, and one onFail message
 * callback covers both requests.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.DajianOrderBean;
import com.dorsanor.app.entity.client.WxOrderPayinfo;
import com.dorsanor.app.view.BaseView;

public interface DajianOrderView extends BaseView {
    void getDajianOrderinfoSuc(DajianOrderBean dajianOrderBean);

    void getWechatOrderinfoSuc(WxOrderPayinfo wxOrderPayinfo);

    void onFail(String message);
}
