/*
 * Callbacks for reading and modifying a leaguer model setting; both operations share one failure
 * callback, onFail.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantLeaguerModelSetting;
import com.dorsanor.app.view.BaseView;

public interface MerchantLeaguerModelSettingView  extends BaseView {
    void getMerchantLeaguerModelSettingSuc(MerchantLeaguerModelSetting setting);
    void modifyMerchantLeaguerModelSettingSuc();
    void onFail(String errmsg);
}
