/*
 * Result callbacks carrying a LeaguerDetailBean on success, or a message string on failure.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.LeaguerDetailBean;
import com.dorsanor.app.view.BaseView;

public interface LeaguerDetailView extends BaseView {

    void getLeaguerDetailSuc(LeaguerDetailBean leaguerDetail);

    void getLeaguerDetailFail(String msg);

}
