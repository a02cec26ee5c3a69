/*
 * Two independent success/failure pairs, one for merchant spread details and one for channel
 * spread details, with each failure carrying a message string.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ServerChannelSpreadDetails;
import com.dorsanor.app.entity.ServerMerchantSpreadDetails;

public interface ServerSpreadDetailsView {
    void getServerMerchantSpreadInfoSuc(ServerMerchantSpreadDetails serverMerchantSpreadDetails);
    void getServerMerchantSpreadInfoFail(String msg);
    void getServerChannelSpreadInfoSuc(ServerChannelSpreadDetails serverChannelSpreadDetails);
    void getServerChannelSpreadInfoFail(String msg);
}
