/*
 * Entry screen for signing in: on start it requests runtime permissions and offers WeChat login,
 * phone login and the user agreement. WeChat login runs in three hops. ShareSDK returns the user
 * profile to onComplete, the profile goes to LoginPresenter.wechatLogin, and wechatLoginSuc stores
 * the token and then either fetches account info or sends the user to bind a phone number. When
 * account info arrives, it is copied into the application and the USER_INFO preferences before
 * MainActivity opens. Both success and failure of that fetch end by finishing this screen.
 */
package com.dorsanor.app.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.entity.WechatLoginBean;
import com.dorsanor.app.presenter.login.AccountView;
import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.presenter.login.WechatLoginView;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;
import io.rong.imkit.tools.RongWebviewActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

//  开始页面  登陆或微信登陆
public class StartLoginActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener, WechatLoginView, AccountView {

    LinearLayout linearLayout_phoneLogin;
    TextView textView_agreement;
    Button button_wechatLogin;
    @Inject
    LoginPresenter loginPresenter;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_start_login;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, StartLoginActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();

        button_wechatLogin.setOnClickListener(this);
        linearLayout_phoneLogin.setOnClickListener(this);
        textView_agreement.setOnClickListener(this);

        // Permissions are requested each time the screen is created, and the result does not
        // disable any of the login buttons.
        requestPermissions();
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission result per name, so the toast below can appear once for
        // every permission that was permanently denied.
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.SEND_SMS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        } else {
                            Toasty.info(StartLoginActivity.this, "您没有授权该权限，请在设置中打开授权").show();
                            // 用户拒绝了该权限，并且选中『不再询问』
                        }
                    }

                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_wechatLogin:
                authory();
                break;
            case R.id.linearLayout_phoneLogin:
                PhoneLoginActivity.start(this);
                break;
            case R.id.textView_agreement:
                // The agreement page opens in the web view screen, with its address passed in the
                // url extra.
                Intent intent = new Intent(this, RongWebviewActivity.class);
                intent.putExtra("url", "http://app.example/public/index.php/app/Apphtml/xieyi_user");
                startActivity(intent);
                break;
        }

    }

    private void authory() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // Dropping any stored WeChat authorization forces a fresh authorization each time the
        // button is pressed.
        wechat.removeAccount(true);
        //使用SSO授权，通过客户端授权
        wechat.SSOSetting(true);
        //设置监听
        wechat.setPlatformActionListener(this);
        // 现在我们想要直接获取用户信息。入参为null
        wechat.showUser(null);
    }

    /**
     * Forwards the parsed profile. The presenter answers through wechatLoginSuc or
     * wechatLoginFail.
     */
    private void loginByWechat(String unionId, String nickName, String sex, String province, String city, String country, String headimgurl) {
        LogUtil.LogDebug("loginByWechat");
        loginPresenter.wechatLogin(unionId, nickName, sex, province, city, country, headimgurl, this);
    }

    /**
     * 获取用户信息的回调方法
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        PlatformDb platformDb = platform.getDb();//获取数平台数据DB
        if (platform.isAuthValid()) {
            LogUtil.LogDebug("已授权");
        } else {
            LogUtil.LogDebug("首次授权");
        }
        // Profile values are read from the map by WeChat field name. A missing or wrongly typed
        // entry, such as no sex value failing to unbox, drops into the catch, which only logs, so
        // no login request is sent.
        try {
            LogUtil.LogDebug("onComplete" + hashMap.toString());
            String nickName = (String) hashMap.get("nickname");
            String headImage = (String) hashMap.get("headimgurl");
            String openid = (String) hashMap.get("openid");
            String unionId = (String) hashMap.get("unionid");
            int gender = (Integer) hashMap.get("sex");
            String province = (String) hashMap.get("province");
            String city = (String) hashMap.get("city");
            String country = (String) hashMap.get("country");
            platformDb.getPlatformNname();
            String sex = "";
            // Sex code 1 maps to male, and every other value, including 0, maps to female.
            if (gender == 1) {
                sex = "男";
            } else {
                sex = "女";
            }

            for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                LogUtil.LogDebug(entry.getKey() + "==" + entry.getValue());
            }
            // unionid is the identifier passed to the presenter as the first argument.
            loginByWechat(unionId, nickName, sex, province, city, country, headImage);

        } catch (Exception e) {
            LogUtil.LogDebug("Exception==" + e.getMessage());
        }


    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Shows ShareSDK's error message; nothing else is reset, so the user can press the button
        // again.
        Toasty.error(StartLoginActivity.this, throwable.getMessage()).show();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Toasty.error(StartLoginActivity.this, "onCancel").show();
    }

    @Override
    public void wechatLoginSuc(WechatLoginBean wechatLoginBean) {
        // The token is stored both in the static field and through saveToken before any further
        // request, because getUserInfo reads it back through getToken.
        MyApplication.accessToken = wechatLoginBean.getUtoken();
        MyApplication.getInstance().saveToken(wechatLoginBean.getUtoken());
        // A non-empty tel means the account already has a phone number, so login can finish. An
        // empty one sends the user to BindPhoneActivity, and this screen stays open.
        if (!TextUtil.isEmptyString(wechatLoginBean.getTel())) {
            getUserInfo();
        } else {
            BindPhoneActivity.start(this);
        }
    }

    private void getUserInfo() {
        loginPresenter.getAccountInfo(MyApplication.getInstance().getToken(), this);
    }

    // 微信登录失败
    @Override
    public void wechatLoginFail(String msg) {
    }

    @Override
    public void getAccountInfoSuc(AccountBean accountBean) {
        // With a null bean nothing is stored, but MainActivity still opens.
        if (accountBean != null) {
            MyApplication.getInstance().saveData(accountBean);
            // These USER_INFO keys are the ones StartPageActivity reads on the next launch, and
            // its token key decides whether login is skipped.
            ToolSp.put(this, CommonConstan.USER_INFO, "token", accountBean.getUtoken());
            ToolSp.put(this, CommonConstan.USER_INFO, "userId", accountBean.getMemberInfo().getId() + "");
            ToolSp.put(this, CommonConstan.USER_INFO, "userName", accountBean.getMemberInfo().getName());
            ToolSp.put(this, CommonConstan.USER_INFO, "userHeadImage", accountBean.getMemberInfo().getHeadimgurl());
            ToolSp.put(this, CommonConstan.USER_INFO, "rongyunToken", accountBean.getRong_token());
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void getAccountInfoFail(String message) {
        // A failed account fetch still goes on to MainActivity, without saving any profile data.
        MainActivity.start(this);
        finish();
    }

}
