/*
 * Client settings screen. Its rows open the about, blacklist, notification and feedback screens,
 * clear a cache while a spinner turns, switch location visibility and confirm logout. Location
 * visibility is a boolean stored under "locationFunction" in the APP_INFO preferences, with true
 * as the default. The label shows this flag on start, and a tap calls clearLocation or
 * uploadLocation on ClientPresenter depending on it. Only the success callbacks change the stored
 * flag and the label. Logout goes through a reused ConfirmDialog, whose confirm posts a LoginEvent
 * on EventBus and closes the screen.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.event.LoginEvent;
import com.dorsanor.app.listener.ConfirmListener;
import com.dorsanor.app.presenter.client.ClearLocationView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.UploadLocationView;
import com.dorsanor.app.presenter.common.CommonPresenter;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.ConfirmDialog;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ClientSettingActivity extends BaseActivity implements View.OnClickListener, ClearLocationView, UploadLocationView, ConfirmListener {
    /**
     * Both presenters are assigned from providers by ClientSettingActivity_MembersInjector.
     */
    @Inject
    ClientPresenter clientPresenter;
    @Inject
    CommonPresenter commonPresenter;

    RelativeLayout relativLayout_disappear;      // 隐身设置
    RelativeLayout relativLayout_messageSetting;    //消息设置
    RelativeLayout relativLayout_aboutDajian;      //关于
    RelativeLayout relativLayout_blacklist;      //黑名单
    RelativeLayout relativLayout_suggestion;      //意见反馈
    RelativeLayout relativLayout_logout;         // 退出登录
    TextView textView_cacheSize;    // 缓存大小
    TextView textView_locationSetting;  // 定位状态
    ImageView imageView_circle;
    RelativeLayout relativLayout_clearCache;

    /**
     * Built on the first logout tap and then reused.
     */
    private ConfirmDialog confirmDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, ClientSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_setting;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {

        setTitleLayout(getString(R.string.setting));
        relativLayout_disappear.setOnClickListener(this);
        relativLayout_messageSetting.setOnClickListener(this);
        relativLayout_suggestion.setOnClickListener(this);
        relativLayout_aboutDajian.setOnClickListener(this);
        relativLayout_clearCache.setOnClickListener(this);
        relativLayout_logout.setOnClickListener(this);
        relativLayout_blacklist.setOnClickListener(this);
        // ToolSp.get returns an Object, which is cast to boolean. A key that was never written
        // reads as true, so a first start shows the visible-to-everyone label.
        boolean funcion = (boolean) ToolSp.get(this, CommonConstan.APP_INFO, "locationFunction", true);
        if (funcion) {
            textView_locationSetting.setText("所有人可见");
        } else {
            textView_locationSetting.setText("隐身");
        }

    }

    @Override
    public void clearLocationFail(String msg) {

    }

    private void clearLocation() {
        // The outcome arrives in clearLocationSuc or clearLocationFail.
        clientPresenter.clearLocation(MyApplication.getInstance().getToken(), this);
    }

    private void uploadLocation() {
        // The static coordinates are sent as text built with "" +; the outcome arrives in
        // uploadLocationSuc or uploadLocationFail.
        clientPresenter.uploadLocation(MyApplication.getInstance().getToken(), "" + MyApplication.latitude, "" + MyApplication.longitude, this);
    }

    @Override
    public void uploadLocationFail(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativLayout_aboutDajian:  // 关于
                AboutDajianActivity.start(this);
                break;
            case R.id.relativLayout_blacklist:  // 黑名单
                BlacklistActivity.start(this);
                break;
            case R.id.relativLayout_clearCache:  //清除缓存
                // The spinner turns with a linear interpolator over 500 ms and is stopped only in
                // the clearCache callback.
                final Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
                LinearInterpolator lin = new LinearInterpolator();
                animation.setInterpolator(lin);
                animation.setDuration(500);
                imageView_circle.startAnimation(animation);

                // The callback ignores its Boolean argument, so it stops the spinner and shows
                // "0kb" whatever value it is given.
                commonPresenter.clearCache(this, CommonConstan.JSON_SP, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        imageView_circle.clearAnimation();
                        textView_cacheSize.setText("0kb");
                    }
                });
                break;
            case R.id.relativLayout_disappear:  //隐身设置
                // The flag is read fresh on each tap. Because the fail callbacks do nothing, a
                // failed request leaves the flag and the label as they were.
                boolean funcion = (boolean) ToolSp.get(this, CommonConstan.APP_INFO, "locationFunction", true);
                if (funcion) {
                    clearLocation();
                } else {
                    uploadLocation();
                }

                break;
            case R.id.relativLayout_logout:  //退出登录
                showConfimrDialog("确认要退出登录吗？");
                break;
            case R.id.relativLayout_messageSetting:  //消息通知
                ClientNotificationSettingActivity.start(this);
                break;
            case R.id.relativLayout_suggestion:   // 意见反馈
                ClientSubmitSuggestionActivity.start(this);
                break;
        }
    }

    @Override
    public void clearLocationSuc() {
        // Runs only after the server clear succeeds; it stores false and shows the hidden label,
        // so the next tap uploads the location.
        ToolSp.put(this, CommonConstan.APP_INFO, "locationFunction", false);
        textView_locationSetting.setText("隐身");
    }

    @Override
    public void uploadLocationSuc() {
        // Stores true and shows the visible label, so the next tap clears the location again.
        ToolSp.put(this, CommonConstan.APP_INFO, "locationFunction", true);
        textView_locationSetting.setText("所有人可见");
    }

    private void showConfimrDialog(String msg) {
        // The listener is registered once, when the dialog is created. Window layout and
        // background are applied after the first show, and later calls only show the same dialog.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();
            Window dialogWindow = confirmDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmDialog.show();
        }
        // Title and message are set on every call, after show.
        confirmDialog.setText("退出登录", msg);
    }

    @Override
    public void confirm() {
        // Posts a LoginEvent with code 2 on the default EventBus for subscribers outside this
        // screen, then finishes this activity.
        EventBus.getDefault().post(new LoginEvent(2));
        finish();
    }

    @Override
    public void canlce() {

    }

}
