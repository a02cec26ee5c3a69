/*
 * Connects UI callbacks to LoginModelImp requests. Each public method passes its arguments to one
 * loginModel call along with an anonymous ResponseListener. On success the listener either casts
 * HttpClientEntity.getObj() to the bean the view expects or ignores it, and on error it passes
 * getMessage() to the view's failure method. The only shared state is the injected loginModel, so
 * field injection must finish before any method runs; LoginPresenter_Factory guarantees this by
 * constructing and then injecting. Each view is captured by its listener for that one call and
 * never stored on the presenter.
 */
package com.dorsanor.app.presenter.login;

import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.entity.LoginBean;
import com.dorsanor.app.entity.WechatLoginBean;
import com.dorsanor.app.entity.client.AliAuthBean;
import com.dorsanor.app.entity.client.ChatterInfo;
import com.dorsanor.app.entity.client.GroupInfo;
import com.dorsanor.app.model.login.LoginModelImp;
import com.dorsanor.app.presenter.BasePresenter;
import com.dorsanor.app.presenter.client.AliAuthView;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.http.HttpClientEntity;
import com.dorsanor.app.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter {


    /**
     * Assigned by LoginPresenter_MembersInjector, not by the constructor, and left package-private
     * so that injector can write it. It is null until injection, so calling any method on a bare
     * new LoginPresenter() throws NullPointerException.
     */
    @Inject
    LoginModelImp loginModel;

    @Inject
    public LoginPresenter() {
    }

    /**
     * 登录
     */
    public void login(String phone, String code, final LoginView dataResponseListener) {

        // On success the response object is cast to LoginBean for loginSuc; if getObj() holds
        // another type, the cast throws ClassCastException inside the callback.
        loginModel.login(phone, code, new ResponseListener() {

            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                dataResponseListener.loginSuc((LoginBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                dataResponseListener.loginFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param phone
     * @param loginView
     */
    public void getCode(String phone, final LoginView loginView) {
        // Calls the two-argument getCode overload, while getCodeInPlatform uses the one with a
        // type. Success carries no payload, so only getCodeSuccess is signalled.
        loginModel.getCode(phone, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                loginView.getCodeSuccess();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                loginView.getCodeFali(httpClientEntity.getMessage());
            }
        });

    }

    /**
     * @param openid
     * @param unionid
     * @param nickname
     * @param headimgurl
     * @param sex
     * @param province
     * @param city
     * @param wechatLoginView
     */
    public void wechatLogin(String openid, String unionid, String nickname,
                            String headimgurl, String sex, String province, String city, final WechatLoginView wechatLoginView) {
        // The literal 0 is passed through as the eighth model argument, and callers of wechatLogin
        // cannot change it.
        loginModel.loginByWechat(openid, unionid, nickname, headimgurl, sex, province, city, 0, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                wechatLoginView.wechatLoginSuc((WechatLoginBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                wechatLoginView.wechatLoginFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 个人中心
     *
     * @param token
     * @param accountView
     */
    public void getAccountInfo(String token, final AccountView accountView) {
        // The debug log calls toString() on getObj() before the cast, so a null response object
        // throws NullPointerException there and the view hears nothing.
        loginModel.getAccountInfo(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                LogUtil.LogDebug("httpClientEntity=" + httpClientEntity.getObj().toString());
                accountView.getAccountInfoSuc((AccountBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                accountView.getAccountInfoFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * Failures here and in getCodeInPlatform both go to BindPhoneView.onFail, so the message alone
     * does not tell a failed code request from a failed bind.
     */
    public void bindWechatToPhone(String phone, String code, String openid, final BindPhoneView bindPhoneView) {
        loginModel.wechatBindPhone(phone, code, openid, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                bindPhoneView.bindPhoneSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                bindPhoneView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * Sends the phone, code and WeChat profile fields but, unlike wechatLogin, no city and no
     * extra number. Success ignores the response body.
     */
    public void phoneBindWechat(String phone, String code, String openid, String unionid, String nickname,
                                String headimgurl, String sex, String province, final BindWechatView bindWechatView) {
        loginModel.phoneBindWechat(phone, code, openid, unionid, nickname, headimgurl, sex, province, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                bindWechatView.bindWechatSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                bindWechatView.bindWechatFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * Uses the getCode overload that takes a type string, forwarded unchanged, and reports to
     * BindPhoneView rather than LoginView.
     */
    public void getCodeInPlatform(String phone, String type, final BindPhoneView bindPhoneView) {
        loginModel.getCode(phone, type, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                bindPhoneView.getCodeSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                bindPhoneView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * The response object is cast to ChatterInfo for getChatterInfoSuc, and errors go to
     * getChatterInfoFail.
     */
    public void getChatterInfo(String userId, final  RongyunChatterView rongyunChatterView){
        loginModel.getUserinfoById(userId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                rongyunChatterView.getChatterInfoSuc((ChatterInfo) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                rongyunChatterView.getChatterInfoFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * Shares RongyunChatterView with getChatterInfo but uses separate group callbacks, so one
     * implementer can serve both lookups without mixing their results.
     */
    public void getGroupInfo(String groupId, final  RongyunChatterView rongyunChatterView){
        loginModel.getGroupInfo(groupId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                rongyunChatterView.getGroupInfoSuc((GroupInfo) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                rongyunChatterView.getGroupInfoFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * On success the response object is cast to AliAuthBean, and failures from both this method
     * and bindAli arrive at the same AliAuthView.onFail.
     */
    public void getAliAuthinfo(String token, final AliAuthView aliAuthView){
        loginModel.getAliAuthinfo(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                aliAuthView.getAliAuthinfoSuc((AliAuthBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                aliAuthView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * The token and authCode are forwarded as given. Success ignores the response body and only
     * signals bindAliSuc.
     */
    public void bindAli(String token , String authCode,final AliAuthView aliAuthView){
        loginModel.bindAli(token,authCode, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                aliAuthView.bindAliSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                aliAuthView.onFail(httpClientEntity.getMessage());
            }
        });
    }
}
