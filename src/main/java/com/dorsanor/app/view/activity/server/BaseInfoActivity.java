/*
 * Loads the signed-in channel's base information into editable fields and saves edits back through
 * the presenter. initView sets a title bar whose right button is "save", then getBaseInfo requests
 * data with the app token. The presenter calls getChannelBaseInfoSuc, which stores the entity in
 * channelBaseInfo and fills the fields. When save is tapped, rightTitleClick compares the field
 * text with that stored entity and sends a modify request only if something differs.
 * modifyChannelBaseInfoSuc shows a toast and closes the screen.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.ChannelBaseInfo;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.server.ChannleBaseInfoView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.CleanableEditText;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class BaseInfoActivity extends BaseActivity implements TitleRightClickListener, ChannleBaseInfoView {

    @BindView(R.id.textView_serverId)
    TextView textView_serverId;
    @BindView(R.id.cleanEditText_serverName)
    CleanableEditText cleanEditText_serverName;
    @BindView(R.id.cleanEditText_telephone)
    CleanableEditText cleanEditText_telephone;
    @BindView(R.id.cleanEditText_email)
    CleanableEditText cleanEditText_email;
    @BindView(R.id.cleanEditText_mobilePhone)
    CleanableEditText cleanEditText_mobilePhone;
    @BindView(R.id.cleanEditText_deliveryAddress)
    CleanableEditText cleanEditText_deliveryAddress;

    /**
     * Baseline for change detection. It stays null until a load succeeds with non-null channel
     * info, and while it is null needModify makes save a no-op.
     */
    ChannelBaseInfo channelBaseInfo;

    /**
     * Assigned by BaseInfoActivity_MembersInjector when injectActivity runs, so it is ready before
     * initView uses it.
     */
    @Inject
    ServerPresenter serverPresenter;

    /**
     * Opens this screen from any Context with no extras, because all data comes from the
     * presenter.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BaseInfoActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_base_info;
    }

    @Override
    protected void injectActivity(ActivityComponent build) {
        build.inject(this);
    }

    @Override
    protected void initView() {
        // Passing this registers rightTitleClick for the save button. getBaseInfo runs here
        // because its callback writes into the bound views, which must already exist.
        setTitleLayout(getResources().getString(R.string.baseinfo), getResources().getString(R.string.save), this);
        getBaseInfo();
    }

    @Override
    public void rightTitleClick() {
        String serverName = cleanEditText_serverName.getText().toString();
        String mobilePhone = cleanEditText_mobilePhone.getText().toString();
        String email = cleanEditText_email.getText().toString();
        String deliveryAddress = cleanEditText_deliveryAddress.getText().toString();

        // Skips the network call when the edited values match what was loaded.
        if (needModify(serverName, mobilePhone, email, deliveryAddress)) {
            modifyChannelBaseinfo(serverName, mobilePhone, email, deliveryAddress);
        }
    }

    private boolean needModify(String serverName, String mobilePhone, String email, String deliveryAddress) {
        boolean isNeed = false;
        // Save before the data has loaded is ignored rather than sending empty fields.
        if (channelBaseInfo == null) return false;

        // The comparison is exact string equality. For example, if the name was loaded as "A" and
        // is still "A" but the email text was edited, the third check is true and a modify is
        // sent. Adding only a trailing space also counts as a change.
        if (!channelBaseInfo.getChannelInfo().getChannelName().equals(serverName)
                || !channelBaseInfo.getChannelInfo().getTel().equals(mobilePhone)
                || !channelBaseInfo.getChannelInfo().getEmail().equals(email)
                || !channelBaseInfo.getChannelInfo().getAddress().equals(deliveryAddress)) {
            isNeed = true;
        }

        return isNeed;
    }

    private void getBaseInfo() {
        String token = MyApplication.getInstance().getToken();
        // With no token no request is made, so the fields stay empty and save stays disabled
        // through needModify.
        if (token != null) {
            serverPresenter.getChannelBaseInfo(token, this);
        }
    }

    private void modifyChannelBaseinfo(String serverName, String mobilePhone, String email, String deliveryAddress) {
        String token = MyApplication.getInstance().getToken();
        if (token != null) {
            // Passing this as the view lets the presenter answer through modifyChannelBaseInfoSuc
            // or onFail.
            serverPresenter.modifyChannelBaseInfo(token, serverName, mobilePhone, email, deliveryAddress, this);
        }
    }

    @Override
    public void getChannelBaseInfoSuc(ChannelBaseInfo channelBaseInfo) {
        // A response without channel info is ignored, so an earlier baseline and the field
        // contents are kept.
        if (channelBaseInfo != null && channelBaseInfo.getChannelInfo() != null) {
            this.channelBaseInfo = channelBaseInfo;
            setData(channelBaseInfo);
        }
    }

    @Override
    public void modifyChannelBaseInfoSuc() {
        Toasty.success(this, "修改服务商信息成功").show();
        // Closes the screen only after the server accepted the change.
        finish();
    }

    @Override
    public void onFail(String msg) {

    }

    private void setData(ChannelBaseInfo channelBaseInfo) {
        textView_serverId.setText(channelBaseInfo.getChannelInfo().getChannelId());
        cleanEditText_serverName.setText(channelBaseInfo.getChannelInfo().getChannelName());
        cleanEditText_mobilePhone.setText(channelBaseInfo.getChannelInfo().getTel());
        cleanEditText_email.setText(channelBaseInfo.getChannelInfo().getEmail());
        cleanEditText_telephone.setText(channelBaseInfo.getChannelInfo().getTel());
        cleanEditText_deliveryAddress.setText(channelBaseInfo.getChannelInfo().getAddress());

        // Setting the selection to the text length puts each cursor at the end of the loaded
        // value.
        cleanEditText_serverName.setSelection(channelBaseInfo.getChannelInfo().getChannelName().length());
        cleanEditText_mobilePhone.setSelection(channelBaseInfo.getChannelInfo().getTel().length());
        cleanEditText_email.setSelection(channelBaseInfo.getChannelInfo().getEmail().length());
        cleanEditText_deliveryAddress.setSelection(channelBaseInfo.getChannelInfo().getAddress().length());
    }
}
