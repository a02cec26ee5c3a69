/*
 * Declares four success callbacks, one per leaguer bean type, and a single failure callback taking
 * an error string, so one failure handler serves all four success paths.
 */
package com.dorsanor.app.entity;

import com.dorsanor.app.view.BaseView;

public interface MerchantLeaguerListView extends BaseView{
    void getMerchnatActiveLeaguersSuc(MerchantActiveLeaguersBean merchantActiveLeaguersBean);
    void getMerchantLatentActiveLeaguersSuc(MerchantLatentActiveLeaguersBean merchantLatentActiveLeaguersBean);
    void getMerchantLoseLeaguersSuc(MerchantLoseLeaguersBean merchantLoseLeaguersBean);
    void getMerchantOtherLeaguersSuc(MerchantOtherLeaguersBean merchantOtherLeaguersBean);
    void getMerchantLeaguersFail(String error);
}
