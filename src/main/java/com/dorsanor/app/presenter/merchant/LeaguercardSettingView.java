/*
 * Result pair for a LeaguercardSettingBean request: the bean on success, a message string on
 * failure.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.LeaguercardSettingBean;
import com.dorsanor.app.view.BaseView;

public interface LeaguercardSettingView extends BaseView {

    void getLeaguercardSettingDataSuc(LeaguercardSettingBean leaguercardSettingBean);

    void getLeaguercardSettingDataFail(String msg);

}
