/*
 * Three success callbacks, taking a JinjianStep1Bean, an ImageBean and a LincenseTypeBean, share
 * one onFail, so the message alone does not identify which request failed.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.ImageBean;
import com.dorsanor.app.entity.merchant.JinjianStep1Bean;
import com.dorsanor.app.entity.merchant.LincenseTypeBean;
import com.dorsanor.app.view.BaseView;

public interface JinjianStep1View extends BaseView {

    void getJinjianStep1InfoSuc(JinjianStep1Bean jinjianStep1Bean);

    void onFail(String msg);

    void getImageSuc(ImageBean imageBean);

    void onLicenseType(LincenseTypeBean lincenseTypeBean);
}
