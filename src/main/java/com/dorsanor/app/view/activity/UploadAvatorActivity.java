/*
 * Ties three callbacks into one chain: the picker result in onActivityResult starts an upload,
 * uploadAvatorSuc then asks the login presenter for the account again, and getAccountInfoSuc
 * stores what comes back in MyApplication and preferences before broadcasting a refresh. The token
 * for both requests is read from MyApplication at call time, and the preview is set from the local
 * file before the upload has been answered.
 */
package com.dorsanor.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.event.RefreshUserinfoEvent;
import com.dorsanor.app.presenter.client.UserinfoView;
import com.dorsanor.app.presenter.login.AccountView;
import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 头像编辑: shows the current avatar; a picked and square-cropped picture is uploaded as the new
 * one, and the account data is then read again so the stored head image follows. Nothing in the
 * app opens it; only the Dagger component names it.
 */
public class UploadAvatorActivity extends BaseActivity implements View.OnClickListener, UserinfoView, AccountView {
    @Inject
    LoginPresenter loginPresenter;
    @BindView(R.id.imageView_avator)
    ImageView imageView_avator;
    @BindView(R.id.button_selectAvator)
    Button button_selectAvator;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_upload_avator;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("头像编辑");
        AccountBean accountBean = MyApplication.getInstance().getData();
        // With no cached account, the image view keeps whatever the layout gives it.
        if (accountBean != null) {
            GlideUtil.displayNetworkImage(this, accountBean.getMemberInfo().getHeadimgurl(), imageView_avator);
        }
        button_selectAvator.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_selectAvator) {
            PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Only items that were both cropped and compressed are used, since the compressed
                // file is what gets shown and uploaded; if several items qualify, each one is
                // uploaded in turn.
                if (media.isCut() && media.isCompressed()) {
                    String filePath = media.getCompressPath();
                    GlideUtil.displayLocalImage(this, filePath, imageView_avator);
                    // This activity is passed as the callback for the upload's outcome.
                    UploadUtil.modifyClientAvator(MyApplication.getInstance().getToken(), filePath, this);
                }
            }
        }
    }

    @Override
    public void uploadAvatorSuc() {
        Toasty.success(this, "上传头像成功").show();
        // Reading the account again brings the server's new head image URL into the cached data.
        loginPresenter.getAccountInfo(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void modifyUserinfoSuc() {

    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void getAccountInfoSuc(AccountBean accountBean) {
        // A null answer skips both stores, yet the refresh event below is still posted.
        if (accountBean != null) {
            MyApplication.getInstance().saveData(accountBean);
            // The URL is also kept under "userHeadImage" in the USER_INFO preferences, so it can
            // be read there without the account object.
            ToolSp.put(this, CommonConstan.USER_INFO, "userHeadImage", accountBean.getMemberInfo().getHeadimgurl());
        }
        EventBus.getDefault().post(new RefreshUserinfoEvent());
    }

    @Override
    public void getAccountInfoFail(String msg) {
        Toasty.error(this, msg).show();
    }
}
