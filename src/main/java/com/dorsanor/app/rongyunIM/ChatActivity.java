/*
 * Opens a chat screen whose title and peer id arrive as query parameters on the launching intent's
 * data URI, then asks LoginPresenter for that peer's info. The presenter answers through the
 * RongyunChatterView callbacks, which record in MyApplication whether the peer is an expert.
 * MyConversationBehaviorListener reads that flag to choose which profile page a portrait tap
 * opens.
 */
package com.dorsanor.app.rongyunIM;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ChatterInfo;
import com.dorsanor.app.entity.client.GroupInfo;
import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.presenter.login.RongyunChatterView;
import com.dorsanor.app.view.BaseActivity;

import javax.inject.Inject;

public class ChatActivity extends BaseActivity implements RongyunChatterView{
    private String targetId;
    @Inject
    LoginPresenter loginPresenter;
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The intent must carry a data URI, and both values come from its query string, e.g.
        // ...?title=Shop&targetId=42 gives title "Shop" and targetId "42".
        String title = getIntent().getData().getQueryParameter("title");
        targetId = getIntent().getData().getQueryParameter("targetId");
        setTitleLayout(title);
        // The answer comes back through getChatterInfoSuc or getChatterInfoFail below.
        loginPresenter.getChatterInfo(targetId,this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_chat;
    }

    @Override
    public void getChatterInfoSuc(ChatterInfo chatterInfo) {
        // Only role 1 marks the peer as an expert. Any other role, e.g. 0 or 2, clears the flag,
        // so a value left by an earlier chat does not linger.
        if (chatterInfo.getRole() == 1 ){
            MyApplication.getInstance().setExpertStatue(true);
        }else {
            MyApplication.getInstance().setExpertStatue(false);
        }
    }

    @Override
    public void getChatterInfoFail(String msg) {
        // A failed lookup also clears the flag, so the app falls back to non-expert behavior.
        MyApplication.getInstance().setExpertStatue(false);
    }

    @Override
    public void getGroupInfoSuc(GroupInfo groupInfo) {

    }

    @Override
    public void getGroupInfoFail(String msg) {

    }
}
