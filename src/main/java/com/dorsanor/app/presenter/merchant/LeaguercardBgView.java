/*
 * Delivers a LeaguercardBgImagesBean or a failure message, with no BaseView parent.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.LeaguercardBgImagesBean;

public interface LeaguercardBgView {

    void getLeaguercardBgSuc(LeaguercardBgImagesBean leaguercardBgImagesBean);

    void getLeaguercardBgFail(String msg);

}
