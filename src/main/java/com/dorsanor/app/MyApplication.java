/*
 * Sets up process-wide state at startup and holds session data that other code reaches through the
 * static instance. onCreate records whether a network connection exists. Only when running in the
 * process named com.dorsanor.app does it initialise the map, sharing, image, push, statistics,
 * messaging, toast, speech and leak-detection libraries. After that, unless LeakCanary reports its
 * analyzer process, it loads the saved city and coordinates from preferences. Account data, the
 * access token and the messaging token and status live in fields that the save methods set and
 * clearData empties, and attachBaseContext installs MultiDex before onCreate runs.
 */
package com.dorsanor.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.radar.RadarSearchManager;
import com.baidu.mobstat.StatService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.entity.DajianMessage;
import com.dorsanor.app.rongyunIM.CustomizeMessageItemProvider;
import com.dorsanor.app.rongyunIM.MyConversationBehaviorListener;
import com.dorsanor.app.rongyunIM.MyConversationListBehaviorListener;
import com.dorsanor.app.rongyunIM.MyExtensionModule;
import com.dorsanor.app.rongyunIM.RongyunConnectListener;
import com.dorsanor.app.utils.NetworkUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.iflytek.cloud.SpeechUtility;
import com.mob.MobSDK;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;

public class MyApplication extends Application {
    /**
     * Assigned in onCreate and returned by getInstance, so it is null until the framework has
     * created the Application.
     */
    public static MyApplication myApplication;
    public static boolean firstInit = true;
    public static int rate;
    public static IWXAPI iwxapi;
    /**
     * Computed once in onCreate from NetworkUtil.getAPNType, where 0 gives false and any other
     * value gives true; nothing shown here updates it later.
     */
    public static boolean networkConnected;
    /**
     * Loaded from the USER_INFO preferences in onCreate, with an empty string as the default.
     */
    public static String city;
    /**
     * Loaded from stored strings in onCreate; each is 0 when its stored string is empty.
     */
    public static double longitude, latitude;
    private RadarSearchManager radarSearchManager; //百度云检索雷达云存储管理类

    /**
     * Set by saveData and reset to null by clearData; it is held only in memory.
     */
    public AccountBean accountBean;
    public String rongyunToken;
    public int rongyunStatus;
    /**
     * Static, unlike rongyunToken, so saveToken writes one value that every reader shares;
     * clearData sets it to an empty string, not null.
     */
    public static String accessToken;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;

        // An APN type of 0 counts as no connection; the result is a snapshot taken at startup.
        if(NetworkUtil.getAPNType(this) == 0){ //是否有网络连接
            networkConnected = false;
        }else{
            networkConnected = true;
        }

        // The SDKs below are set up only in the process whose name equals the package name, so any
        // other process of the app skips them.
        if(getCurProcessName(this).equals("com.dorsanor.app")){
            SDKInitializer.initialize(this);
            MobSDK.init(this);
            Fresco.initialize(this);
            initWechat();
            initBugly();
            JPushInterface.setDebugMode(true); 		// 设置开启日志,发布时请关闭日志
            JPushInterface.init(this);     		// 初始化 JPush
            StatService.start(this);
            StatService.setDebugOn(true);

            //融云
            RongIM.init(this);//客户端必须在应用的主进程中初始化
            // Connection status changes go to RongyunConnectListener, which is given this
            // Application as its context.
            RongIMClient.setConnectionStatusListener(new RongyunConnectListener(this));
            RongIM.setConversationListBehaviorListener(new MyConversationListBehaviorListener());

            RongIM.setConversationBehaviorListener(new MyConversationBehaviorListener());
            //注册自定义消息类型
            RongIM.registerMessageType(DajianMessage.class);
            // Registers the item provider that draws the custom message type registered on the
            // line above.
            RongIM.getInstance().registerMessageTemplate(new CustomizeMessageItemProvider());
            // Runs after RongIM.init and the message registrations, and swaps the default
            // extension module for MyExtensionModule.
            setMyExtensionModule();

            initToasty();

            // Kept in a field so that getRadarManager can hand it out and onTerminate can destroy
            // it.
            radarSearchManager = RadarSearchManager.getInstance();

            // 应用程序入口处调用,避免重复初始化
            SpeechUtility.createUtility(MyApplication.this, "appid=YOUR_IFLYTEK_APPID");


            if (LeakCanary.isInAnalyzerProcess(this)) {
                // This process is dedicated to LeakCanary for heap analysis.
                // You should not init your app in this process.
                return;
            }
            LeakCanary.install(this);
        }


        // Runs after the process check above, so every process reaches it except the LeakCanary
        // analyzer process.
        city = ToolSp.get(getApplicationContext(), CommonConstan.USER_INFO, "city", "");

        String latitudeStr = ToolSp.get(getApplicationContext(), CommonConstan.USER_INFO, "lat", "");
        String longitudeStr = ToolSp.get(getApplicationContext(), CommonConstan.USER_INFO, "lng", "");
        // An empty stored value gives 0, and a stored "31.2" gives 31.2; longitude follows the
        // same rule.
        latitude = TextUtil.isEmptyString(latitudeStr) ? 0 : Double.parseDouble(latitudeStr);
        longitude = TextUtil.isEmptyString(longitudeStr) ? 0 : Double.parseDouble(longitudeStr);

    }

    public static MyApplication getInstance(){
        return myApplication;
    }


    /**
     * Returns null until onCreate has taken the main-process branch, because only that branch
     * assigns the field.
     */
    public RadarSearchManager getRadarManager(){
        return radarSearchManager;
    }

    /**
     * Finds the first DefaultExtensionModule registered with RongExtensionManager, unregisters it
     * and registers a MyExtensionModule in its place. If the list is null or holds no default
     * module, nothing is registered, so MyExtensionModule is only ever added as a replacement.
     */
    public void setMyExtensionModule() {
        List<IExtensionModule> moudleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moudleList != null) {
            for (IExtensionModule module : moudleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    // Stops at the first match, so only one default module is replaced.
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new MyExtensionModule());
            }
        }
    }

    /**
     * Creates the WeChat API object with signature checking on (the true argument) and registers
     * the same app id with it. The object is kept in the static iwxapi for other code to use.
     */
    private void initWechat(){
        iwxapi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initBugly(){
        Context context = getApplicationContext();
        // The false argument turns off Bugly's debug mode.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Gives every Toasty message type the primary colour, with white text at size 15; apply()
     * makes these settings hold for later toasts.
     */
    private void initToasty(){
        Toasty.Config.getInstance()
                .setErrorColor(getResources().getColor(R.color.colorPrimary)) // optional
                .setInfoColor(getResources().getColor(R.color.colorPrimary)) // optional
                .setSuccessColor(getResources().getColor(R.color.colorPrimary)) // optional
                .setWarningColor(getResources().getColor(R.color.colorPrimary)) // optional
                .setTextColor(getResources().getColor(R.color.white))
                .setTextSize(15) // optional
                .apply();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate and in every process, so classes in secondary dex files can load
        // during initialisation.
        MultiDex.install(this);
    }

    /**
     * Callback that takes a single message string.
     */
    public interface MsgDisplayListener {
        void handle(String msg);
    }



    /**
     * Holds the account object in memory only; nothing here saves it, so it is gone when the
     * process ends.
     */
    public void saveData(AccountBean accountBean){
        this.accountBean = accountBean;
    }

    public AccountBean getData(){
        return accountBean;
    }

    public void saveToken(String token){
        MyApplication.accessToken = token;
    }

    public String getToken(){
        return accessToken;
    }

    public void saveRongyunToken(String token){
        rongyunToken = token;
    }

    public String getRongyunToken() {
        return rongyunToken;
    }

    /**
     * Holds an int that defaults to 0 until this method is called.
     */
    public void saveRongyunStatus(int status){
        rongyunStatus = status;
    }
    public int getRongyunStatus(){
        return rongyunStatus;
    }

    private boolean isExpert;
    public void setExpertStatue(boolean isExpert){
        this.isExpert = isExpert;
    }
    public boolean getExpertStatue(){
        return isExpert;
    }

    /**
     * Finds the name of the current process by matching android.os.Process.myPid against
     * ActivityManager's list of running processes. Returns null when no entry matches.
     */
    String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * Resets the account object and both tokens; rongyunStatus and isExpert keep their values.
     */
    public void clearData(){
        accountBean = null;
        accessToken = "";
        rongyunToken = "";
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        RongIM.getInstance().disconnect();
        radarSearchManager.destroy();
    }
}
