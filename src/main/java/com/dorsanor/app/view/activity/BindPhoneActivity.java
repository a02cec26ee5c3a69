/*
 * Lets a user who already holds an app token attach a phone number to the account. initView loads
 * the account info to show the user name and save session values, then wires the get-code link and
 * the login button. getCode requests a verification code. bindPhone then sends the token, phone
 * and code to LoginPresenter, which answers through the AccountView and BindPhoneView callbacks.
 * On success it opens MainActivity and closes this screen. The View.OnClickListener given to
 * setTitleFunction also opens MainActivity and finishes, without binding.
 */
package com.dorsanor.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.login.AccountView;
import com.dorsanor.app.presenter.login.BindPhoneView;
import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 绑定手机界面
 */
public class BindPhoneActivity extends BaseActivity implements TitleRightClickListener,AccountView,BindPhoneView,View.OnClickListener {
    /**
     * Set through injectActivity by BindPhoneActivity_MembersInjector; every server call on this
     * screen goes through it.
     */
    @Inject
    LoginPresenter loginPresenter;
    /**
     * This field and the view fields below are assigned by BindPhoneActivity_ViewBinding from the
     * matching ids.
     */
    @BindView(R.id.editText_phone)
    EditText editText_phone;
    @BindView(R.id.editText_code)
    EditText editText_code;
    @BindView(R.id.textView_getCode)
    TextView textView_getCode;
    @BindView(R.id.textView_userName)
    TextView textView_userName;
    @BindView(R.id.button_login)
    Button button_login;
    public static void start(Context context) {
        context.startActivity(new Intent(context, BindPhoneActivity.class));
    }
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
    @Override
    protected void initView() {
        // The last argument is this activity as a TitleRightClickListener, whose rightTitleClick
        // runs the same checked bind as the login button.
        setTitleFunction(getResources().getString(R.string.bindphone), "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BindPhoneActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, BindPhoneActivity.this);
        // Loads the account right away, so the user name appears and the session values are saved
        // before any binding.
        getUserInfo();
        textView_getCode.setOnClickListener(this);
        button_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = editText_phone.getText().toString();
                String code = editText_code.getText().toString();
                // Both fields must pass TextUtil.isEmptyString and the phone must be exactly 11
                // characters. For example, a 10-digit entry shows completeInput and sends nothing.
                if (TextUtil.isEmptyString(phone) || TextUtil.isEmptyString(code) || phone.length()!=11) {
                    Toasty.error(BindPhoneActivity.this, getString(R.string.completeInput)).show();
                    return;
                }else{
                    bindPhone(phone,code);
                }
            }
        });
    }

    @Override
    public void rightTitleClick() {
        String phone = editText_phone.getText().toString();
        String code = editText_code.getText().toString();
        // Same checks as the login button, so both entry points send only an 11-character phone
        // together with a code.
        if (TextUtil.isEmptyString(phone) || TextUtil.isEmptyString(code) || phone.length()!=11) {
            Toasty.error(BindPhoneActivity.this, getString(R.string.completeInput)).show();
            return;
        }else{
            bindPhone(phone,code);
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_bind_phone;
    }
    /**
     * 描述：获取用户信息
     */
    private void getUserInfo() {
        loginPresenter.getAccountInfo(MyApplication.getInstance().getToken(),this);
    }
    /**
     * 描述：获取验证码
     *
     * @param phone : 手机号
     */
    private void getCode(String phone) {
        // Called only from onClick after the phone passes the 11-character check; the answer comes
        // back as getCodeSuc or onFail.
        loginPresenter.getCodeInPlatform(phone, "0",this);
    }
    /**
     * 描述：去绑定
     *
     */
    private void bindPhone(String phone,String code) {
        // Combines the stored app token with the entered phone and code; success arrives as
        // bindPhoneSuc.
        loginPresenter.bindWechatToPhone(MyApplication.getInstance().getToken(),phone,code,this);
    }
    @Override
    public void getAccountInfoSuc(AccountBean bean) {
        // With a null bean, nothing is shown or saved.
        if(null!=bean) {
            textView_userName.setText(bean.getMemberInfo().getName());
            MyApplication.getInstance().saveData(bean);
            // After saveData stores the bean in MyApplication, these calls persist the token, user
            // id, name, head image URL and rong token under CommonConstan.USER_INFO.
            ToolSp.put(this, CommonConstan.USER_INFO, "token", bean.getUtoken());
            ToolSp.put(this, CommonConstan.USER_INFO, "userId", bean.getMemberInfo().getId() + "");
            ToolSp.put(this, CommonConstan.USER_INFO, "userName", bean.getMemberInfo().getName());
            ToolSp.put(this, CommonConstan.USER_INFO, "userHeadImage", bean.getMemberInfo().getHeadimgurl());
            ToolSp.put(this, CommonConstan.USER_INFO, "rongyunToken", bean.getRong_token());
        }
    }

    @Override
    public void getAccountInfoFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void getCodeSuc() {
        Toasty.success(this, getString(R.string.getCodeSuc)).show();
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this, msg).show();
    }
    /**
     * 描述：绑定手机成功
     */
    @Override
    public void bindPhoneSuc() {
        // Same destination as the title click, but reached only after the server confirms the
        // binding.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
    @Override
    public void onClick(View v) {
        // Only textView_getCode is registered with this listener; any other id falls through
        // without action.
        switch (v.getId()){
            case R.id.textView_getCode:
                String phone = editText_phone.getText().toString();
                // Only the phone is checked here, since no code exists yet. Anything other than 11
                // characters shows inputPhone.
                if (TextUtil.isEmptyString(phone) || phone.length()!=11) {
                    Toasty.error(BindPhoneActivity.this, getString(R.string.inputPhone)).show();
                    return;
                }else{
                    getCode(phone);
                }
                break;
        }
    }
}
