/*
 * Receives a SellerLeaguerStatisticsBean when the request succeeds, or a message string when it
 * fails.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.SellerLeaguerStatisticsBean;
import com.dorsanor.app.view.BaseView;

public interface LeaguerStatisticsView extends BaseView {

    void getLeaguerStatisticsSuc(SellerLeaguerStatisticsBean sellerLeaguerStatisticsBean);

    void getLeaguerStatisticsFail(String msg);
}
