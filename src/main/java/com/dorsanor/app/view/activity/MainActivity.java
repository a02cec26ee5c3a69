/*
 * Runs the app's four-tab main screen and, around it, the per-session services for a logged-in
 * user. initView builds the pager and tabs and checks for a newer app version. Only on the first
 * creation in the process does it also prompt for notification access and start periodic location
 * updates. Each onResume connects RongIM, queues the JPush alias through the handler and fetches a
 * new notice. Presenter answers come back through the view callbacks and open one of two dialogs.
 * The shared dialogType field tells confirm() what the update/notification dialog was opened for.
 * EventBus events trigger logout cleanup or text-to-speech.
 */
package com.dorsanor.app.view.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.SimpleFragmentPagerAdapter;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.entity.AppBean;
import com.dorsanor.app.entity.NewNoticeBean;
import com.dorsanor.app.entity.client.ChatterInfo;
import com.dorsanor.app.entity.client.GroupInfo;
import com.dorsanor.app.event.LoginEvent;
import com.dorsanor.app.event.TTSEvent;
import com.dorsanor.app.listener.ConfirmListener;
import com.dorsanor.app.presenter.common.AppView;
import com.dorsanor.app.presenter.common.CommonPresenter;
import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.presenter.login.RongyunChatterView;
import com.dorsanor.app.utils.CommonUtil;
import com.dorsanor.app.utils.DownloadApkUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.fragment.ClientMeFragment;
import com.dorsanor.app.view.fragment.HomepageFragment;
import com.dorsanor.app.view.fragment.MessageFragment;
import com.dorsanor.app.view.fragment.TraderCenterFragment;
import com.dorsanor.app.view.widget.NoScrollViewPager;
import com.dorsanor.app.view.widget.dialog.AppUpdateDialog;
import com.dorsanor.app.view.widget.dialog.NewNoticeDialog;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own location listener, chat-info view, app-info view and dialog confirm listener,
 * so the presenters, the location client and the dialog all report back to this instance.
 */
public class MainActivity extends BaseActivity implements BDLocationListener, RongyunChatterView, AppView, ConfirmListener {
    /**
     * Set through injectActivity; the RongIM info providers and the version and notice requests
     * call into these presenters.
     */
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    CommonPresenter commonPresenter;
    TabLayout tabLayout;
    NoScrollViewPager viewPager;
    private List<Fragment> fragmentList;
    /**
     * UPDATE_DIALOG and NOTIFICATION_DIALOG are the only values dialogType takes, because both
     * prompts reuse one AppUpdateDialog instance.
     */
    private final int UPDATE_DIALOG = 1;
    private final int NOTIFICATION_DIALOG = 2;
    private AppUpdateDialog appUpdateDialog;
    /**
     * Overwritten on every showConfimrDialog call, so the most recent prompt decides what
     * confirm() does.
     */
    private int dialogType;
    /**
     * Created only on the first init of the process, so later instances keep it null; onDestroy
     * checks for that before stopping it.
     */
    private LocationClient mLocationClient;
    private NewNoticeDialog noticeDialog;

    /**
     * Order must match the fragment order in initFragments, since tab i takes titles[i].
     */
    private String[] titles = {"首页", "商户中心", "消息", "我的"};
    /**
     * Conversation types whose unread counts feed unreadMessageListener.
     */
    Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.DISCUSSION,
            Conversation.ConversationType.GROUP, Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PUBLIC_SERVICE};

    /**
     * Static, so other classes can read it: true between onResume and onPause, and reset again in
     * onDestroy.
     */
    public static boolean isForeground = false;
    /**
     * Used only as Message.what for handler, so sharing the value 1 with UPDATE_DIALOG causes no
     * clash.
     */
    private final int MSG_SET_ALIAS = 1;
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // With CLEAR_TOP, an instance already in the task is brought forward and the activities
        // above it are closed, instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        // Each registration here is paired with an unregister in onDestroy; leaving one out would
        // keep this activity reachable after it is destroyed.
        EventBus.getDefault().register(this);
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unreadMessageListener, conversationTypes);

        viewPager = (NoScrollViewPager) findViewById(R.id.viewpager);
        viewPager.setNoScroll(true);
        fragmentList = new ArrayList<>();
        initFragments();


        // The static flag is cleared after the first run, so a re-created MainActivity skips the
        // notification prompt and the location setup.
        if (MyApplication.firstInit) {
            openNotification();
            mLocationClient = new LocationClient(this);
            getCurrentLatling(this);
            MyApplication.firstInit = false;
        }

        getLatestAppInfo();

    }

    private void getLatestAppInfo() {
        commonPresenter.getLatestAppInfo(this);
    }

    private void getNewNotice() {
        commonPresenter.getNewNotice(MyApplication.getInstance().getToken(), this);
    }

    /**
     * Repeats its work on every resume, not just once: RongIM connect, radar user reset, alias
     * setting and the notice request.
     */
    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
        if (MyApplication.getInstance().getData() != null && MyApplication.getInstance().getData().getRong_token() != null) {
            connect(MyApplication.getInstance().getData().getRong_token());
        }

        // When no userId is stored, the radar manager is left untouched.
        String userId = (String) ToolSp.get(this, CommonConstan.USER_INFO, "userId", "");
        if (!TextUtil.isEmptyString(userId)) {
            MyApplication.getInstance().getRadarManager().setUserID(userId);
            MyApplication.getInstance().getRadarManager().clearUserInfo();
        }

        if (MyApplication.getInstance().getData() != null) {
            // The alias is the member id with a prefix. Posting it through the handler lets the
            // retry in mAliasCallback reuse the same path.
            String jpushTag = "jpush" + MyApplication.getInstance().getData().getMemberInfo().getId();
            handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS, jpushTag));
        }

        // Because this runs on every resume, the notice dialog can come back on each resume for as
        // long as the server returns is_show == 1.
        getNewNotice();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isForeground = false;
        // Drops any pending alias retry. Nulling handler afterwards makes mAliasCallback's null
        // check skip retries whose result arrives after destroy.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        EventBus.getDefault().unregister(this);
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unreadMessageListener);
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stop();
        }
    }

    /**
     * Created during construction on the main thread, so messages are handled on the main looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
            }
        }
    };

    /**
     * Result 0 stores jpushAlias = true in APP_INFO. The branch logged as a timeout re-posts the
     * returned alias after 1000 * 60 = 60 000 ms. Every other code is only logged and never
     * retried.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set tags) {
            switch (code) {
                case 0:
                    LogUtil.LogDebug("Set tag and alias success");
                    ToolSp.put(MainActivity.this, CommonConstan.APP_INFO, "jpushAlias", true);
                    break;
                case 6002:
                    LogUtil.LogDebug("Failed to set alias and tags due to timeout. Try again after 60s.");
                    if (handler != null) {
                        handler.sendMessageDelayed(handler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    }
                    break;
                default:
                    LogUtil.LogError("Failed with errorCode = " + code);
            }
        }
    };

    private void connect(String token) {
        // Connects only when the current process name equals the package name, so any other
        // process of the app skips the RongIM connection.
        if (getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(this))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    LogUtil.LogDebug("connect  onTokenIncorrect");

                }

                @Override
                public void onSuccess(String s) {
                    LogUtil.LogDebug("connect  onSuccess");
                    // The info providers are registered only after a successful connect, and only
                    // while account data is still present.
                    if (MyApplication.getInstance().getData() != null) {
                        AccountBean.MemberInfoBean memberInfo = MyApplication.getInstance().getData().getMemberInfo();
                        getChaterId();
                        getGroupInfo();
                        // Member id is turned into a String, e.g. 42 becomes "42", because RongIM
                        // user ids are strings.
                        RongIM.getInstance().setCurrentUserInfo(new UserInfo("" + memberInfo.getId(), memberInfo.getName(), Uri.parse(memberInfo.getHeadimgurl())));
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

    private void getGroupInfo() {
        // getGroupInfo returns null straight away and asks the presenter to load the group. The
        // answer arrives in getGroupInfoSuc, which puts it into RongIM's cache with
        // refreshGroupInfoCache.
        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
            @Override
            public Group getGroupInfo(String groupId) {
                loginPresenter.getGroupInfo(groupId, MainActivity.this);
                return null;
            }
        }, true);
    }

    private void getChaterId() {
        // Same asynchronous pattern as getGroupInfo: return null now, and fill the cache later in
        // getChatterInfoSuc.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                LogUtil.LogDebug("getUserInfo userId=" + s);
                loginPresenter.getChatterInfo(s, MainActivity.this);
                return null;
            }
        }, true);
    }

    @Override
    public void getChatterInfoSuc(ChatterInfo info) {
        RongIM.getInstance().refreshUserInfoCache(new UserInfo("" + info.getUid(), info.getName(), Uri.parse(info.getHeadimgurl())));
    }

    @Override
    public void getGroupInfoSuc(GroupInfo info) {
        RongIM.getInstance().refreshGroupInfoCache(new Group(info.getGroupId(), info.getGroupName(), Uri.parse(info.getImgurl())));
    }

    private void initFragments() {
        // Guard so a repeated call cannot add a second set of fragments or adapters.
        if (fragmentList.size() > 0) {
            return;
        }

        fragmentList.add(HomepageFragment.newInstance());
        fragmentList.add(TraderCenterFragment.newInstance());
        fragmentList.add(MessageFragment.newInstance());
        fragmentList.add(ClientMeFragment.newInstance());

        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
        viewPager.setAdapter(adapter);
        // With four pages and a limit of 2, page 0 keeps pages 1 and 2 alive while page 3 may be
        // destroyed.
        viewPager.setOffscreenPageLimit(2);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.littleGray), ContextCompat.getColor(this, R.color.darkgrey));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
        // setupWithViewPager builds the tabs from the adapter, so getTabAt(0..3) must come after
        // it. Those tabs exist only because exactly four fragments were added.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setIcon(R.drawable.homepage).setText(titles[0]);
        tabLayout.getTabAt(1).setIcon(R.drawable.order_selector).setText(titles[1]);
        tabLayout.getTabAt(2).setIcon(R.drawable.message_selector).setText(titles[2]);
        tabLayout.getTabAt(3).setIcon(R.drawable.client_me).setText(titles[3]);
    }

    /**
     * Dismissing either prompt needs no follow-up, so this is left empty.
     */
    @Override
    public void canlce() {

    }

    private void showConfimrDialog(String content, int dialogType) {
        this.dialogType = dialogType;
        // The dialog is built and sized only once, and its window is sized after the first show().
        // Later calls just show it again.
        if (appUpdateDialog == null) {
            appUpdateDialog = new AppUpdateDialog(this);
            appUpdateDialog.setCanceledOnTouchOutside(false);
            appUpdateDialog.setCancelable(true);
            appUpdateDialog.addConfimrListener(this);
            appUpdateDialog.show();
            Window window = appUpdateDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            appUpdateDialog.show();
        }

        // The text is set after show() on every call, so the reused dialog always carries the
        // latest content.
        appUpdateDialog.setText("好麦通升级提醒", content);
    }

    /**
     * Set in getLatestAppInfoSuc before the update prompt opens, and read in confirm() when the
     * download starts.
     */
    String downloadUrl;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLogin(LoginEvent event) {
        // Wipes four preference groups and the in-memory account, then logs out of RongIM before
        // the login screen opens. This activity itself is not finished here.
        ToolSp.clear(this, CommonConstan.USER_INFO);
        ToolSp.clear(this, CommonConstan.APP_INFO);
        ToolSp.clear(this, CommonConstan.ARTICLE_INFO);
        ToolSp.clear(this, CommonConstan.GROUPBUY_INFO);
        MyApplication.getInstance().clearData();
        RongIM.getInstance().logout();
        startActivity(new Intent(this, StartLoginActivity.class)
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tts(TTSEvent event) {
        LogUtil.LogDebug("ttsEvent=" + event.getContent());
        // Defaults to true, so speech plays unless the merchant setting has turned it off.
        boolean tts = (boolean) ToolSp.get(this, CommonConstan.MERCHANT_SETTING, "tts", true);
        if (!tts) {
            return;
        }
        // A new synthesizer is created for each event.
        SpeechSynthesizer mTts = SpeechSynthesizer.createSynthesizer(this, null);
        LogUtil.LogDebug("createSynthesizer");
        // 设置参数
        mTts.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");
        mTts.setParameter(SpeechConstant.SPEED, "50");//设置语速50
        mTts.setParameter(SpeechConstant.VOLUME, "80");//设置音量80，范围0~100
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD); //设置云端
        // 开始合成
        int code = mTts.startSpeaking(event.getContent(), new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
                LogUtil.LogDebug("语音合成onSpeakBegin");
            }

            @Override
            public void onSpeakPaused() {
                LogUtil.LogDebug("语音合成onSpeakPaused");
            }

            @Override
            public void onSpeakResumed() {
                LogUtil.LogDebug("语音合成onSpeakResumed");
            }

            @Override
            public void onBufferProgress(int i, int i1, int i2, String s) {

            }

            @Override
            public void onSpeakProgress(int i, int i1, int i2) {

            }

            @Override
            public void onCompleted(SpeechError speechError) {
                // speechError is null when synthesis finished without error
                LogUtil.LogDebug("语音合成完成，错误码: " + (speechError == null ? 0 : speechError.getErrorCode()));
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        });
        // A return code of 0 means startSpeaking accepted the text. 21001 gets its own log
        // message, and any other code is logged as a number.
        if (0 != code) {
            if (code == 21001) {
                LogUtil.LogDebug("语音组件未安装");
            } else {
                LogUtil.LogDebug("语音合成失败,错误码: " + code);
            }
        } else {
            LogUtil.LogDebug("语音合成成功");
        }
    }

    /**
     * Requires mLocationClient to be non-null, which holds only on the path through initView's
     * first-init block. The scan span of 300 000 ms means a new fix about every 5 minutes until
     * onDestroy stops the client.
     */
    public void getCurrentLatling(BDLocationListener listener) {
        LogUtil.LogDebug("getCurrentLatling");
        mLocationClient.registerLocationListener(listener);
        LocationClientOption option = new LocationClientOption();

        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；

        option.setScanSpan(300000);
        //可选，设置发起定位请求的间隔，int类型，单位ms

        option.setOpenGps(true);
        //可选，设置是否使用gps

        option.setLocationNotify(false);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果

        option.setIgnoreKillProcess(false);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        bdLocation.getPoiList();
        MyApplication.latitude = bdLocation.getLatitude();
        MyApplication.longitude = bdLocation.getLongitude();
        MyApplication.city = bdLocation.getCity();
        ToolSp.put(this, CommonConstan.USER_INFO, "lat", "" + bdLocation.getLatitude());
        ToolSp.put(this, CommonConstan.USER_INFO, "lng", "" + bdLocation.getLongitude());
        ToolSp.put(this, CommonConstan.USER_INFO, "city", bdLocation.getCity());
        bdLocation.getRadius();

        bdLocation.getCoorType();

        bdLocation.getLocType();

        LogUtil.LogDebug("MyApplication onReceiveLocation  latitude=" + MyApplication.latitude + ",longitude=" + MyApplication.longitude + ",area=" + bdLocation.getDistrict());
    }

    /**
     * The unread count is received but not used.
     */
    private IUnReadMessageObserver unreadMessageListener = new IUnReadMessageObserver() {
        @Override
        public void onCountChanged(int i) {

        }
    };

    public void openNotification() {
        // Prompts only when notifications are turned off. The prompt's confirm opens the app's
        // system settings page.
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isOpened) {
            //消息通知未开启，去开启消息通知
            showConfimrDialog("我们需要您打开通知权限，以便我们能够实时向您推送我们的动态。", NOTIFICATION_DIALOG);
        }
    }

    @Override
    public void getLatestAppInfoSuc(AppBean info) {
        if (info != null) {
            // The server version must be an integer string; parseInt throws on anything else.
            // Example: local code 12 and server "13" opens the update prompt, while "12" or lower
            // shows nothing.
            int latestVersionCode = Integer.parseInt(info.getVersion());
            int currentCode = CommonUtil.getLocalVersion(MainActivity.this);
            if (currentCode < latestVersionCode) {
                downloadUrl = info.getApp_download();
                showConfimrDialog("好麦通更新啦，请下载最新版本APP体验全新的功能。", UPDATE_DIALOG);
            }
        }
    }

    @Override
    public void getNewNoticeSuc(NewNoticeBean info) {
        // Reads info without a null check, unlike getLatestAppInfoSuc. The dialog opens only when
        // is_show is exactly 1.
        if (info.getIs_show() == 1) {
            showNewNoticeDialog(info);
        }
    }

    private void showNewNoticeDialog(NewNoticeBean info) {
        // Created once and reused. The href is set before show() and the text after it, on every
        // call.
        if (noticeDialog == null) {
            noticeDialog = new NewNoticeDialog(this);
            noticeDialog.setCanceledOnTouchOutside(false);
            noticeDialog.setCancelable(true);
        }
        noticeDialog.setHref(info.getHref());
        noticeDialog.show();
        noticeDialog.setText(info.getTitle(), info.getDesc());
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void confirm() {
        // Update: ask for storage write permission, then download, or explain that updating is
        // blocked. Notification: open the system settings for this package.
        if (dialogType == UPDATE_DIALOG) {
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean success) throws Exception {
                    if (success) {
                        startDownload(downloadUrl);
                    } else {
                        Toasty.info(MainActivity.this, "您没有授权该权限，这将导致无法更新APP").show();
                    }
                }
            });
        } else if (dialogType == NOTIFICATION_DIALOG) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // API 9 and above open the app-details settings action for this package. API 8 and
            // below target the older settings component by class name.
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
            }
            startActivity(intent);
        }
    }

    private void startDownload(String url) {
        // A stored id of -1 means no earlier download. With an id: SUCCESSFUL with a path installs
        // it, SUCCESSFUL without a path downloads again, FAILED downloads again, and any other
        // status (pending, running, paused) only logs.
        long downloadId = (long) ToolSp.get(this, CommonConstan.APP_INFO, "extra_download_id", -1l);
        LogUtil.LogDebug("mainActivity startDownload  downloadId=" + downloadId);
        if (downloadId != -1l) {
            DownloadApkUtil downloadApkUtil = DownloadApkUtil.getInstance(context);
            int status = downloadApkUtil.getDownloadStatus(downloadId);
            LogUtil.LogDebug("mainActivity startDownload  status=" + status);
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                Uri uri = downloadApkUtil.getDownloadUri(downloadId);
                String filePath = downloadApkUtil.getDownloadPath(downloadId);
                LogUtil.LogDebug("mainActivity startDownload  uri=" + uri.getPath());
                LogUtil.LogDebug("mainActivity startDownload  filePath=" + filePath);
                if (filePath != null) {
                    DownloadApkUtil.startInstall(this, uri);
                } else {
                    DownloadApkUtil.getInstance(MainActivity.this).startDownload(url);
                }
            } else if (status == DownloadManager.STATUS_FAILED) {
                DownloadApkUtil.getInstance(context).startDownload(url);
            } else {
                LogUtil.LogDebug("apk is already downloading");
            }
        } else {
            DownloadApkUtil.getInstance(MainActivity.this).startDownload(url);
        }
    }

    /**
     * Returns null when the archive cannot be parsed or any exception is thrown.
     */
    public PackageInfo getApkInfo(String apkFilePath) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo apkInfo = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
            if (apkInfo != null) {
                LogUtil.LogDebug("getApkInfo  apkInfo!=null");
                return apkInfo;
            } else {
                LogUtil.LogDebug("getApkInfo  apkInfo==null");

            }
        } catch (Exception e) {
            LogUtil.LogDebug("getApkInfo  Exception=" + e.getMessage());

        }
        return null;
    }

    /**
     * Nothing is cached on failure, so RongIM keeps showing whatever it already had.
     */
    @Override
    public void getChatterInfoFail(String msg) {

    }

    @Override
    public void getGroupInfoFail(String msg) {

    }
}
