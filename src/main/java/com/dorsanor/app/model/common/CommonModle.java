/*
 * Contract for the shared lookups that CommonModelImpl performs. Every method returns void and
 * hands its outcome to a callback: a ResponseListener for network calls and a Consumer<Boolean>
 * for clearCache. Callers must therefore not expect a result when a call returns.
 */
package com.dorsanor.app.model.common;

import android.content.Context;

import com.dorsanor.app.utils.http.retrofit.ResponseListener;

import io.reactivex.functions.Consumer;

public interface CommonModle {

    void getAllNewBanks(String utoken,String city, String keyword,String currentPage,ResponseListener listener);

    void getCitys(ResponseListener listener);

    void getAllIndustrys(ResponseListener listener);

    void getBanks(ResponseListener listener);

    void searchBanks(String keyword,ResponseListener listener);

    void getBranchBanks(String bankId,String keyword,String province,String city,String currentPage,ResponseListener listener);

    void getAppInfo(ResponseListener listener);

    void getNewNotice(String utoken, ResponseListener listener);

    void clearCache(Context context, String fileName,Consumer<Boolean> consumer);

    void getAccessToken(ResponseListener listener);
}
