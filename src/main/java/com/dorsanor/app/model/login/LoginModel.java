/*
 * Declares the login, verification-code and account-binding calls that LoginModelImp serves; each
 * one reports through a ResponseListener instead of a return value.
 */
package com.dorsanor.app.model.login;

import com.dorsanor.app.utils.http.retrofit.ResponseListener;

public interface LoginModel {
    void login(String phone, String code, ResponseListener listener);

    void getCode(String phone, ResponseListener listener);

    void getAccountInfo(String utoken,ResponseListener listener);

    void wechatBindPhone(String utoken,String tel,String code,ResponseListener listener);

    void phoneBindWechat(String utoken,String unionid,String nickname, String sex,String province,String city,String country,String headimgurl,ResponseListener listener);

    void getUserinfoById(String userid,ResponseListener listener);

    void getGroupInfo(String groupid, ResponseListener listener);

    /**
     * loginType is the only int parameter in this interface; every other value is passed as a
     * String.
     */
    void loginByWechat(String unionid,String nickname, String sex,String province,String city,String country,String headimgurl,int loginType,ResponseListener listener);

    /**
     * This overload adds codeType and is served by a different endpoint than getCode(String,
     * ResponseListener), so the two are not interchangeable.
     */
    void getCode(String phone,String codeType,ResponseListener listener);

    void getAliAuthinfo(String utoken,ResponseListener listener);

    void bindAli(String utoken,String userId,ResponseListener listener);

}
