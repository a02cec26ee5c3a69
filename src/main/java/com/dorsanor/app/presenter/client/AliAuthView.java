/*
 * View contract: bindAliSuc carries no data, getAliAuthinfoSuc carries an AliAuthBean, and both
 * share onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.AliAuthBean;
import com.dorsanor.app.view.BaseView;

public interface AliAuthView extends BaseView {
    void bindAliSuc();

    void onFail(String message);

    void getAliAuthinfoSuc(AliAuthBean aliAuthBean);
}
