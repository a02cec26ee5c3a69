/*
 * Result callbacks carrying a DefaltBannersBean on success, or a message string on failure.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.DefaltBannersBean;
import com.dorsanor.app.view.BaseView;

public interface DefaltBannersView extends BaseView {


    void getDefaltBannersSuc(DefaltBannersBean defaltBanners);

    void getDefaltBannersFail(String msg);

}
