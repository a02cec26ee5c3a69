/*
 * Lets the user switch message and push notifications on and off, saving each choice to the
 * APP_INFO preferences and applying it at once. initView registers the listeners before restoring
 * the saved states. setChecked fires onCheckedChanged when it changes a box's state, so restoring
 * a state that differs from the layout default applies that setting again. The message box
 * connects to or logs out of RongIM, the push box resumes or stops JPush, and the third box is
 * listened to but changes nothing.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class ClientNotificationSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
	@BindView(R.id.checkbox_messageSetting)
	CheckBox checkbox_messageSetting;
	@BindView(R.id.checkbox_pushSetting)
	CheckBox checkbox_pushSetting;
	@BindView(R.id.checkbox_notificationSetting)
	CheckBox checkbox_notificationSetting;

	public static void start(Context context) {
		Intent starter = new Intent(context, ClientNotificationSettingActivity.class);
		context.startActivity(starter);
	}

	@Override
	protected int setMainLayout() {
		return R.layout.acrtivity_notification_setting;
	}

	@Override
	protected void injectActivity(ActivityComponent activityComponent) {
		activityComponent.inject(this);
	}

	@Override
	protected void initView() {
		setTitleLayout(getString(R.string.messageSetting));
		checkbox_messageSetting.setOnCheckedChangeListener(this);
		checkbox_pushSetting.setOnCheckedChangeListener(this);
		checkbox_notificationSetting.setOnCheckedChangeListener(this);
		// Both flags default to true when nothing has been saved, so a fresh install starts with
		// messages and push on.
		boolean messagePush = (Boolean) ToolSp.get(this, CommonConstan.APP_INFO, "messagePush", true);
		boolean notificationPush = (Boolean) ToolSp.get(this, CommonConstan.APP_INFO, "notificationPush", true);
		// Listeners are already attached, so a change made here runs onCheckedChanged, which
		// writes the same value back and may reconnect RongIM or resume or stop push.
		if (messagePush){
			checkbox_messageSetting.setChecked(true);
		}else {
			checkbox_messageSetting.setChecked(false);
		}
		if (notificationPush){
			checkbox_pushSetting.setChecked(true);
		}else {
			checkbox_pushSetting.setChecked(false);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		// One handler serves all three boxes, told apart by view id; b is the new checked state.
		int id = compoundButton.getId();
		switch (id) {
			case R.id.checkbox_messageSetting:
				if (b) {
					// The preference is saved as on even when no token is stored, so the box stays
					// checked and only the login prompt is shown.
					ToolSp.put(this, CommonConstan.APP_INFO, "messagePush", true);
					String rongyunToken = (String) ToolSp.get(this, CommonConstan.USER_INFO, "rongyunToken", "");
					// A missing rongyunToken key reads as the empty default and takes the prompt
					// branch.
					if (!TextUtil.isEmptyString(rongyunToken)) {
						connect(rongyunToken);
					} else {
						Toasty.error(this, "请先登录").show();
					}
				} else {
					// The off state is saved before logout, so it persists regardless of what
					// logout does.
					ToolSp.put(this, CommonConstan.APP_INFO, "messagePush", false);
					RongIM.getInstance().logout();
				}
				break;
			case R.id.checkbox_pushSetting:
				if (b) {
					ToolSp.put(this, CommonConstan.APP_INFO, "notificationPush", true);
					JPushInterface.resumePush(this);
				} else {
					ToolSp.put(this, CommonConstan.APP_INFO, "notificationPush", false);
					JPushInterface.stopPush(this);
				}
				break;
			// Checking or unchecking this box saves nothing and changes no service.
			case R.id.checkbox_notificationSetting:
				break;
		}

	}

	/**
	 * 建立与融云服务器的连接
	 *
	 * @param token
	 */
	private void connect(String token) {
		// Only the process whose name equals the package name connects; in any other process of
		// the app the call does nothing.
		if (getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(this))) {
			RongIM.connect(token, new RongIMClient.ConnectCallback() {
				@Override
				public void onTokenIncorrect() {
					LogUtil.LogDebug("connect  onTokenIncorrect");
				}
				@Override
				public void onSuccess(String userid) {
					LogUtil.LogDebug("connect  onSuccess");
					//传入当前用户信息
					if (MyApplication.getInstance().getData()!=null){
						AccountBean.MemberInfoBean memberInfo = MyApplication.getInstance().getData().getMemberInfo();
						// The member id is turned into a string, so 42 becomes "42"; the name and
						// avatar URL come from the same stored account.
						UserInfo userInfo = new UserInfo(memberInfo.getId() + "", memberInfo.getName(), Uri.parse(memberInfo.getHeadimgurl()));
						RongIM.getInstance().setCurrentUserInfo(userInfo);
						RongIM.getInstance().setMessageAttachedUserInfo(true);
					}
				}
				@Override
				public void onError(RongIMClient.ErrorCode errorCode) {
					LogUtil.LogDebug("connect  onError=" + errorCode);
				}
			});
		}
	}
}
