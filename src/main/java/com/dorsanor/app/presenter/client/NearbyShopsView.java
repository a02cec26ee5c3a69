/*
 * Receives the nearby-shops result as a NearbyShopsBean on success, or an error message on
 * failure.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.NearbyShopsBean;
import com.dorsanor.app.view.BaseView;

public interface NearbyShopsView extends BaseView {
    void getNearbyShopsFail(String msg);
    void getNearbyShopsSuc(NearbyShopsBean nearbyShopsBean);
}
