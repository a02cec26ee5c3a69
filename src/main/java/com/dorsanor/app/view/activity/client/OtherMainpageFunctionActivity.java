/*
 * Offers two actions on another user, identified by the "otherUid" extra: adding them to the
 * blacklist through ClientPresenter, or opening ReportActivity for them. A successful blacklist
 * shows a confirmation toast and closes this screen; a failure goes to addBlacklistFail, which
 * leaves the screen as it is.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.presenter.client.AddblacklistView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class OtherMainpageFunctionActivity extends BaseActivity implements View.OnClickListener, AddblacklistView {
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, OtherMainpageFunctionActivity.class);
        // Stored under "otherUid", the key initView reads back; callers pass their user id into
        // that key.
        intent.putExtra("otherUid", userId);
        context.startActivity(intent);
    }

    @BindView(R.id.relativLayout_addBlacklist)
    RelativeLayout relativLayout_addBlacklist;
    @BindView(R.id.relativLayout_report)
    RelativeLayout relativLayout_report;

    @Inject
    ClientPresenter clientPresenter;

    String otherUid;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_other_mainpage_function;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("更多");
        otherUid = getIntent().getStringExtra("otherUid");
        relativLayout_addBlacklist.setOnClickListener(this);
        relativLayout_report.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativLayout_addBlacklist:
                // The request is answered asynchronously through addBlacklistSuc or
                // addBlacklistFail, and otherUid is sent unchecked even if the extra was missing.
                clientPresenter.addBlacklist(MyApplication.getInstance().getToken(), otherUid, this);
                break;
            case R.id.relativLayout_report:
                // The user id and the fixed argument "1" are forwarded to ReportActivity
                // unchanged.
                ReportActivity.start(OtherMainpageFunctionActivity.this, otherUid, "1");
                break;
        }
    }

    @Override
    public void addBlacklistSuc() {
        Toasty.success(OtherMainpageFunctionActivity.this, "拉黑成功").show();
        finish();
    }

    @Override
    public void addBlacklistFail(String msg) {

    }
}
