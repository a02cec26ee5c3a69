/*
 * Shows a feedback form whose submission goes to one of two presenters, depending on the role
 * string passed to start. start stores that role under the "userType" extra, and initView reads it
 * back and wires the submit button and the category radio group. onCheckedChanged keeps the chosen
 * category code in type. onClick checks that the feedback text is not empty and calls
 * submitFeedback, which attaches the application token. The presenter then calls one of this
 * activity's success callbacks, which shows a toast and closes the screen.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.MerchantSubmitFeedbackView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.presenter.server.SubmitFeedbackView;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * Implements both feedback view interfaces so that this same activity can be passed as the
 * callback to either presenter.
 */
public class SuggestionActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, SubmitFeedbackView, MerchantSubmitFeedbackView {

    @BindView(R.id.editText_suggestion)
    EditText editText_suggestion;
    @BindView(R.id.editText_contactWay)
    EditText editText_contactWay;
    @BindView(R.id.button_submitSuggestion)
    Button button_submitSuggestion;

    /**
     * These two values are compared against userType in submitFeedback to pick the presenter;
     * callers pass one of them to start.
     */
    public static final String MERCHANT = "merchant";
    public static final String CHANNEL = "channel";

    @Inject
    ServerPresenter serverPresenter;
    @Inject
    MerchantPresenter merchantPresenter;

    private RadioGroup radioGroup_suggestion;
    /**
     * Starts as "3", the same code the other-problem button sets, so a submission made without
     * touching the radio group is sent with category 3.
     */
    private String type = "3";
    /**
     * Read from the intent in initView; submitFeedback sends only when it equals MERCHANT or
     * CHANNEL.
     */
    private String userType;

    /**
     * The "userType" key written here must match the key initView reads.
     */
    public static void start(Context context, String userType) {
        Intent intent = new Intent(context, SuggestionActivity.class);
        intent.putExtra("userType", userType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.suggestion));
        // Read before any click can happen, because submitFeedback needs it to choose a presenter.
        userType = getIntent().getStringExtra("userType");
        initViews();
    }

    private void initViews() {
        radioGroup_suggestion = findViewById(R.id.radioGroup_suggestion);
        button_submitSuggestion.setOnClickListener(this);
        radioGroup_suggestion.setOnCheckedChangeListener(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is handled; clicks from any other view are ignored.
        if (v.getId() == R.id.button_submitSuggestion) {
            String suggestion = editText_suggestion.getText().toString();
            String contactWay = editText_contactWay.getText().toString();
            // When TextUtil.isEmptyString reports the suggestion as empty, an error toast is shown
            // and nothing is sent; the contact text is passed on as it is, even when empty.
            if (TextUtil.isEmptyString(suggestion)) {
                Toasty.error(this, this.getString(R.string.completeFeedback)).show();
                return;
            }
            submitFeedback(type, suggestion, contactWay);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio button to a category code: app problem 1, withdraw problem 2, other 3;
        // any other id leaves type unchanged.
        switch (checkedId) {
            case R.id.radioButton_appProblem:
                type = "1";
                break;
            case R.id.radioButton_otherProblem:
                type = "3";
                break;
            case R.id.radioButton_withdrawProblem:
                type = "2";
                break;
        }
    }

    /**
     * With a userType matching neither constant, neither presenter is called and no toast is
     * shown.
     */
    private void submitFeedback(String type, String content, String feedContact) {
        String token = MyApplication.getInstance().getToken();
        if (userType.equals(MERCHANT)) {
            merchantPresenter.merchantSubmitFeedback(token, type, content, feedContact, this);
        } else if (userType.equals(CHANNEL)) {
            serverPresenter.submitFeedback(token, type, content, feedContact, this);
        }
    }

    /**
     * Success for the channel path; the merchant path below does the same, so both roles end in
     * the same toast and close.
     */
    @Override
    public void submitFeedbackSuc() {
        Toasty.success(this, this.getString(R.string.submitFeedbackSuc)).show();
        finish();
    }

    @Override
    public void submitFeedbackFail(String errorMessage) {

    }

    @Override
    public void merchantSubmitFeedbackSuc() {
        Toasty.success(this, this.getString(R.string.submitFeedbackSuc)).show();
        finish();
    }

    @Override
    public void merchantSubmitFeedbackFail(String errorMessage) {
    }
}
