/*
 * Collects a card holder name, bank name and card number, checks that none is empty, and submits
 * them through the injected presenter. The presenter reports back through bindBankcardSuc or
 * bindBankcardFail, and the button stays disabled from submission until that answer arrives.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.presenter.client.BindBankcardView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 添加银行卡: the card holder's name, the bank and the card number. On success the screen closes,
 * and the card list reloads when it resumes.
 */
public class AddBankcardActivity extends BaseActivity implements View.OnClickListener, BindBankcardView {
    @Inject
    ClientPresenter clientPresenter;
    @BindView(R.id.editText_realname)
    EditText editText_realname;
    @BindView(R.id.editText_bankName)
    EditText editText_bankName;
    @BindView(R.id.editText_bankcardNo)
    EditText editText_bankcardNo;
    @BindView(R.id.button_bindBankcard)
    Button button_bindBankcard;

    /**
     * No extras are passed, so the form starts empty each time.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AddBankcardActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_bankcard;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("添加银行卡");
        button_bindBankcard.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_bindBankcard) {
            // Name and bank are trimmed at both ends, so input made only of spaces becomes an
            // empty string.
            String realname = editText_realname.getText().toString().trim();
            String bankName = editText_bankName.getText().toString().trim();
            // Spaces typed between digit groups are not part of the number.
            String bankNo = editText_bankcardNo.getText().toString().replace(" ", "");
            // Checks run in the order name, bank, number; the first empty one shows its message
            // and stops the submission, leaving the button enabled.
            if (TextUtil.isEmptyString(realname)) {
                Toasty.error(this, "请填写持卡人姓名").show();
                return;
            }
            if (TextUtil.isEmptyString(bankName)) {
                Toasty.error(this, "请填写开户银行").show();
                return;
            }
            if (TextUtil.isEmptyString(bankNo)) {
                Toasty.error(this, "请填写银行卡号").show();
                return;
            }
            // The button is disabled so a second tap cannot submit the same card twice; only
            // bindBankcardFail turns it back on, because success closes the screen.
            button_bindBankcard.setEnabled(false);
            // The presenter takes bank name, card number, then holder name, which is not the
            // form's order; e.g. a typed "1234 5678" arrives as "12345678".
            clientPresenter.bindBankcard(MyApplication.getInstance().getToken(), bankName, bankNo, realname, this);
        }
    }

    @Override
    public void bindBankcardSuc() {
        Toasty.success(this, "银行卡绑定成功").show();
        finish();
    }

    @Override
    public void bindBankcardFail(String message) {
        button_bindBankcard.setEnabled(true);
        Toasty.error(this, message).show();
    }
}
