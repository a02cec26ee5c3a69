/*
 * Signs a user in with an 11-character phone number and a verification code through the injected
 * LoginPresenter, which reports back through the LoginView and AccountView methods here. Each
 * request shows a loading dialog, and every callback dismisses it. A successful code request
 * starts a 60-second countdown on the get-code view. A successful login stores the token and then
 * chains a second request for account details, and either outcome of that request opens
 * MainActivity and finishes this screen.
 */
package com.dorsanor.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.entity.LoginBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.login.AccountView;
import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.presenter.login.LoginView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class PhoneLoginActivity extends BaseActivity implements View.OnClickListener,
        LoginView, AccountView {
    @BindView(R.id.button_phoneLogin)
    Button button_phoneLogin;
    @BindView(R.id.editText_phone)
    EditText editText_phone;
    @BindView(R.id.editText_code)
    EditText editText_code;
    @BindView(R.id.textView_getCode)
    TextView textView_getCode;
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    ClientPresenter clientPresenter;

    /**
     * Launches the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PhoneLoginActivity.class));
    }

    /**
     * Both values are milliseconds, 60 000 in total and 1 000 per tick, so the label steps down
     * roughly once a second.
     */
    private final long TIME = 60 * 1000;//倒计时60s
    private final long INTERVAL = 1 * 1000;//倒计时间隔1s
    /**
     * Null whenever no countdown is running. startTimer creates it lazily and cancelTimer sets it
     * back to null.
     */
    private MyCountDownTimer timer;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.phoneLogin));
        button_phoneLogin.setOnClickListener(this);
        textView_getCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_phoneLogin:
                String phone = editText_phone.getText().toString();
                String code = editText_code.getText().toString();
                // The phone must be exactly 11 characters long and the code must be non-empty.
                // Anything else shows an error toast and sends no request.
                if (TextUtil.isEmptyString(phone) || TextUtil.isEmptyString(code)
                        || phone.length() != 11 || TextUtil.isEmptyString(code)) {
                    Toasty.error(this, getString(R.string.completeInput)).show();
                    return;
                }
                loginByPhone(phone, code);
                break;
            case R.id.textView_getCode:
                String phoneNum = editText_phone.getText().toString();
                // Requesting a code applies the same 11-character rule but needs no code.
                if (TextUtil.isEmptyString(phoneNum) || phoneNum.length() != 11) {
                    Toasty.error(this, getString(R.string.inputPhoneCorect)).show();
                    return;
                }
                getCode(phoneNum);
                break;
            default:
                break;
        }
    }

    private void getCode(String phone) {
        DialogUtil.showLoadingDialog(this);
        loginPresenter.getCode(phone, this);
    }

    private void loginByPhone(String phone, String code) {
        DialogUtil.showLoadingDialog(this);
        loginPresenter.login(phone, code, this);
    }

    @Override
    public void getCodeSuccess() {
        DialogUtil.dismissDialog();
        Toasty.success(this, getResources().getString(R.string.getCodeSuc)).show();
        // The countdown starts only after the presenter reports success. getCodeFali dismisses the
        // dialog and starts nothing.
        startTimer();
    }

    /**
     * Non-static inner class, so its callbacks can write textView_getCode and call the enclosing
     * activity's cancelTimer.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 45 500 ms remaining shows as 45.
            long sec = millisUntilFinished / 1000;
            if (sec <= 60)
                textView_getCode.setText(sec + "秒");
        }

        @Override
        public void onFinish() {
            textView_getCode.setText(getString(R.string.getCode));
            // Restores the yellow color and drops the reference, so the next startTimer builds a
            // fresh timer.
            cancelTimer();
        }
    }

    @Override
    public void getCodeFali(String message) {
        DialogUtil.dismissDialog();
    }

    @Override
    public void loginSuc(LoginBean loginBean) {
        DialogUtil.dismissDialog();
        // The token is kept both in MyApplication and in the USER_INFO preferences under "token".
        // The account request below reads it back from MyApplication.
        MyApplication.getInstance().saveToken(loginBean.getUtoken());
        CommonConstan.IS_LOGIN = true;
        LogUtil.LogDebug("ACCESS_TOKEN received");
        ToolSp.put(PhoneLoginActivity.this, CommonConstan.USER_INFO, "token", loginBean.getUtoken());
        // Shown again because it was dismissed above, so it now covers the second request.
        DialogUtil.showLoadingDialog(this);
        loginPresenter.getAccountInfo(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void loginFail(String message) {
        DialogUtil.dismissDialog();
    }

    @Override
    public void getAccountInfoSuc(AccountBean accountBean) {
        DialogUtil.dismissDialog();
        // A null AccountBean skips all storage but still navigates to MainActivity below.
        if (accountBean != null) {
            MyApplication.getInstance().saveData(accountBean);
            // Replaces the token stored at login with the one returned in the account data.
            MyApplication.getInstance().saveToken(accountBean.getUtoken());
            ToolSp.put(this, CommonConstan.USER_INFO, "token",
                    accountBean.getUtoken());
            ToolSp.put(this, CommonConstan.USER_INFO, "userId",
                    accountBean.getMemberInfo().getId() + "");
            ToolSp.put(this, CommonConstan.USER_INFO, "userName",
                    accountBean.getMemberInfo().getName());
            ToolSp.put(this, CommonConstan.USER_INFO, "userHeadImage",
                    accountBean.getMemberInfo().getHeadimgurl());
            ToolSp.put(this, CommonConstan.USER_INFO, "rongyunToken",
                    accountBean.getRong_token());
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void getAccountInfoFail(String message) {
        DialogUtil.dismissDialog();
        // Failure also enters the main screen, and the token saved in loginSuc is kept.
        MainActivity.start(this);
        finish();

    }

    private void startTimer() {
        // Grey text marks a running countdown, and cancelTimer switches it back to yellow.
        textView_getCode.setTextColor(getResources().getColor(R.color.lightgray));
        if (timer == null) {
            timer = new MyCountDownTimer(TIME, INTERVAL);
        }
        timer.start();
    }


    private void cancelTimer() {
        textView_getCode.setTextColor(getResources().getColor(R.color.yellow));
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further onTick and onFinish calls once the activity is destroyed.
        cancelTimer();
    }
}
