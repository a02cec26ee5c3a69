/*
 * Reports a CatagerysBean on success, or a failure message, to the implementing view.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.CatagerysBean;
import com.dorsanor.app.view.BaseView;

public interface CatageryView extends BaseView {

    void getCatagerysSuc(CatagerysBean catagerysBean);

    void getCatagerysFail(String msg);
}
