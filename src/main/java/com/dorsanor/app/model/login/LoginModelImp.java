/*
 * Builds each login, verification-code and binding request on the NetClient from getNetClient().
 * Each method sets the verb, endpoint, parameters and, where a reply body is wanted, a conversion
 * type, then calls send. login, loginByWechat, both getCode overloads, getUserinfoById and
 * getGroupInfo send no utoken. getAccountInfo, wechatBindPhone, phoneBindWechat, getAliAuthinfo
 * and bindAli all send one. Results reach the caller only through the ResponseListener passed in.
 */
package com.dorsanor.app.model.login;

import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.entity.LoginBean;
import com.dorsanor.app.entity.WechatLoginBean;
import com.dorsanor.app.entity.client.AliAuthBean;
import com.dorsanor.app.entity.client.ChatterInfo;
import com.dorsanor.app.entity.client.GroupInfo;
import com.dorsanor.app.model.BaseModel;
import com.dorsanor.app.utils.http.NetClient;
import com.dorsanor.app.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

public class LoginModelImp extends BaseModel implements LoginModel {

    @Inject
    public LoginModelImp(){

    }

    /**
     * The interface names the first argument phone, but it is sent under the key "tel". The reply
     * is converted to LoginBean using the "data" key.
     */
    @Override
    public void login(String tel, String code, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.backend.example/public/index.php/app/api/login")
                .addParams("tel",tel)
                .addParams("code",code)
                .setParamType(false)
                .responseConvert(LoginBean.class,"data")
                .send(listener);
    }

    /**
     * Posts the number under "phone", not login's "tel". It calls no responseConvert, so no entity
     * class is named for the reply.
     */
    @Override
    public void getCode(String phone, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.backend.example/public/index.php/app/api/sendCode")
                .addParams("phone",phone)
                .setParamType(false)
                .send(listener);
    }

    @Override
    public void getAccountInfo(String utoken, ResponseListener listener) {
        // The endpoint is a relative path, unlike the full URLs used by login and getCode, so how
        // it is resolved is left to NetClient.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("app/api/getUserInfo")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(AccountBean.class,"data")
                .send(listener);
    }

    @Override
    public void wechatBindPhone(String utoken, String tel, String code, ResponseListener listener) {
        // Sends the current utoken together with the new number and its code. The reply is
        // converted to LoginBean, just as login's reply is.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("app/api/bindPhone")
                .addParams("utoken",utoken)
                .addParams("tel",tel)
                .addParams("code",code)
                .setParamType(false)
                .responseConvert(LoginBean.class,"data")
                .send(listener);
    }

    @Override
    public void phoneBindWechat(String utoken, String unionid, String nickname, String sex, String province, String city, String country, String headimgurl, ResponseListener listener) {
        // Forwards the utoken and seven profile values, each under its own name, with no null
        // check here. No responseConvert is set for the reply.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("app/api/bindWx")
                .addParams("utoken",utoken)
                .addParams("unionid",unionid)
                .addParams("nickname",nickname)
                .addParams("sex",sex)
                .addParams("province",province)
                .addParams("city",city)
                .addParams("country",country)
                .addParams("headimgurl",headimgurl)
                .setParamType(false)
                .send(listener);
    }

    @Override
    public void getUserinfoById(String uid, ResponseListener listener) {
        // The interface calls this argument userid, but it is sent under "uid"; the reply converts
        // to ChatterInfo.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("app/api/oneUserInfo")
                .addParams("uid",uid)
                .setParamType(false)
                .responseConvert(ChatterInfo.class,"data")
                .send(listener);
    }

    @Override
    public void getGroupInfo(String gid, ResponseListener listener) {
        // The group id goes under "gid", and the reply converts to GroupInfo.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("app/api/select_group")
                .addParams("gid",gid)
                .setParamType(false)
                .responseConvert(GroupInfo.class,"data")
                .send(listener);
    }

    @Override
    public void loginByWechat(String unionid, String nickname, String sex, String province, String city, String country, String headimgurl, int loginType, ResponseListener listener) {
        // Takes the same profile fields as phoneBindWechat but sends no utoken. The int loginType
        // becomes a string through concatenation with "", so 1 is sent as "1". The reply converts
        // to WechatLoginBean.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.backend.example/public/index.php/app/api/loginByThird")
                .addParams("unionid",unionid)
                .addParams("nickname",nickname)
                .addParams("sex",sex)
                .addParams("province",province)
                .addParams("city",city)
                .addParams("country",country)
                .addParams("headimgurl",headimgurl)
                .addParams("loginType",""+loginType)
                .setParamType(false)
                .responseConvert(WechatLoginBean.class,"data")
                .send(listener);
    }

    @Override
    public void getCode(String phone, String codeType, ResponseListener listener) {
        // Adds codeType and posts to the sendCodeThird endpoint rather than sendCode. It therefore
        // reaches a different server action than the one-argument getCode.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.backend.example/public/index.php//app/api/sendCodeThird")
                .addParams("phone",phone)
                .addParams("codeType",codeType)
                .setParamType(false)
                .send(listener);
    }

    @Override
    public void getAliAuthinfo(String utoken, ResponseListener listener) {
        // Posts the utoken to the Authorize reqLoginParam endpoint, and the reply converts to
        // AliAuthBean.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.backend.example/public/index.php/app/Authorize/reqLoginParam")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(AliAuthBean.class,"data")
                .send(listener);
    }

    @Override
    public void bindAli(String utoken, String userId, ResponseListener listener) {
        // This is the only GET in this class, so how the utoken and userid parameters are attached
        // depends on NetClient's GET handling. The Java userId is sent under the lowercase key
        // "userid".
        getNetClient()
                .setRequestType(NetClient.RequestType.GET)
                .requestApi("https://api.backend.example/public/index.php/app/Authorize/bindAlipay")
                .addParams("utoken",utoken)
                .addParams("userid",userId)
                .setParamType(false)
                .send(listener);
    }
}
